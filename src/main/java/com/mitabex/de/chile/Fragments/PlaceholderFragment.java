/*
 * Shows one page of the tabbed screen, choosing its content from the section number that
 * newInstance stores in the arguments. Section 1 lists the favorite diarios from the Database and
 * shows an empty-state text when there are none. Every other section uses its tab's tag as a
 * category and lists that category's diarios, with a region spinner added when the tag is
 * "regional". The search action in the options menu feeds text to the diarioAdapter field's
 * filter, so it filters whichever adapter onCreateView or the spinner installed last. The
 * TabLayout is taken from the activity in onCreate and its tags drive both the query hint and the
 * database queries.
 */
package com.mitabex.de.chile.Fragments;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.mitabex.de.chile.Adapter.DiariosAdapter;
import com.mitabex.de.chile.Database.Database;
import com.mitabex.de.chile.Model.Localidad;
import com.mitabex.de.chile.Pojo.DiarioF;
import com.mitabex.de.chile.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class PlaceholderFragment extends Fragment {
    ViewPager mViewPager;
    /**
     * Argument key for the 1-based section number; section 1 is the favorites page.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";
    /**
     * Rows currently backing the list; replaced with a fresh copy on every spinner change rather
     * than edited in place.
     */
    private ArrayList<DiarioF> arrayList;
    /**
     * Shared by the ListView and the search listener; reassigned on spinner changes, so later
     * searches filter the newest adapter.
     */
    private DiariosAdapter diarioAdapter;
    private ListView listView;
    private TabLayout tabLayout;
    private MenuItem searchMenuItem;
    ViewGroup container;
    private SearchView searchView;
    private LayoutInflater inflater;


    public PlaceholderFragment() {

    }
    /**
     * Turns the 1-based section into a 0-based tab index, e.g. section 3 gives tab 2, whose tag
     * names the category. Arguments are read without a null check, so the fragment must come from
     * newInstance.
     */
    private Integer getTabPosition(){
        return getArguments().getInt(ARG_SECTION_NUMBER)-1;
    }

    /**
     * When the favorites page becomes visible, detaching and reattaching forces onCreateView to
     * run again, so favorites changed on other tabs are queried afresh. The null check skips this
     * before the fragment has a manager.
     */
    @Override
    public void setUserVisibleHint(boolean visible)
    {
        super.setUserVisibleHint(visible);
        if (getArguments().getInt(ARG_SECTION_NUMBER) == 1) {
            if (visible)
            {
                if(getFragmentManager()!=null){
                    getFragmentManager().beginTransaction().detach(this).attach(this).commit();
                }
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run after the activity has set a layout containing R.id.tabs; onCreateOptionsMenu
        // and onCreateView both read tab tags through this field.
        tabLayout = getActivity().findViewById(R.id.tabs);
        setHasOptionsMenu(true);
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first keeps each page's inflate from stacking duplicate menu items on top of
        // those already present.
        menu.clear();
        inflater.inflate(R.menu.menu_main, menu);
        searchMenuItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) searchMenuItem.getActionView();
        EditText searchEditText = searchView.findViewById(R.id.search_src_text);
        searchEditText.setTextColor(Color.WHITE);
        // The tag is read for every section, including the favorites page, before the branch below
        // decides whether it is used.
        String tag = (String)tabLayout.getTabAt(getTabPosition()).getTag();
        // Search is hidden on the favorites page and labelled with the category tag elsewhere.
        if(getArguments().getInt(ARG_SECTION_NUMBER) != 1) {
            searchView.setQueryHint("Buscar en " + tag);
            searchMenuItem.setVisible(true);

        }
        else{
            searchView.setQueryHint("");
            searchMenuItem.setVisible(false);
        }





        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String searchQuery) {
                // On submit the field is closed, the final query is applied once, and the expanded
                // action view is collapsed.
                if (!searchView.isIconified()) {

                    searchView.setIconified(true);
                }
                diarioAdapter.getFilter().filter(searchQuery);
                searchMenuItem.collapseActionView();
                return true;
            }


            @Override
            public boolean onQueryTextChange(String newText) {
                // Live filtering runs only on category pages; the submit handler above has no such
                // check.
                if(getArguments().getInt(ARG_SECTION_NUMBER)!=1)
                    diarioAdapter.getFilter().filter(newText);
                return true;
            }
        });


    }

    /**
     * Factory that records the section number; all section-dependent behavior in this class reads
     * it back from these arguments.
     */
    public static PlaceholderFragment newInstance(int sectionNumber) {
        PlaceholderFragment fragment = new PlaceholderFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        this.mViewPager = getActivity().findViewById(R.id.container);
        mViewPager.getAdapter();


        this.container = container;
        this.inflater = inflater;

        setHasOptionsMenu(true);
        View rootView;
        final Spinner spinner;
        // Category pages query by the tab tag; the else branch builds the favorites page.
        if (getArguments().getInt(ARG_SECTION_NUMBER) != 1){
            final String tagCategoria = (String)tabLayout.getTabAt(getTabPosition()).getTag();

            arrayList = new ArrayList<>(Database.getInstance(getContext()).diarioDaoAccess().getDiariosByCategoria(tagCategoria));
            diarioAdapter = new DiariosAdapter(getContext(),arrayList, false);
            if(tagCategoria.equals("regional")){
                rootView = inflater.inflate(R.layout.fragment_lista_filtrada, container, false);
                spinner = rootView.findViewById(R.id.spinner);
                List<Localidad> list = new ArrayList<>();
                // Sentinel at index 0 with id "0"; the spinner listener treats position 0 as "no
                // region filter" and reloads the whole category.
                list.add(new Localidad("0","No Filtrar por Region",-1));
                list.addAll(Database.getInstance(getContext()).localidadDaoAccess().getLocalidades());

                // Overrides both views so each row shows getNombre in bold white text instead of
                // the item's default string; drop-down rows are also centered. The typeface is
                // loaded from assets on every call.
                final ArrayAdapter<Localidad> adapter = new ArrayAdapter<Localidad>(getContext(), R.layout.spinner, list) {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        Localidad object = getItem(position);
                        View view = super.getView(position, convertView, parent);
                        if (object!= null) {

                            final Typeface fontBold = Typeface.createFromAsset(getContext().getAssets(), "fonts/Montserrat-Bold.ttf");
                            ((TextView) view).setText(object.getNombre());
                            ((TextView) view).setTypeface(fontBold);
                            ((TextView) view).setTextColor(Color.WHITE);
                        }
                        return view;
                    }
                    @Override
                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                        Localidad object = getItem(position);
                        View view = super.getDropDownView(position, convertView, parent);

                        if (object != null) {
                            final Typeface fontBold = Typeface.createFromAsset(getContext().getAssets(), "fonts/Montserrat-Bold.ttf");
                            ((TextView) view).setText(object.getNombre());
                            ((TextView) view).setTypeface(fontBold);
                            ((TextView) view).setTextColor(Color.WHITE);
                            ((TextView) view).setGravity(Gravity.CENTER);
                        }
                        return view;
                    }
                };
                spinner.setAdapter(adapter);
                // Spinner calls onItemSelected for its initial selection too, so position 0
                // reloads the full category list at start. It relies on listView having been
                // assigned further down in onCreateView before a selection is delivered.
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                        if(position != 0){
                            Localidad selectedObject = adapter.getItem(position);
                            // A region id narrows the category query through
                            // getDiariosByLocalidad; the list gets a new adapter instead of an
                            // updated one.
                            if(selectedObject != null && arrayList != null && diarioAdapter!=null){
                                arrayList = new ArrayList<>(Database.getInstance(getContext()).diarioDaoAccess().getDiariosByLocalidad(tagCategoria,selectedObject.getNombre_id()));
                                diarioAdapter= new DiariosAdapter(getContext(),arrayList, false);
                                listView.setAdapter(diarioAdapter);
                                diarioAdapter.notifyDataSetChanged();
                            }
                        }
                        else{
                            arrayList = new ArrayList<>(Database.getInstance(getContext()).diarioDaoAccess().getDiariosByCategoria(tagCategoria));
                            diarioAdapter= new DiariosAdapter(getContext(),arrayList, false);
                            listView.setTextFilterEnabled(true);
                            listView.setAdapter(diarioAdapter);
                            diarioAdapter.notifyDataSetChanged();

                        }
                    }
                    // With no selection the current adapter is reattached unchanged.
                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                        listView.setTextFilterEnabled(true);
                        listView.setAdapter(diarioAdapter);
                        diarioAdapter.notifyDataSetChanged();


                    }
                });
            }
            else{
                // Non-regional categories use the plain list layout without a spinner.
                rootView = inflater.inflate(R.layout.fragment_lista, container, false);
            }

            // Get ListView object from xml
            listView = rootView.findViewById(R.id.list);
            // Both category layouts share this setup; for "regional" it overwrites nothing the
            // spinner set, since the listener has not fired yet.
            listView.setTextFilterEnabled(true);
            listView.setAdapter(diarioAdapter);
            diarioAdapter.notifyDataSetChanged();

        }
        else
        {

            // Favorites layout holds both the list and the empty-state text.
            rootView = inflater.inflate(R.layout.fragment_favoritos, container, false);
            final TextView txtView = rootView.findViewById(R.id.list_empty);
            final Typeface font = Typeface.createFromAsset(getContext().getAssets(), "fonts/Montserrat-Bold.ttf");
            txtView.setTypeface(font);


            listView = rootView.findViewById(R.id.list);
            listView.setTextFilterEnabled(true);

            arrayList = new ArrayList<>(Database.getInstance(getContext()).diarioDaoAccess().getDiariosFavoritos());
            // Favorites pass true as the adapter's third argument where category pages pass false.
            diarioAdapter = new DiariosAdapter(getContext(),arrayList, true);

            // Get ListView object from xml
            listView = rootView.findViewById(R.id.list);
            listView.setTextFilterEnabled(true);
            listView.setAdapter(diarioAdapter);
            diarioAdapter.notifyDataSetChanged();
            // Visibility is decided only here, so it is refreshed when setUserVisibleHint
            // recreates the view, not when the adapter changes later.
            if(diarioAdapter.isEmpty()){
                listView.setVisibility(View.GONE);
                txtView.setVisibility(View.VISIBLE);
            }
            else{
                listView.setVisibility(View.VISIBLE);
                txtView.setVisibility(View.GONE);
            }

            diarioAdapter.notifyDataSetChanged();
        }
        return rootView;
    }


}
