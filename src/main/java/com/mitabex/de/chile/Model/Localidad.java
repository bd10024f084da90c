/*
 * A locality bean with a no-argument constructor and setters. desdeJson parses a JSON array into
 * it, and populateData applies that parser to the localidades raw resource.
 */
package com.mitabex.de.chile.Model;

import android.content.Context;

import com.mitabex.de.chile.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Localidad {
    private String nombre_id;
    private String nombre;
    private Integer orden;

    public Localidad() {

    }

    public Localidad(String nombre_id, String nombre, Integer orden){
        this.nombre_id = nombre_id;
        this.nombre = nombre;
        this.orden = orden;
    }

    public String getNombre_id() {
        return nombre_id;
    }

    public void setNombre_id(String nombre_id) {
        this.nombre_id = nombre_id;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public Integer getOrden() {
        return orden;
    }

    public void setOrden(Integer orden) {
        this.orden = orden;
    }

    /**
     * A JSONException is swallowed here, so the result is the localities parsed before the
     * failure, or an empty list.
     */
    public static List<Localidad> populateData(final Context mContext) {
        List<Localidad> localidades = new ArrayList<>();
        try {
            desdeJson(Diario.leerRaw(mContext, R.raw.localidades), localidades);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return localidades;
    }

    /**
     * Appends to the caller's list instead of replacing it, so entries already there are kept.
     * When an element fails, the ones added before it stay in the list when the exception
     * propagates.
     */
    public static void desdeJson(String json, List<Localidad> localidades) throws JSONException {
        JSONArray jsonArray = new JSONArray(json);
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            // Each element needs nombre_id, nombre and orden. A missing key throws and ends the
            // parse at that element.
            localidades.add(new Localidad(jsonObject.getString("nombre_id"), jsonObject.getString("nombre"),
                    jsonObject.getInt("orden")));
        }
    }
}
