/*
 * Holds one diario entry (ids, display name, recurso, category, localidad, order, status, favorite
 * flag) and loads the bundled seed list. populateData reads the raw resource recursos_base as text
 * through leerRaw, then desdeJson parses it into Diario objects. Several getters turn null into ""
 * or false when read.
 */
package com.mitabex.de.chile.Model;

import android.content.Context;
import android.util.Log;

import com.mitabex.de.chile.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Diario {
    private String nombre_id = "";
    private String nombre = "";
    private String recurso = "";
    /**
     * Default category for instances built with the no-arg constructor.
     */
    private String categoria = "otros";
    private Boolean status = false;
    /**
     * Not set by either constructor; stays null until setFavorito, and getFavorito turns null into
     * false and stores it.
     */
    private Boolean favorito;
    private String image = "";
    private Integer orden;
    /**
     * The full constructor may store null here, while setLocalidad stores "" for null, so null and
     * "" can both mean "no localidad".
     */
    private String localidad =null;


    public Diario() {

    }



    /**
     * The imageResource parameter fills the image field; favorito is left unset.
     */
    public Diario(String nombre_id, String nombre, String recurso, String categoria, String imageResource, Boolean status, Integer orden, String localidad){
        this.nombre_id = nombre_id;
        this.nombre= nombre;
        this.recurso = recurso;
        this.categoria = categoria;
        this.status = status;
        this.image = imageResource;
        this.orden  = orden;
        this.localidad = localidad;
    }

    public String getLocalidad() {
        return localidad;
    }

    public void setLocalidad(String localidad) {
        if(localidad == null)
            this.localidad = "";
        else
            this.localidad = localidad;
    }

    public Integer getOrden() {
        return orden;
    }

    public void setOrden(Integer orden) {
        this.orden = orden;
    }

    /**
     * Both a real null and the literal text "null" come back as "".
     */
    public String getImage() {
        if(image!=null && !image.equals("null")) {
            return image;
        }else{
            return "";
        }
    }

    public void setImage(String image) {
        this.image = image;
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

    public String getCategoria() {
        return categoria;
    }

    public void setCategoria(String categoria) {
        this.categoria = categoria;
    }


    /**
     * Replaces a null recurso with "" and keeps it, so later reads skip the check.
     */
    public String getRecurso() {
        if(recurso == null){
            recurso = "";
        }
        return recurso;
    }



    public void setRecurso(String recurso) {
        if(recurso.isEmpty())
            this.recurso = "";
        else
            this.recurso = recurso;
    }


    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }


    public Boolean getFavorito() {
        if(favorito == null){
            favorito =false;
        }
        return favorito;
    }

    public void setFavorito(Boolean favorito) {
        this.favorito = favorito;
    }






    /**
     * Returns an empty list if the resource cannot be read. On a JSONException it keeps the
     * entries added before the failing element.
     */
    public static List<Diario> populateData(final Context mContext) {
        List<Diario> diarios = new ArrayList<>();
        String json = leerRaw(mContext, R.raw.recursos_base);
        if(json!=null) {
            Log.d(Diario.class.getCanonicalName(), "Populate Data.");
            try {
                desdeJson(json, diarios);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        return diarios;
    }

    /**
     * Sizes the buffer from available() and fills it with a single read, then decodes it as UTF-8.
     * Returns null on IOException, which populateData checks for.
     */
    public static String leerRaw(final Context mContext, int recurso) {
        String json = null;
        try {
            InputStream is = mContext.getResources().openRawResource(recurso);

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {

        }
        return json;
    }

    /**
     * Expects a top-level JSON array of objects and appends to the caller's list. The keys nombre,
     * nombre_id, recurso, status, orden and the object categoria with its nombre_id are required;
     * a missing one throws and ends the loop. localidad may be absent or JSON null, giving null.
     */
    public static void desdeJson(String json, List<Diario> diarios) throws JSONException {
        JSONArray jsonArray = new JSONArray(json);
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            String nombre = jsonObject.getString("nombre");
            String nombre_id = jsonObject.getString("nombre_id");
            String recurso = jsonObject.getString("recurso");
            Boolean status = jsonObject.getBoolean("status");
            Integer orden = jsonObject.getInt("orden");

            JSONObject jsonCategoria = jsonObject.getJSONObject("categoria");
            String categoria = jsonCategoria.getString("nombre_id");

            String localidad = null;
            if (jsonObject.has("localidad") && !jsonObject.isNull("localidad")) {
                JSONObject jsonLocalidad = jsonObject.getJSONObject("localidad");
                localidad = jsonLocalidad.getString("nombre_id");
            }
            // nombre_id is passed twice, so each parsed entry's image value equals its id.
            diarios.add(new Diario(nombre_id, nombre, recurso, categoria, nombre_id, status, orden, localidad));
        }
    }


}
