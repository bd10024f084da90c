/*
 * Checks the splash screen's two sources of data on a fresh install. One is the set of bundled
 * JSON files that seed a new database. The other is the data server, here a local HttpServer on
 * the port of R.string.url_datos that answers with lists each test builds from those same files.
 * Each test launches the splash, which runs until it has finished, then reads the database
 * directly or checks that MainActivity was started. Any server a test starts is stopped by
 * detener, so the port is free for the next test.
 */
package com.mitabex.de.chile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;


import com.mitabex.de.chile.Activity.MainActivity;
import com.mitabex.de.chile.Activity.SplashActivity;
import com.mitabex.de.chile.Database.Database;
import com.mitabex.de.chile.Model.Diario;
import com.mitabex.de.chile.Model.Favorito;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private Database database;
    private HttpServer servidor;

    /**
     * The database is fetched only after the reset, so it is never the one the reset closed.
     */
    @Before
    public void instalar() throws Exception {
        Arranque.instalacionNueva();
        database = Database.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void primerInicioLlenaLaBaseDeDatosUnaVez() throws Exception {
        SplashActivity splash = Arranque.lanzar();

        // A new database ends up with init_app set and 4 categories, 8 regions and 20 newspapers.
        assertTrue(database.metadataDaoAccess().getMetadata("init_app").getValue());
        assertEquals(4, database.categoriaDaoAccess().getCategorias().size());
        assertEquals(8, database.localidadDaoAccess().getLocalidades().size());
        assertEquals(20, database.diarioDaoAccess().getDiarios().size());
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());

        // The changed name survives the second launch: the seed does not run again, and with no
        // server started here the refresh saves nothing.
        Diario diario = database.diarioDaoAccess().getDiarioById("el_sur");
        diario.setNombre("Diario El Sur");
        database.diarioDaoAccess().updateDiario(diario);
        Arranque.lanzar();

        assertEquals("Diario El Sur", database.diarioDaoAccess().getDiarioById("el_sur").getNombre());
    }

    /** The data server, as the app's R.string.url_datos names it, serving these two lists. */
    private void servir(String diarios, String localidades) throws Exception {
        URL url = new URL(RuntimeEnvironment.getApplication().getString(R.string.url_datos));
        // Listens on the port named by url_datos itself, so the app's requests reach this server.
        servidor = HttpServer.create(new InetSocketAddress("localhost", url.getPort()), 0);
        servidor.createContext("/", intercambio -> {
            String ruta = intercambio.getRequestURI().getPath();
            // Paths ending in /recursos_base.json get the newspapers; every other path,
            // localidades.json included, gets the regions.
            byte[] cuerpo = (ruta.endsWith("/recursos_base.json") ? diarios : localidades).getBytes(StandardCharsets.UTF_8);
            // The exact byte length goes in the header, so the app reads the whole body.
            intercambio.sendResponseHeaders(200, cuerpo.length);
            intercambio.getResponseBody().write(cuerpo);
            intercambio.close();
        });
        servidor.start();
    }

    @After
    public void detener() {
        if (servidor != null) {
            servidor.stop(0);
        }
    }

    /**
     * The path is resolved against the working directory, so the tests must run where
     * src/main/res/raw is found.
     */
    private static String raw(String nombre) throws Exception {
        return new String(Files.readAllBytes(Paths.get("src/main/res/raw", nombre)), StandardCharsets.UTF_8);
    }

    @Test
    public void refrescoDesdeElServidorDeDatos() throws Exception {
        Arranque.lanzar();
        // A favorite for la_cuarta, which the server list below leaves out, shows whether
        // favorites go with a dropped newspaper.
        database.favoritoDaoAccess().insertNewFavorito(new Favorito("la_cuarta", true));
        JSONArray diarios = new JSONArray(raw("recursos_base.json"));
        JSONArray lista = new JSONArray();
        for (int i = 0; i < diarios.length(); i++) {
            JSONObject diario = diarios.getJSONObject(i);
            if (diario.getString("nombre_id").equals("el_mercurio")) {
                diario.put("nombre", "El Mercurio (Emol)");
            }
            if (!diario.getString("nombre_id").equals("la_cuarta")) {
                lista.put(diario);
            }
        }
        // 20 bundled newspapers, minus la_cuarta, plus the_clinic keeps the count at 20, as the
        // check below expects; el_mercurio's new name tests the update path.
        lista.put(new JSONObject("{\"nombre_id\":\"the_clinic\",\"nombre\":\"The Clinic\",\"recurso\":\"https://www.theclinic.cl\","
                + "\"status\":true,\"orden\":6,\"categoria\":{\"nombre_id\":\"nacional\"},\"localidad\":null}"));
        JSONArray localidades = new JSONArray(raw("localidades.json"));
        // Dropping the last region turns 8 into 7.
        localidades.remove(localidades.length() - 1);
        servir(lista.toString(), localidades.toString());

        Arranque.lanzar();

        assertNull(database.diarioDaoAccess().getDiarioById("la_cuarta"));
        assertNull(database.favoritoDaoAccess().getFavorito("la_cuarta"));
        assertEquals("The Clinic", database.diarioDaoAccess().getDiarioById("the_clinic").getNombre());
        assertEquals("El Mercurio (Emol)", database.diarioDaoAccess().getDiarioById("el_mercurio").getNombre());
        assertEquals(20, database.diarioDaoAccess().getDiarios().size());
        assertEquals(7, database.localidadDaoAccess().getLocalidades().size());
    }

    @Test
    public void sinServidorOConRespuestaInvalidaLosDatosQuedanYLaAppAbre() throws Exception {
        Arranque.lanzar();
        JSONArray diarios = new JSONArray(raw("recursos_base.json"));
        // The second entry holds only nombre_id. The test expects the whole answer to be
        // discarded, so not even the valid first entry is saved and all 20 stay.
        servir("[" + diarios.get(0) + ", {\"nombre_id\": \"sin_datos\"}]", raw("localidades.json"));

        SplashActivity splash = Arranque.lanzar();

        assertEquals(20, database.diarioDaoAccess().getDiarios().size());
        // The splash still moves on to MainActivity, although the refresh failed.
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
