/*
 * Fills the main screen from the database. It adds a fixed first tab and then one tab per category
 * that getCategorias returns, then fills a ViewPager with one page per tab. Paired listeners keep
 * the selected tab and the visible page in step.
 */
package com.mitabex.de.chile.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mitabex.de.chile.Database.Database;
import com.mitabex.de.chile.Fragments.PlaceholderFragment;
import com.mitabex.de.chile.Model.Categoria;
import com.mitabex.de.chile.R;

/**
 * Main screen: a Favoritos tab, then one tab per active category, each a page of newspapers.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.addTab(tabLayout.newTab().setText("Favoritos"));
        // The query runs synchronously inside onCreate and returns only categories whose status is
        // 1, sorted by orden, so the tab order follows that column.
        for (Categoria categoria : Database.getInstance(this).categoriaDaoAccess().getCategorias()) {
            tabLayout.addTab(tabLayout.newTab().setText(categoria.getNombre()).setTag(categoria.getNombre_id()));
        }
        // The count is read once, after every tab is added. For example, Favoritos plus three
        // categories gives 4 pages. Categories changed later show up only when the activity is
        // recreated.
        final int paginas = tabLayout.getTabCount();

        ViewPager mViewPager = findViewById(R.id.container);
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Page 0 (Favoritos) gets number 1 and the first category gets 2, so the fragment
                // number is always the tab index plus one.
                return PlaceholderFragment.newInstance(position + 1);
            }

            @Override
            public int getCount() {
                return paginas;
            }
        });
        // One listener moves the tab when the page is swiped, and the next moves the page when a
        // tab is tapped. Both are needed to sync both ways.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
    }
}
