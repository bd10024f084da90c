/*
 * Sets up and serves a Room database over five tables: Diario, Favorito, Categoria, Localidad and
 * Metadata. createOpenHelper gives RoomOpenHelper a delegate that creates or drops the tables,
 * turns on foreign keys and runs registered callbacks when a connection opens, and checks after a
 * migration that each table's schema matches what the entities expect. createInvalidationTracker
 * names the tables whose writes are tracked, and clearAllTables empties them all in one
 * transaction. Each DAO accessor builds its DAO on first use and returns that same instance
 * afterwards. Favorito.canal_nombre_id refers to Diario.nombre_id, and that link decides how the
 * tables are cleared.
 */
package com.mitabex.de.chile.Database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.mitabex.de.chile.Dao.CategoriaDao;
import com.mitabex.de.chile.Dao.CategoriaDao_Impl;
import com.mitabex.de.chile.Dao.DiarioDao;
import com.mitabex.de.chile.Dao.DiarioDao_Impl;
import com.mitabex.de.chile.Dao.FavoritoDao;
import com.mitabex.de.chile.Dao.FavoritoDao_Impl;
import com.mitabex.de.chile.Dao.LocalidadDao;
import com.mitabex.de.chile.Dao.LocalidadDao_Impl;
import com.mitabex.de.chile.Dao.MetadataDao;
import com.mitabex.de.chile.Dao.MetadataDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("ALL")
public final class Database_Impl extends Database {
  /**
   * Each DAO field starts null and is set at most once by its accessor below; volatile makes a
   * fully built DAO visible to other threads that read the field without taking the lock.
   */
  private volatile DiarioDao _diarioDao;

  private volatile FavoritoDao _favoritoDao;

  private volatile CategoriaDao _categoriaDao;

  private volatile MetadataDao _metadataDao;

  private volatile LocalidadDao _localidadDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version argument of 4 is the schema version this code expects, and the two
    // hash strings are the identities RoomOpenHelper checks against the one stored in
    // room_master_table when it opens the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only nombre_id is NOT NULL, because it is the primary key; the other columns accept
        // null, which matches the notNull=false entries checked in validateMigration.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Diario` (`nombre_id` TEXT NOT NULL, `nombre` TEXT, `resource_url` TEXT, `categoria` TEXT, `status` INTEGER, `resource_image` TEXT, `localidad` TEXT, `orden` INTEGER, PRIMARY KEY(`nombre_id`))");
        // The reference to Diario is DEFERRABLE INITIALLY DEFERRED, so it is checked at commit and
        // not at each statement. A Favorito row can therefore be written before its Diario row
        // inside one transaction, provided the Diario row exists when the transaction commits.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Favorito` (`canal_nombre_id` TEXT NOT NULL, `favorito` INTEGER, PRIMARY KEY(`canal_nombre_id`), FOREIGN KEY(`canal_nombre_id`) REFERENCES `Diario`(`nombre_id`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Categoria` (`nombre_id` TEXT NOT NULL, `nombre` TEXT, `orden` INTEGER, `status` INTEGER, PRIMARY KEY(`nombre_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Localidad` (`nombre_id` TEXT NOT NULL, `nombre` TEXT, `orden` INTEGER, PRIMARY KEY(`nombre_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Metadata` (`key` TEXT NOT NULL, `value` INTEGER, PRIMARY KEY(`key`))");
        // The identity row uses a fixed primary key, so INSERT OR REPLACE overwrites that one row
        // instead of adding a second one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"71c772535b5dde27767c433859cd2bc9\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // room_master_table is not dropped here; createAllTables rewrites its single row through
        // INSERT OR REPLACE anyway.
        _db.execSQL("DROP TABLE IF EXISTS `Diario`");
        _db.execSQL("DROP TABLE IF EXISTS `Favorito`");
        _db.execSQL("DROP TABLE IF EXISTS `Categoria`");
        _db.execSQL("DROP TABLE IF EXISTS `Localidad`");
        _db.execSQL("DROP TABLE IF EXISTS `Metadata`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callbacks were registered, so the null check comes before the
        // loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned first so the invalidation tracker and the user callbacks below
        // already see an open database.
        mDatabase = _db;
        // SQLite leaves foreign key enforcement off on each new connection, so it is enabled here
        // on every open; without it the Favorito reference to Diario is not enforced.
        _db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each Column takes a name, a declared type, a notNull flag and a primary key position,
        // where 1 marks the first key column and 0 marks a column outside the key.
        final HashMap<String, TableInfo.Column> _columnsDiario = new HashMap<String, TableInfo.Column>(8);
        _columnsDiario.put("nombre_id", new TableInfo.Column("nombre_id", "TEXT", true, 1));
        _columnsDiario.put("nombre", new TableInfo.Column("nombre", "TEXT", false, 0));
        _columnsDiario.put("resource_url", new TableInfo.Column("resource_url", "TEXT", false, 0));
        _columnsDiario.put("categoria", new TableInfo.Column("categoria", "TEXT", false, 0));
        _columnsDiario.put("status", new TableInfo.Column("status", "INTEGER", false, 0));
        _columnsDiario.put("resource_image", new TableInfo.Column("resource_image", "TEXT", false, 0));
        _columnsDiario.put("localidad", new TableInfo.Column("localidad", "TEXT", false, 0));
        _columnsDiario.put("orden", new TableInfo.Column("orden", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiario = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiario = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiario = new TableInfo("Diario", _columnsDiario, _foreignKeysDiario, _indicesDiario);
        // TableInfo.read builds the same kind of description from the schema actually stored in
        // the file, so the two can be compared.
        final TableInfo _existingDiario = TableInfo.read(_db, "Diario");
        // The comparison covers columns, foreign keys and indices. For example, a migration that
        // leaves Diario without its orden column fails here, and the exception prints the expected
        // and the found description side by side.
        if (! _infoDiario.equals(_existingDiario)) {
          throw new IllegalStateException("Migration didn't properly handle Diario(com.mitabex.de.chile.Model.Diario).\n"
                  + " Expected:\n" + _infoDiario + "\n"
                  + " Found:\n" + _existingDiario);
        }
        final HashMap<String, TableInfo.Column> _columnsFavorito = new HashMap<String, TableInfo.Column>(2);
        _columnsFavorito.put("canal_nombre_id", new TableInfo.Column("canal_nombre_id", "TEXT", true, 1));
        _columnsFavorito.put("favorito", new TableInfo.Column("favorito", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavorito = new HashSet<TableInfo.ForeignKey>(1);
        // The expected key links canal_nombre_id to Diario.nombre_id with NO ACTION on update and
        // on delete, as declared in createAllTables.
        _foreignKeysFavorito.add(new TableInfo.ForeignKey("Diario", "NO ACTION", "NO ACTION",Arrays.asList("canal_nombre_id"), Arrays.asList("nombre_id")));
        final HashSet<TableInfo.Index> _indicesFavorito = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavorito = new TableInfo("Favorito", _columnsFavorito, _foreignKeysFavorito, _indicesFavorito);
        final TableInfo _existingFavorito = TableInfo.read(_db, "Favorito");
        if (! _infoFavorito.equals(_existingFavorito)) {
          throw new IllegalStateException("Migration didn't properly handle Favorito(com.mitabex.de.chile.Model.Favorito).\n"
                  + " Expected:\n" + _infoFavorito + "\n"
                  + " Found:\n" + _existingFavorito);
        }
        final HashMap<String, TableInfo.Column> _columnsCategoria = new HashMap<String, TableInfo.Column>(4);
        _columnsCategoria.put("nombre_id", new TableInfo.Column("nombre_id", "TEXT", true, 1));
        _columnsCategoria.put("nombre", new TableInfo.Column("nombre", "TEXT", false, 0));
        _columnsCategoria.put("orden", new TableInfo.Column("orden", "INTEGER", false, 0));
        _columnsCategoria.put("status", new TableInfo.Column("status", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoria = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoria = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoria = new TableInfo("Categoria", _columnsCategoria, _foreignKeysCategoria, _indicesCategoria);
        final TableInfo _existingCategoria = TableInfo.read(_db, "Categoria");
        if (! _infoCategoria.equals(_existingCategoria)) {
          throw new IllegalStateException("Migration didn't properly handle Categoria(com.mitabex.de.chile.Model.Categoria).\n"
                  + " Expected:\n" + _infoCategoria + "\n"
                  + " Found:\n" + _existingCategoria);
        }
        final HashMap<String, TableInfo.Column> _columnsLocalidad = new HashMap<String, TableInfo.Column>(3);
        _columnsLocalidad.put("nombre_id", new TableInfo.Column("nombre_id", "TEXT", true, 1));
        _columnsLocalidad.put("nombre", new TableInfo.Column("nombre", "TEXT", false, 0));
        _columnsLocalidad.put("orden", new TableInfo.Column("orden", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalidad = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalidad = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalidad = new TableInfo("Localidad", _columnsLocalidad, _foreignKeysLocalidad, _indicesLocalidad);
        final TableInfo _existingLocalidad = TableInfo.read(_db, "Localidad");
        if (! _infoLocalidad.equals(_existingLocalidad)) {
          throw new IllegalStateException("Migration didn't properly handle Localidad(com.mitabex.de.chile.Model.Localidad).\n"
                  + " Expected:\n" + _infoLocalidad + "\n"
                  + " Found:\n" + _existingLocalidad);
        }
        final HashMap<String, TableInfo.Column> _columnsMetadata = new HashMap<String, TableInfo.Column>(2);
        _columnsMetadata.put("key", new TableInfo.Column("key", "TEXT", true, 1));
        _columnsMetadata.put("value", new TableInfo.Column("value", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMetadata = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMetadata = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMetadata = new TableInfo("Metadata", _columnsMetadata, _foreignKeysMetadata, _indicesMetadata);
        final TableInfo _existingMetadata = TableInfo.read(_db, "Metadata");
        if (! _infoMetadata.equals(_existingMetadata)) {
          throw new IllegalStateException("Migration didn't properly handle Metadata(com.mitabex.de.chile.Model.Metadata).\n"
                  + " Expected:\n" + _infoMetadata + "\n"
                  + " Found:\n" + _existingMetadata);
        }
      }
    }, "71c772535b5dde27767c433859cd2bc9", "0c6513029890416fdabf53cb8dbe6777");
    // The file name from the Room configuration and the callback built above are the only settings
    // passed to the helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory taken from the Room configuration decides which SQLite helper implementation
    // actually opens the file.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Writes to only these five tables are reported to observers; a table left out of this list
    // would not trigger invalidation.
    return new InvalidationTracker(this, "Diario","Favorito","Categoria","Localidad","Metadata");
  }

  @Override
  public void clearAllTables() {
    // Clearing runs blocking SQL, so it is rejected on the main thread before any work starts.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Deferring key checks until commit lets Diario be emptied before the Favorito rows that
      // still refer to it are deleted.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `Diario`");
      _db.execSQL("DELETE FROM `Favorito`");
      _db.execSQL("DELETE FROM `Categoria`");
      _db.execSQL("DELETE FROM `Localidad`");
      _db.execSQL("DELETE FROM `Metadata`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The finally block runs after a commit and after a rollback alike. The full checkpoint
      // moves pages from the write-ahead log into the main file, so the VACUUM below can shrink
      // it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so it is skipped when the caller still holds an
      // outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DiarioDao diarioDaoAccess() {
    // The first check avoids taking the lock once the DAO exists. The second check inside the lock
    // stops two threads that both saw null from each building a DAO.
    if (_diarioDao != null) {
      return _diarioDao;
    } else {
      synchronized(this) {
        if(_diarioDao == null) {
          _diarioDao = new DiarioDao_Impl(this);
        }
        return _diarioDao;
      }
    }
  }

  @Override
  public FavoritoDao favoritoDaoAccess() {
    if (_favoritoDao != null) {
      return _favoritoDao;
    } else {
      synchronized(this) {
        if(_favoritoDao == null) {
          _favoritoDao = new FavoritoDao_Impl(this);
        }
        return _favoritoDao;
      }
    }
  }

  @Override
  public CategoriaDao categoriaDaoAccess() {
    if (_categoriaDao != null) {
      return _categoriaDao;
    } else {
      synchronized(this) {
        if(_categoriaDao == null) {
          _categoriaDao = new CategoriaDao_Impl(this);
        }
        return _categoriaDao;
      }
    }
  }

  @Override
  public MetadataDao metadataDaoAccess() {
    if (_metadataDao != null) {
      return _metadataDao;
    } else {
      synchronized(this) {
        if(_metadataDao == null) {
          _metadataDao = new MetadataDao_Impl(this);
        }
        return _metadataDao;
      }
    }
  }

  @Override
  public LocalidadDao localidadDaoAccess() {
    if (_localidadDao != null) {
      return _localidadDao;
    } else {
      synchronized(this) {
        if(_localidadDao == null) {
          _localidadDao = new LocalidadDao_Impl(this);
        }
        return _localidadDao;
      }
    }
  }
}
