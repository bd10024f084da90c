package com.mitabex.de.chile;

import android.widget.ListView;

import com.google.android.material.tabs.TabLayout;
import com.mitabex.de.chile.Activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start under Robolectric (README): launches SplashActivity as the launcher does,
 * lets it run on to MainActivity and prints what the main screen shows. Not part of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class Inicio {

    /**
     * Asserts nothing. Prints the tab titles on one line, then the names listed under tab 1.
     */
    @Test
    public void iniciar() throws Exception {
        MainActivity main = Arranque.abrirMain();
        TabLayout tabs = main.findViewById(R.id.tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            System.out.print((i == 0 ? "" : " | ") + tabs.getTabAt(i).getText());
        }
        tabs.getTabAt(1).select();
        // The page may not exist right after selecting its tab, so this waits for it.
        Arranque.esperar(() -> Arranque.pagina(main, 1) != null);
        System.out.println("\n" + tabs.getTabAt(1).getText() + ":");
        for (String nombre : Arranque.nombres(Arranque.pagina(main, 1).findViewById(R.id.list))) {
            System.out.println("  " + nombre);
        }
    }
}
