/*
 * Declares the reads and writes of the Categoria table that CategoriaDao_Impl carries out.
 */
package com.mitabex.de.chile.Dao;

import com.mitabex.de.chile.Model.Categoria;

import java.util.List;

public interface CategoriaDao {

    void insertCategorias(List<Categoria> categorias);

    List<Categoria> getCategorias();
}
