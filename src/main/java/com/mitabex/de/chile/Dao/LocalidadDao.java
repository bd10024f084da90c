/*
 * Declares how Localidad rows are inserted singly or in bulk, listed, and pruned to a kept set of
 * ids.
 */
package com.mitabex.de.chile.Dao;

import com.mitabex.de.chile.Model.Localidad;

import java.util.List;

public interface LocalidadDao {

    void insertLocalidad(Localidad localidad);

    void insertLocalidades(List<Localidad> localidades);

    List<Localidad> getLocalidades();

    void deleteLocalidades(List<String> localidadesList);
}
