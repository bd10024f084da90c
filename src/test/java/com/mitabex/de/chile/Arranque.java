package com.mitabex.de.chile;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.mitabex.de.chile.Activity.MainActivity;
import com.mitabex.de.chile.Activity.SplashActivity;
import com.mitabex.de.chile.Database.Database;
import com.mitabex.de.chile.Pojo.DiarioF;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Starts the app as the launcher does, each test on a fresh install. */
final class Arranque {

    /** Robolectric keeps the app's statics between tests: a fresh install gets a new database. */
    static void instalacionNueva() throws Exception {
        // Closes the previous test's database before clearing the private static, so the next
        // getInstance opens a new one.
        Field instance = Database.class.getDeclaredField("instance");
        instance.setAccessible(true);
        Database database = (Database) instance.get(null);
        if (database != null) {
            database.close();
        }
        instance.set(null, null);
    }

    /** Launches SplashActivity and runs it on until it has opened MainActivity and finished. */
    static SplashActivity lanzar() throws Exception {
        // setup() runs the activity through create, start and resume.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        esperar(splash::isFinishing);
        return splash;
    }

    static MainActivity abrirMain() throws Exception {
        // getNextStartedActivity takes the intent off the queue, so a second call returns the next
        // one, not this one.
        Intent intent = shadowOf(lanzar()).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Runs the main looper, and its clock, until the condition holds (background work included). */
    static void esperar(Callable<Boolean> condicion) throws Exception {
        // The limit is 10 seconds of wall clock. Each pass sleeps 20 ms so background threads can
        // finish, then advances the looper clock 500 ms so delayed posts run.
        long fin = System.currentTimeMillis() + 10000;
        while (!condicion.call()) {
            assertTrue("timed out", System.currentTimeMillis() < fin);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    /** The view of the main screen's page at this position (0 is Favoritos). */
    static View pagina(MainActivity main, int posicion) {
        // This is the tag FragmentPagerAdapter gives its pages. It is null until that page has
        // been created.
        Fragment fragment = main.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.container + ":" + posicion);
        return fragment == null ? null : fragment.getView();
    }

    static List<String> nombres(ListView list) {
        List<String> nombres = new ArrayList<>();
        // Every item is expected to be a DiarioF; any other item throws ClassCastException.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            nombres.add(((DiarioF) list.getAdapter().getItem(i)).getNombre());
        }
        return nombres;
    }
}
