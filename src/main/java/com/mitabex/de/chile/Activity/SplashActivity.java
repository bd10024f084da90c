/*
 * Splash screen that, on the first launch only, seeds the local database and then opens the main
 * screen once remote data arrives. A metadata row named "init_app" marks that seeding has run.
 * When it is missing, the localities, categories and newspapers from their populateData sources
 * are inserted in one transaction, and the later hand-off is delayed by one second. After the
 * window setup, a change listener on the DataAPI singleton waits for the data load, shows an
 * app-open ad through the application object if one is available, and then starts MainActivity.
 */
package com.mitabex.de.chile.Activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;

import com.mitabex.de.chile.API.DataAPI;
import com.mitabex.de.chile.App.DiarioApp;
import com.mitabex.de.chile.Database.Database;
import com.mitabex.de.chile.Model.Categoria;
import com.mitabex.de.chile.Model.Diario;
import com.mitabex.de.chile.Model.Localidad;
import com.mitabex.de.chile.Model.Metadata;
import com.mitabex.de.chile.R;
import com.google.android.gms.ads.MobileAds;

/**
 * Full-screen splash that seeds the database on first launch, loads the data
 * and then shows an ad before opening the main activity.
 */
public class SplashActivity extends Activity {
    /**
     * Delay in milliseconds between the data-change callback and the ad step: 0 on later launches,
     * and raised to 1000 only after first-launch seeding.
     */
    private Integer MIN_TIME = 0;

    @Override
    public void onCreate(Bundle savedInstanceState){

        // Only logs each category name; the same list is built again below when seeding.
        for (Categoria categoria : Categoria.populateData(this)) {
            Log.d("SplashActivity", categoria.getNombre());
        }

        // A null row means the database has never been seeded; the seeding block inserts the
        // marker so later launches skip it.
        Metadata metadata = Database.getInstance(this).metadataDaoAccess().getMetadata("init_app");

        if(metadata == null){
            Log.d("SplashActivity", "SET init_app TRUE");
            // The marker and all three seed tables go in one transaction.
            Database.getInstance(this).beginTransaction();
            Database.getInstance(this).metadataDaoAccess().insertMetadata(new Metadata("init_app", true));
            Database.getInstance(this).localidadDaoAccess().insertLocalidades(Localidad.populateData(this));
            Database.getInstance(this).categoriaDaoAccess().insertCategorias(Categoria.populateData(this));
            Database.getInstance(this).diarioDaoAccess().insertDiarios(Diario.populateData(this));
            try {
                Log.d(DataAPI.class.getCanonicalName(), "INIT APP TRAN OK.");
                // endTransaction in the finally block commits only if this flag was set; otherwise
                // the whole batch rolls back.
                Database.getInstance(this).setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                Log.d(DataAPI.class.getCanonicalName(), "INIT APP TRAN END.");
                Database.getInstance(this).endTransaction();
            }
            MIN_TIME = 1000;
        } else {
            Log.d("SplashActivity", "init_app INIT");
        }

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        DataAPI dataAPI = DataAPI.getInstance();
        MobileAds.initialize(this);

        ((DiarioApp)getApplication()).loadAd(this);

        // The listener is registered before RetrieveData is called below, so the change callback
        // has a target when the load reports back.
        dataAPI.setListener(new DataAPI.ChangeListener() {
            @Override
            public void onChange() {
                // Waits MIN_TIME, then asks the application to show the ad; navigation happens
                // only in the completion callback.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((DiarioApp) getApplication()).showAdIfAvailable(SplashActivity.this,
                                new DiarioApp.OnShowAdCompleteListener() {

                                    @Override
                                    public void onShowAdComplete() {
                                        // Create the next activity.
                                        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                                        startActivity(intent);
                                        // Finishing removes the splash from the back stack, so
                                        // Back from MainActivity does not return here.
                                        finish();
                                    }
                                });
                    }
                }, MIN_TIME);
            }
        });
        dataAPI.RetrieveData(this);
        setContentView(R.layout.activity_splash);
    }
}
