/*
 * List adapter for DiarioF rows that shows each newspaper name with a star toggle. Tapping the
 * name opens WebviewActivity with the row's resource URL. Tapping the star flips the in-memory
 * favorite flag, writes a Favorito row on a background thread, rebinds the list and then calls the
 * optional OnFavoritoClickListener. In favorites mode the star is hidden and a row is removed when
 * it is unfavorited. The filter matches names as case-insensitive substrings against the full list
 * and swaps the displayed list.
 */
package com.mitabex.de.chile.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.LightingColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mitabex.de.chile.Activity.WebviewActivity;
import com.mitabex.de.chile.Database.Database;
import com.mitabex.de.chile.Model.Favorito;
import com.mitabex.de.chile.Pojo.DiarioF;
import com.mitabex.de.chile.R;

import java.util.ArrayList;
import java.util.List;

public class DiariosAdapter extends BaseAdapter implements Filterable, OnFavoritoClickListener {

    private Context mContext;
    /**
     * recursoList is the full source for filtering; recursosListFiltrados is what the list shows.
     * Both start as the same list object, so a removal made while unfiltered also changes the
     * source.
     */
    private ArrayList<DiarioF> recursoList;
    public ArrayList<DiarioF> recursosListFiltrados;
    /**
     * True when the adapter shows the favorites list: the star is hidden and unfavorited rows are
     * dropped.
     */
    private Boolean isFavoritosList = false;
    /**
     * Optional callback that runs after each star tap; the three-argument constructor leaves it
     * null.
     */
    private OnFavoritoClickListener onFavoritoClickListener;

    public DiariosAdapter(Context context , ArrayList<DiarioF> lista, Boolean isFavoritosList){
        this.mContext = context;
        recursoList = lista;
        recursosListFiltrados = lista;
        this.isFavoritosList = isFavoritosList;
        this.onFavoritoClickListener = null;
    }

    public DiariosAdapter(Context context , ArrayList<DiarioF> lista, Boolean isFavoritosList, OnFavoritoClickListener onFavoritoClickListener){
        this.mContext = context;
        recursoList = lista;
        recursosListFiltrados = lista;
        this.isFavoritosList = isFavoritosList;
        this.onFavoritoClickListener = onFavoritoClickListener;
    }

    public void setOnFavoritoClickListener(OnFavoritoClickListener onFavoritoClickListener){
        this.onFavoritoClickListener = onFavoritoClickListener;
    }

    @Override
    public int getCount() {
        return recursosListFiltrados.size();
    }


    @Override
    public DiarioF getItem(int position) {
        return recursosListFiltrados.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions in the current filtered list, so they change when the filter or
        // removals shift rows.
        return position;
    }

    /**
     * Caches the row's child views in the view tag, so recycled rows skip findViewById.
     */
    static class ViewHolder{
        TextView nombre;
        LinearLayout starLayout;
        ImageView starImageView;
        LinearLayout nombreDiario;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final DiarioF diario = recursosListFiltrados.get(position);
        if(convertView == null){
            LayoutInflater inflater = LayoutInflater.from(mContext);
            convertView = inflater.inflate(R.layout.elemento_lista, parent, false);

            holder = new ViewHolder();
            holder.nombre = convertView.findViewById(R.id.nombre);
            holder.starLayout = convertView.findViewById(R.id.starLayout);
            holder.starImageView = convertView.findViewById(R.id.starImageView);
            holder.nombreDiario = convertView.findViewById(R.id.layout_nombreDiario);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        // The star is reset on every bind because a recycled view still holds the previous row's
        // icon.
        if(recursosListFiltrados.get(position).getFavorito()){
            setFavoriteIcon(true, holder.starLayout);
            holder.starImageView.setImageResource(R.drawable.ic_star);
        }else{
            setFavoriteIcon(false, holder.starLayout);
            holder.starImageView.setImageResource(R.drawable.ic_star_border);
        }

        if(isFavoritosList){
            holder.starLayout.setVisibility(View.GONE);
        }

        holder.nombre.setText(diario.getNombre());

        Typeface font = Typeface.createFromAsset(mContext.getAssets(), "fonts/Montserrat-Regular.ttf");
        holder.nombre.setTypeface(font);

        holder.nombreDiario.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, WebviewActivity.class);
                // getItem is read at click time, so the URL comes from the list as it is when
                // tapped.
                intent.putExtra("url", getItem(position).getResource_url());
                mContext.startActivity(intent);
            }
        });

        holder.starLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final DiarioF diario = getItem(position);
                if(!diario.getFavorito()) {
                    diario.setFavorito(true);
                    setFavoriteIcon(true, view);
                    // The database write runs off the main thread; unfavoriting writes the same
                    // Favorito id with false instead of deleting it.
                    AsyncTask.execute(new Runnable() {
                        @Override
                        public void run() {
                            Database.getInstance(mContext).favoritoDaoAccess().insertNewFavorito(new Favorito(diario.getNombre_id(), true));
                        }
                    });
                    Toast.makeText(mContext, String.format("%s marcado como favorito.", diario.getNombre()), Toast.LENGTH_SHORT).show();

                    recursosListFiltrados.get(position).setFavorito(true);
                } else {
                    diario.setFavorito(false);
                    setFavoriteIcon(true, view);
                    AsyncTask.execute(new Runnable() {
                        @Override
                        public void run() {
                            Database.getInstance(mContext).favoritoDaoAccess().insertNewFavorito(new Favorito(diario.getNombre_id(), false));
                        }
                    });

                    recursosListFiltrados.get(position).setFavorito(false);
                    if(isFavoritosList){
                        // In favorites mode the unfavorited row is removed by position from the
                        // displayed list.
                        recursosListFiltrados.remove(position);
                    }
                }
                // Rebinding makes getView redraw each star from getFavorito, so the icon follows
                // the updated flag.
                notifyDataSetChanged();
                if(onFavoritoClickListener != null)
                    onFavoritoClickListener.onClick();
            }
        });
        return convertView;
    }

    /**
     * LightingColorFilter with the same color as multiplier and additive tints the star drawable
     * with that color.
     */
    private void setFavoriteIcon(Boolean isFavorito, View v){
        if(isFavorito){
            int colorActual = mContext.getResources().getColor(R.color.color_star);
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.ic_star);
            LightingColorFilter filter = new LightingColorFilter(colorActual, colorActual);
            drawable.setColorFilter(filter);
            ImageView img = v.findViewById(R.id.starImageView);
            img.setImageDrawable(drawable);
        }else{
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.ic_star_border);
            int colorActual = mContext.getResources().getColor(R.color.color_star_border);
            LightingColorFilter filter = new LightingColorFilter(colorActual, colorActual);
            drawable. setColorFilter(filter);
            ((ImageView) v.findViewById(R.id.starImageView)).setImageDrawable(drawable);
        }
    }

    @Override
    public Filter getFilter() {
        return new ItemFilter();
    }

    @Override
    public void onClick() {
    }

    private class ItemFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            Log.d("Validacion", constraint.toString());
            FilterResults results = new FilterResults();

            // An empty constraint restores the full source list.
            if (constraint != null && constraint.toString().length() > 0) {
                List<DiarioF> filtroList = new ArrayList<>();
                for(DiarioF recurso : recursoList){
                    // Both sides are lowercased, so a constraint "SUR" matches a name containing
                    // "Sur".
                    if(recurso.getNombre().toLowerCase().contains(constraint.toString().toLowerCase())){
                        filtroList.add(recurso);
                    }
                }

                results.count = filtroList.size();
                results.values = filtroList;
            }else{
                results.count = recursoList.size();
                results.values = recursoList;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The displayed list is swapped for the result, and getCount and getItem use it from
            // then on.
            recursosListFiltrados = (ArrayList<DiarioF>)results.values;
            notifyDataSetChanged();
        }
    }

}
