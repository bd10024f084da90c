/*
 * Only four fields can be read back here: nombre_id, nombre, resource_url and favorito. The other
 * fields have setters only, so the query mapper can fill them.
 */
package com.mitabex.de.chile.Pojo;

/**
 * A newspaper as the joined queries of DiarioDao give it: the Diario row and its Favorito mark.
 */
public class DiarioF {
    private String nombre_id;
    private String nombre;
    private String resource_url;
    private String categoria;
    private Boolean status;
    private String resource_image;
    private Integer orden;
    private Integer localidad;
    private Boolean favorito;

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

    public String getResource_url() {
        return resource_url;
    }

    public void setResource_url(String resource_url) {
        this.resource_url = resource_url;
    }

    public void setCategoria(String categoria) {
        this.categoria = categoria;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setResource_image(String resource_image) {
        this.resource_image = resource_image;
    }

    public void setOrden(Integer orden) {
        this.orden = orden;
    }

    public void setLocalidad(Integer localidad) {
        this.localidad = localidad;
    }

    /**
     * A null mark is turned into false and stored, so this getter never returns null. It also
     * undoes an earlier setFavorito(null) on the next read.
     */
    public Boolean getFavorito() {
        if(favorito == null){
            favorito = false;
        }
        return favorito;
    }

    public void setFavorito(Boolean favorito) {
        this.favorito = favorito;
    }
}
