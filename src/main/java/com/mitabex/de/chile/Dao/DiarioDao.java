/*
 * Declares the Diario table operations. These are single and batch inserts, update and delete, a
 * lookup of one Diario by a string, and DiarioF queries by category, by favourites, or by category
 * plus locality. A batch delete takes a list of strings.
 */
package com.mitabex.de.chile.Dao;

import com.mitabex.de.chile.Model.Diario;
import com.mitabex.de.chile.Pojo.DiarioF;

import java.util.List;

public interface DiarioDao {

    void insertDiario(Diario diario);

    void insertDiarios(List<Diario> canalList);

    void deleteDiario(Diario diario);

    void updateDiario(Diario diario);

    Diario getDiarioById(String nombre);

    List<Diario> getDiarios();

    List<DiarioF> getDiariosByCategoria(String categoria);

    List<DiarioF> getDiariosFavoritos();

    List<DiarioF> getDiariosByLocalidad(String categoria, String localidad);

    void deleteDiarios(List<String> diarioList);
}
