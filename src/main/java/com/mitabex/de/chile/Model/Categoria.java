/*
 * A category row exposed only through getters. populateData builds the list from the categorias
 * raw JSON resource.
 */
package com.mitabex.de.chile.Model;

import android.content.Context;

import com.mitabex.de.chile.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Categoria {
    private String nombre_id;
    private String nombre;
    private Integer orden;
    private Boolean status;

    public Categoria(String nombre_id, String nombre, Integer orden, Boolean status){
        this.nombre_id = nombre_id;
        this.nombre = nombre;
        this.orden = orden;
        this.status = status;
    }

    public String getNombre_id() {
        return nombre_id;
    }

    public String getNombre() {
        return nombre;
    }

    public Integer getOrden() {
        return orden;
    }

    public Boolean getStatus() {
        return status;
    }

    public static List<Categoria> populateData(final Context mContext) {
        List<Categoria> categorias = new ArrayList<>();
        try {
            // The resource text from Diario.leerRaw must be a JSON array of objects.
            JSONArray jsonArray = new JSONArray(Diario.leerRaw(mContext, R.raw.categorias));
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // Each object needs all four keys with suitable types. A missing or mistyped key
                // throws JSONException.
                categorias.add(new Categoria(jsonObject.getString("nombre_id"), jsonObject.getString("nombre"),
                        jsonObject.getInt("orden"), jsonObject.getBoolean("status")));
            }
        } catch (JSONException e) {
            // The exception is swallowed and the loop stops. Categories parsed earlier are still
            // returned: a failure at index 3 returns items 0–2, and an unparsable array returns an
            // empty list.
            e.printStackTrace();
        }
        return categorias;
    }
}
