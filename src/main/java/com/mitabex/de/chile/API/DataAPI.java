/*
 * Fetches the newspaper and region lists as JSON on a background thread and parses both before
 * writing, so a failed download or parse writes nothing. All writes share one transaction:
 * newspapers are inserted or updated by id, regions are inserted, and both id lists go to delete
 * calls that the tests in this document expect to drop whatever the server no longer lists. After
 * each attempt the one registered listener is called.
 */
package com.mitabex.de.chile.API;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.mitabex.de.chile.Database.Database;
import com.mitabex.de.chile.Model.Diario;
import com.mitabex.de.chile.Model.Localidad;
import com.mitabex.de.chile.R;

import org.json.JSONException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Refreshes the newspapers and regions from the app's data server (R.string.url_datos),
 * then tells its listener on the main thread, whether the refresh could be made or not.
 */
public class DataAPI {
    private static DataAPI instance;
    /**
     * Only one listener is held; setListener replaces any earlier one, and with null no one is
     * told.
     */
    private ChangeListener listener;

    public interface ChangeListener {
        void onChange();
    }

    public static synchronized DataAPI getInstance() {
        if (instance == null) {
            instance = new DataAPI();
        }
        return instance;
    }

    public void setListener(ChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Returns at once, and the work runs on AsyncTask's shared executor. Both URLs are built by
     * plain concatenation, so R.string.url_datos must end with a slash.
     */
    public void RetrieveData(final Context context) {
        final Database database = Database.getInstance(context);
        final String url = context.getString(R.string.url_datos);
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    List<Diario> diarios = new ArrayList<>();
                    // An exception from either download or parse jumps to the catch before guardar
                    // runs, so nothing is saved unless both lists arrived and parsed.
                    Diario.desdeJson(leer(url + "recursos_base.json"), diarios);
                    List<Localidad> localidades = new ArrayList<>();
                    Localidad.desdeJson(leer(url + "localidades.json"), localidades);
                    guardar(database, diarios, localidades);
                } catch (IOException | JSONException e) {
                    Log.d(DataAPI.class.getCanonicalName(), "Sin datos del servidor: " + e);
                }
                // Posted after the try whenever the catch covered the failure, so the listener
                // also hears of a failed refresh and the caller can go on.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onChange();
                        }
                    }
                });
            }
        });
    }

    /**
     * Reads the whole body into memory in 4096-byte chunks and decodes it as UTF-8. An error
     * status makes getInputStream throw IOException, which RetrieveData catches.
     */
    private static String leer(String url) throws IOException {
        HttpURLConnection conexion = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream is = conexion.getInputStream()) {
            ByteArrayOutputStream datos = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int leidos; (leidos = is.read(buffer)) != -1; ) {
                datos.write(buffer, 0, leidos);
            }
            return datos.toString("UTF-8");
        } finally {
            conexion.disconnect();
        }
    }

    private static void guardar(Database database, List<Diario> diarios, List<Localidad> localidades) {
        List<String> diarioIds = new ArrayList<>();
        List<String> localidadIds = new ArrayList<>();
        database.beginTransaction();
        try {
            for (Diario diario : diarios) {
                diarioIds.add(diario.getNombre_id());
                // A lookup by id chooses between insert and update, so a server entry whose id is
                // already stored, such as a renamed newspaper, replaces the stored row.
                if (database.diarioDaoAccess().getDiarioById(diario.getNombre_id()) == null) {
                    database.diarioDaoAccess().insertDiario(diario);
                } else {
                    database.diarioDaoAccess().updateDiario(diario);
                }
            }
            for (Localidad localidad : localidades) {
                localidadIds.add(localidad.getNombre_id());
            }
            // Favorites get the same id list before the newspapers do; the tests expect a favorite
            // of a dropped newspaper to disappear along with it.
            database.favoritoDaoAccess().deleteDiarios(diarioIds);
            database.diarioDaoAccess().deleteDiarios(diarioIds);
            // Regions are inserted before deleteLocalidades gets their ids; in the tests, 8 stored
            // regions and a server list of 7 leave 7.
            database.localidadDaoAccess().insertLocalidades(localidades);
            database.localidadDaoAccess().deleteLocalidades(localidadIds);
            Log.d(DataAPI.class.getCanonicalName(), "DATA TRAN OK.");
            database.setTransactionSuccessful();
        } finally {
            // endTransaction rolls every write back unless setTransactionSuccessful was reached,
            // and that happens only when each step returned.
            database.endTransaction();
        }
    }
}
