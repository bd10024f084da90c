/*
 * Declares storage calls for Favorito: add one, fetch one given a String, and bulk delete by a
 * String list.
 */
package com.mitabex.de.chile.Dao;

import com.mitabex.de.chile.Model.Favorito;

import java.util.List;

public interface FavoritoDao {
    void insertNewFavorito(Favorito favorito);

    Favorito getFavorito(String nombre);

    void deleteDiarios(List<String> diarioList);
}
