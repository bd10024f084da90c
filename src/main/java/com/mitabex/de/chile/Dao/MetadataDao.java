/*
 * Declares inserting a Metadata entry and looking one up by key.
 */
package com.mitabex.de.chile.Dao;

import com.mitabex.de.chile.Model.Metadata;

public interface MetadataDao {

    void insertMetadata(Metadata metadata);

    Metadata getMetadata(String id);

}
