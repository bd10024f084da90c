/*
 * Defines the app's Room database, exposing one access method per DAO and handing out a single
 * lazily built instance. getInstance is synchronized, so concurrent first calls build only one
 * database, and every later call returns that same object.
 */
package com.mitabex.de.chile.Database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.mitabex.de.chile.Dao.CategoriaDao;
import com.mitabex.de.chile.Dao.DiarioDao;
import com.mitabex.de.chile.Dao.FavoritoDao;
import com.mitabex.de.chile.Dao.LocalidadDao;
import com.mitabex.de.chile.Dao.MetadataDao;

public abstract class Database extends RoomDatabase {

    private static Database instance;
    /**
     * File name passed to the builder; it is read only when the first instance is built.
     */
    public static String nombreDatabase = "cl_diarios";
    public boolean databaseCreated = false;

    public abstract DiarioDao diarioDaoAccess();
    public abstract CategoriaDao categoriaDaoAccess();
    public abstract FavoritoDao favoritoDaoAccess();
    public abstract LocalidadDao localidadDaoAccess();
    public abstract MetadataDao metadataDaoAccess();

    public static synchronized Database getInstance(Context context) {
        if (instance == null) {
            instance = buildDatabase(context);
        }
        return instance;
    }

    private void setDatabaseCreated(){
        this.databaseCreated = true;
    }


    private static Database buildDatabase(final Context context) {
        // When the schema version changes and no migration exists, the existing data is dropped
        // and the tables are recreated. DAO calls are also allowed on the main thread.
        return Room.databaseBuilder(context, Database.class, nombreDatabase)
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build();
    }

}
