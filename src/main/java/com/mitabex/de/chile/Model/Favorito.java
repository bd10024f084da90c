/*
 * Pairs a canal nombre id with a favorite flag as a plain holder with no logic; unlike
 * Diario.getFavorito, es_favorito stays null after the no-arg constructor.
 */
package com.mitabex.de.chile.Model;

public class Favorito {

    private String canal_nombre_id;

    private Boolean es_favorito;

    public String getCanal_nombre_id() {
        return canal_nombre_id;
    }

    public void setCanal_nombre_id(String canal_nombre_id) {
        this.canal_nombre_id = canal_nombre_id;
    }

    public Favorito() {

    }
    public Favorito(String nombre_id, Boolean es_favorito){
        this.canal_nombre_id = nombre_id;
        this.es_favorito = es_favorito;
    }

    public Boolean getEs_favorito() {
        return es_favorito;
    }

    public void setEs_favorito(Boolean es_favorito) {
        this.es_favorito = es_favorito;
    }
}
