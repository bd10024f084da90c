/*
 * Drives the main screen under Robolectric on a fresh install: the app is started through its
 * splash, then tabs, the region spinner, the search field and list rows are used as a person
 * would, and results are read back from the views and the database. Page fragments, list filtering
 * and database writes finish after the call that starts them, so each check that depends on them
 * polls with Arranque.esperar instead of asserting at once. Expected names and counts are those of
 * the data the splash puts in a new database.
 */
package com.mitabex.de.chile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mitabex.de.chile.Activity.MainActivity;
import com.mitabex.de.chile.Activity.WebviewActivity;
import com.mitabex.de.chile.Database.Database;
import com.mitabex.de.chile.Model.Localidad;
import com.mitabex.de.chile.Pojo.DiarioF;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity main;
    private TabLayout tabs;
    private ViewPager pager;

    /**
     * The reset must come before the launch, so that the splash fills a new database instead of
     * reusing one that an earlier test changed.
     */
    @Before
    public void abrir() throws Exception {
        Arranque.instalacionNueva();
        main = Arranque.abrirMain();
        tabs = main.findViewById(R.id.tabs);
        pager = main.findViewById(R.id.container);
    }

    /**
     * Returns null until the pager has created that page's fragment, which is why tests wait for a
     * non-null page.
     */
    private View pagina(int posicion) {
        return Arranque.pagina(main, posicion);
    }

    private static List<String> nombres(ListView list) {
        return Arranque.nombres(list);
    }

    @Test
    public void pestanasPorCategoria() throws Exception {
        // Favoritos comes first, then one tab for each of the four categories a new database
        // holds.
        List<String> titulos = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titulos.add(tabs.getTabAt(i).getText().toString());
        }
        assertEquals(Arrays.asList("Favoritos", "Nacionales", "Regionales", "Economía", "Deportes"), titulos);

        // Both directions are checked: selecting a tab moves the pager, and moving the pager
        // selects the tab.
        tabs.getTabAt(3).select();
        Arranque.esperar(() -> pager.getCurrentItem() == 3);
        pager.setCurrentItem(1);
        Arranque.esperar(() -> tabs.getSelectedTabPosition() == 1);
        assertEquals(Arrays.asList("El Mercurio", "La Tercera", "Las Últimas Noticias", "La Cuarta", "El Mostrador"),
                nombres(pagina(1).findViewById(R.id.list)));
    }

    @Test
    public void filtroPorRegion() throws Exception {
        tabs.getTabAt(2).select();
        Arranque.esperar(() -> pagina(2) != null);
        Spinner spinner = pagina(2).findViewById(R.id.spinner);
        // Nine entries: the eight regions of a new database plus the No Filtrar por Region entry
        // at position 0.
        assertEquals(9, spinner.getAdapter().getCount());
        assertEquals("No Filtrar por Region", ((Localidad) spinner.getAdapter().getItem(0)).getNombre());

        // Position 5 is the fifth region, counted after the entry at 0, and its list narrows to
        // two newspapers.
        spinner.setSelection(5);
        Arranque.esperar(() -> nombres(pagina(2).findViewById(R.id.list)).size() == 2);
        assertEquals(Arrays.asList("El Sur", "Diario Concepción"), nombres(pagina(2).findViewById(R.id.list)));

        // Back at position 0 the filter is off and all nine regional newspapers return.
        spinner.setSelection(0);
        Arranque.esperar(() -> nombres(pagina(2).findViewById(R.id.list)).size() == 9);
    }

    @Test
    public void busquedaEnLaCategoria() throws Exception {
        // The search item stays hidden while the Favoritos page is showing.
        assertFalse(busqueda().isVisible());

        SearchView searchView = abrirBusqueda();
        assertEquals("Buscar en nacional", searchView.getQueryHint().toString());
        ((EditText) searchView.findViewById(R.id.search_src_text)).setText("LA ");
        ListView list = pagina(1).findViewById(R.id.list);
        Arranque.esperar(() -> list.getAdapter().getCount() == 2);
        assertEquals(Arrays.asList("La Tercera", "La Cuarta"), nombres(list));
    }

    private MenuItem busqueda() {
        return ((Toolbar) main.findViewById(R.id.action_bar)).getMenu().findItem(R.id.action_search);
    }

    /** Opens the search of the first category tab, Nacionales. */
    private SearchView abrirBusqueda() throws Exception {
        tabs.getTabAt(1).select();
        // The item becomes visible only once the category page is showing, so it is polled for.
        Arranque.esperar(() -> busqueda().isVisible());
        busqueda().expandActionView();
        return (SearchView) busqueda().getActionView();
    }

    /**
     * Asks the adapter for a fresh row view, with nothing to recycle, and clicks one child of it;
     * the test relies on the click working although the row is not on screen.
     */
    private static void tocar(ListView list, int posicion, int vista) {
        list.getAdapter().getView(posicion, null, list).findViewById(vista).performClick();
    }

    @Test
    public void favoritos() throws Exception {
        Database database = Database.getInstance(main);
        tabs.getTabAt(1).select();
        Arranque.esperar(() -> pagina(1) != null);
        // Row 0 of Nacionales is El Mercurio. The toast is read at once, but the database write
        // has to be awaited.
        tocar(pagina(1).findViewById(R.id.list), 0, R.id.starLayout);
        assertEquals("El Mercurio marcado como favorito.", ShadowToast.getTextOfLatestToast());
        Arranque.esperar(() -> database.diarioDaoAccess().getDiariosFavoritos().size() == 1);

        tabs.getTabAt(0).select();
        Arranque.esperar(() -> nombres(pagina(0).findViewById(R.id.list)).equals(Arrays.asList("El Mercurio")));
        // With one favorite stored, the empty view is hidden.
        assertEquals(View.GONE, pagina(0).findViewById(R.id.list_empty).getVisibility());

        tabs.getTabAt(1).select();
        Arranque.esperar(() -> pager.getCurrentItem() == 1);
        // A second tap on the same star unmarks the newspaper, so the empty view shows again and
        // the list is hidden.
        tocar(pagina(1).findViewById(R.id.list), 0, R.id.starLayout);
        Arranque.esperar(() -> database.diarioDaoAccess().getDiariosFavoritos().isEmpty());
        tabs.getTabAt(0).select();
        Arranque.esperar(() -> pagina(0).findViewById(R.id.list_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, pagina(0).findViewById(R.id.list).getVisibility());
    }

    @Test
    public void favoritoDesdeUnaBusquedaMarcaSoloEseDiario() throws Exception {
        SearchView searchView = abrirBusqueda();
        // The false leaves the query unsubmitted; the typed text alone filters the list.
        searchView.setQuery("cuarta", false);
        ListView list = pagina(1).findViewById(R.id.list);
        Arranque.esperar(() -> list.getAdapter().getCount() == 1);
        tocar(list, 0, R.id.starLayout);

        searchView.setQuery("", false);
        Arranque.esperar(() -> list.getAdapter().getCount() == 5);
        // Only La Cuarta matched, so it was row 0 of the filtered list. With the query cleared it
        // is row 3 of El Mercurio, La Tercera, Las Últimas Noticias, La Cuarta, El Mostrador, and
        // the star must be there, not on row 0.
        assertFalse(((DiarioF) list.getAdapter().getItem(0)).getFavorito());
        assertTrue(((DiarioF) list.getAdapter().getItem(3)).getFavorito());
    }

    @Test
    public void abrirUnDiario() throws Exception {
        tabs.getTabAt(1).select();
        Arranque.esperar(() -> pagina(1) != null);
        // Row 1 is La Tercera; the intent the main screen started is passed to a WebviewActivity
        // built by hand.
        tocar(pagina(1).findViewById(R.id.list), 1, R.id.layout_nombreDiario);
        WebviewActivity webview = Robolectric.buildActivity(WebviewActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        WebView webView = webview.findViewById(R.id.webView);
        assertEquals("https://www.latercera.com", shadowOf(webView).getLastLoadedUrl());

        // Sharing wraps the page's address, as EXTRA_TEXT, inside a chooser intent.
        webview.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(webview).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent envio = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://www.latercera.com", envio.getStringExtra(Intent.EXTRA_TEXT));

        webview.findViewById(R.id.home).performClick();
        assertTrue(webview.isFinishing());
    }
}
