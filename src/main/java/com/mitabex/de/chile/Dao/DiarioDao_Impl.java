/*
 * Implements DiarioDao on a Room database: it maps Diario objects to rows of the Diario table and
 * back, and joins the Favorito table to build DiarioF results. The constructor builds three
 * statement adapters on the shared __db: insert-or-replace, delete by nombre_id and update by
 * nombre_id. Each write method wraps one adapter call or statement in a transaction that commits
 * only if that call returns normally. Read methods acquire a pooled query, bind their arguments,
 * walk the cursor copying each column into a new object through its setter, then close the cursor
 * and release the query in a finally block. Boolean columns are stored as 1, 0 or NULL, and
 * Integer columns keep NULL as null.
 */
package com.mitabex.de.chile.Dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mitabex.de.chile.Model.Diario;
import com.mitabex.de.chile.Pojo.DiarioF;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class DiarioDao_Impl implements DiarioDao {
  /**
   * Database shared by every adapter and query below; each method takes its statements and
   * transactions from it.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole Diario with INSERT OR REPLACE, so an insert whose row clashes with an existing
   * row on a unique constraint replaces that row instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDiario;

  /**
   * Deletes the row whose nombre_id equals the given Diario's; the other fields play no part.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDiario;

  /**
   * Rewrites every column of the row matched by nombre_id, aborting the statement on a constraint
   * violation.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDiario;

  public DiarioDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDiario = new EntityInsertionAdapter<Diario>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Diario`(`nombre_id`,`nombre`,`resource_url`,`categoria`,`status`,`resource_image`,`localidad`,`orden`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Diario value) {
        if (value.getNombre_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNombre_id());
        }
        if (value.getNombre() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNombre());
        }
        if (value.getRecurso() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRecurso());
        }
        if (value.getCategoria() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCategoria());
        }
        final Integer _tmp;
        // Status maps true to 1, false to 0 and null to NULL; the read queries below select only
        // rows where status = 1.
        _tmp = value.getStatus() == null ? null : (value.getStatus() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImage());
        }
        if (value.getLocalidad() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLocalidad());
        }
        // The null check matters because getOrden is unboxed to a long on the next branch, which
        // would throw for a missing orden.
        if (value.getOrden() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getOrden());
        }
      }
    };
    this.__deletionAdapterOfDiario = new EntityDeletionOrUpdateAdapter<Diario>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Diario` WHERE `nombre_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Diario value) {
        if (value.getNombre_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNombre_id());
        }
      }
    };
    this.__updateAdapterOfDiario = new EntityDeletionOrUpdateAdapter<Diario>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Diario` SET `nombre_id` = ?,`nombre` = ?,`resource_url` = ?,`categoria` = ?,`status` = ?,`resource_image` = ?,`localidad` = ?,`orden` = ? WHERE `nombre_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Diario value) {
        if (value.getNombre_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNombre_id());
        }
        if (value.getNombre() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNombre());
        }
        if (value.getRecurso() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRecurso());
        }
        if (value.getCategoria() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCategoria());
        }
        final Integer _tmp;
        _tmp = value.getStatus() == null ? null : (value.getStatus() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImage());
        }
        if (value.getLocalidad() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLocalidad());
        }
        if (value.getOrden() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getOrden());
        }
        // The key is bound a second time for the WHERE clause; a Diario whose nombre_id has no row
        // updates nothing and raises no error.
        if (value.getNombre_id() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNombre_id());
        }
      }
    };
  }

  @Override
  public void insertDiario(final Diario diario) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfDiario.insert(diario);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertDiarios(final List<Diario> canalList) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfDiario.insert(canalList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDiario(final Diario diario) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfDiario.handle(diario);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDiario(final Diario diario) {
    __db.beginTransaction();
    try {
      __updateAdapterOfDiario.handle(diario);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Diario getDiarioById(final String nombre) {
    final String _sql = "SELECT * FROM Diario WHERE nombre_id = ?";
    // acquire hands out a pooled query sized for one argument; it goes back to the pool through
    // release in the finally block, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (nombre == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nombre);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent, so a table
      // lacking any of these eight names fails here before any row is read.
      final int _cursorIndexOfNombreId = _cursor.getColumnIndexOrThrow("nombre_id");
      final int _cursorIndexOfNombre = _cursor.getColumnIndexOrThrow("nombre");
      final int _cursorIndexOfRecurso = _cursor.getColumnIndexOrThrow("resource_url");
      final int _cursorIndexOfCategoria = _cursor.getColumnIndexOrThrow("categoria");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("resource_image");
      final int _cursorIndexOfLocalidad = _cursor.getColumnIndexOrThrow("localidad");
      final int _cursorIndexOfOrden = _cursor.getColumnIndexOrThrow("orden");
      final Diario _result;
      // Only the first row is read; any further rows are ignored.
      if(_cursor.moveToFirst()) {
        _result = new Diario();
        final String _tmpNombre_id;
        _tmpNombre_id = _cursor.getString(_cursorIndexOfNombreId);
        _result.setNombre_id(_tmpNombre_id);
        final String _tmpNombre;
        _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        _result.setNombre(_tmpNombre);
        final String _tmpRecurso;
        _tmpRecurso = _cursor.getString(_cursorIndexOfRecurso);
        _result.setRecurso(_tmpRecurso);
        final String _tmpCategoria;
        _tmpCategoria = _cursor.getString(_cursorIndexOfCategoria);
        _result.setCategoria(_tmpCategoria);
        final Boolean _tmpStatus;
        final Integer _tmp;
        // isNull is checked first so a NULL status stays null instead of being read as a number;
        // any nonzero value, such as 1 or 2, reads as true and 0 as false.
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfStatus);
        }
        _tmpStatus = _tmp == null ? null : _tmp != 0;
        _result.setStatus(_tmpStatus);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _result.setImage(_tmpImage);
        final String _tmpLocalidad;
        _tmpLocalidad = _cursor.getString(_cursorIndexOfLocalidad);
        _result.setLocalidad(_tmpLocalidad);
        final Integer _tmpOrden;
        // The same NULL test keeps a missing orden as null.
        if (_cursor.isNull(_cursorIndexOfOrden)) {
          _tmpOrden = null;
        } else {
          _tmpOrden = _cursor.getInt(_cursorIndexOfOrden);
        }
        _result.setOrden(_tmpOrden);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even when a getter throws, so the cursor is always closed and the query always
      // returned.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Diario> getDiarios() {
    final String _sql = "SELECT * FROM Diario where status = 1 order by categoria, nombre ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfNombreId = _cursor.getColumnIndexOrThrow("nombre_id");
      final int _cursorIndexOfNombre = _cursor.getColumnIndexOrThrow("nombre");
      final int _cursorIndexOfRecurso = _cursor.getColumnIndexOrThrow("resource_url");
      final int _cursorIndexOfCategoria = _cursor.getColumnIndexOrThrow("categoria");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("resource_image");
      final int _cursorIndexOfLocalidad = _cursor.getColumnIndexOrThrow("localidad");
      final int _cursorIndexOfOrden = _cursor.getColumnIndexOrThrow("orden");
      // getCount sizes the list up front; the loop then adds one item per row in cursor order.
      final List<Diario> _result = new ArrayList<Diario>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on the first row and
      // the loop ends after the last one.
      while(_cursor.moveToNext()) {
        final Diario _item;
        _item = new Diario();
        final String _tmpNombre_id;
        _tmpNombre_id = _cursor.getString(_cursorIndexOfNombreId);
        _item.setNombre_id(_tmpNombre_id);
        final String _tmpNombre;
        _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        _item.setNombre(_tmpNombre);
        final String _tmpRecurso;
        _tmpRecurso = _cursor.getString(_cursorIndexOfRecurso);
        _item.setRecurso(_tmpRecurso);
        final String _tmpCategoria;
        _tmpCategoria = _cursor.getString(_cursorIndexOfCategoria);
        _item.setCategoria(_tmpCategoria);
        final Boolean _tmpStatus;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfStatus);
        }
        _tmpStatus = _tmp == null ? null : _tmp != 0;
        _item.setStatus(_tmpStatus);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final String _tmpLocalidad;
        _tmpLocalidad = _cursor.getString(_cursorIndexOfLocalidad);
        _item.setLocalidad(_tmpLocalidad);
        final Integer _tmpOrden;
        if (_cursor.isNull(_cursorIndexOfOrden)) {
          _tmpOrden = null;
        } else {
          _tmpOrden = _cursor.getInt(_cursorIndexOfOrden);
        }
        _item.setOrden(_tmpOrden);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DiarioF> getDiariosByCategoria(final String categoria) {
    // Each column is aliased to a plain name so getColumnIndexOrThrow below finds it without the
    // table prefix.
    final String _sql = "select Diario.nombre_id AS nombre_id, Diario.nombre AS nombre, Diario.resource_url AS resource_url, Diario.categoria AS categoria, Diario.status AS status, Diario.resource_image AS resource_image, Diario.orden AS orden, Diario.localidad AS localidad,Favorito.favorito AS favorito from Diario left join Favorito on Diario.nombre_id = Favorito.canal_nombre_id  where Diario.status = 1 and categoria = ? order by orden ASC ;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoria == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoria);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfNombreId = _cursor.getColumnIndexOrThrow("nombre_id");
      final int _cursorIndexOfNombre = _cursor.getColumnIndexOrThrow("nombre");
      final int _cursorIndexOfResourceUrl = _cursor.getColumnIndexOrThrow("resource_url");
      final int _cursorIndexOfCategoria = _cursor.getColumnIndexOrThrow("categoria");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfResourceImage = _cursor.getColumnIndexOrThrow("resource_image");
      final int _cursorIndexOfOrden = _cursor.getColumnIndexOrThrow("orden");
      final int _cursorIndexOfLocalidad = _cursor.getColumnIndexOrThrow("localidad");
      final int _cursorIndexOfFavorito = _cursor.getColumnIndexOrThrow("favorito");
      final List<DiarioF> _result = new ArrayList<DiarioF>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DiarioF _item;
        _item = new DiarioF();
        final String _tmpNombre_id;
        _tmpNombre_id = _cursor.getString(_cursorIndexOfNombreId);
        _item.setNombre_id(_tmpNombre_id);
        final String _tmpNombre;
        _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        _item.setNombre(_tmpNombre);
        final String _tmpResource_url;
        _tmpResource_url = _cursor.getString(_cursorIndexOfResourceUrl);
        _item.setResource_url(_tmpResource_url);
        final String _tmpCategoria;
        _tmpCategoria = _cursor.getString(_cursorIndexOfCategoria);
        _item.setCategoria(_tmpCategoria);
        final Boolean _tmpStatus;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfStatus);
        }
        _tmpStatus = _tmp == null ? null : _tmp != 0;
        _item.setStatus(_tmpStatus);
        final String _tmpResource_image;
        _tmpResource_image = _cursor.getString(_cursorIndexOfResourceImage);
        _item.setResource_image(_tmpResource_image);
        final Integer _tmpOrden;
        if (_cursor.isNull(_cursorIndexOfOrden)) {
          _tmpOrden = null;
        } else {
          _tmpOrden = _cursor.getInt(_cursorIndexOfOrden);
        }
        _item.setOrden(_tmpOrden);
        final Integer _tmpLocalidad;
        if (_cursor.isNull(_cursorIndexOfLocalidad)) {
          _tmpLocalidad = null;
        } else {
          _tmpLocalidad = _cursor.getInt(_cursorIndexOfLocalidad);
        }
        _item.setLocalidad(_tmpLocalidad);
        final Boolean _tmpFavorito;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFavorito)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfFavorito);
        }
        // favorito maps 1 to true, 0 to false and NULL, meaning no Favorito row was joined, to
        // null.
        _tmpFavorito = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.setFavorito(_tmpFavorito);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DiarioF> getDiariosFavoritos() {
    final String _sql = "select Diario.nombre_id AS nombre_id, Diario.nombre AS nombre, Diario.resource_url AS resource_url, Diario.categoria AS categoria, Diario.status AS status, Diario.resource_image AS resource_image, Diario.orden AS orden, Diario.localidad AS localidad,Favorito.favorito AS favorito from Diario left join Favorito on Diario.nombre_id = Favorito.canal_nombre_id where Diario.status = 1 and Favorito.favorito = 1 order by orden ASC ;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfNombreId = _cursor.getColumnIndexOrThrow("nombre_id");
      final int _cursorIndexOfNombre = _cursor.getColumnIndexOrThrow("nombre");
      final int _cursorIndexOfResourceUrl = _cursor.getColumnIndexOrThrow("resource_url");
      final int _cursorIndexOfCategoria = _cursor.getColumnIndexOrThrow("categoria");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfResourceImage = _cursor.getColumnIndexOrThrow("resource_image");
      final int _cursorIndexOfOrden = _cursor.getColumnIndexOrThrow("orden");
      final int _cursorIndexOfLocalidad = _cursor.getColumnIndexOrThrow("localidad");
      final int _cursorIndexOfFavorito = _cursor.getColumnIndexOrThrow("favorito");
      final List<DiarioF> _result = new ArrayList<DiarioF>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DiarioF _item;
        _item = new DiarioF();
        final String _tmpNombre_id;
        _tmpNombre_id = _cursor.getString(_cursorIndexOfNombreId);
        _item.setNombre_id(_tmpNombre_id);
        final String _tmpNombre;
        _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        _item.setNombre(_tmpNombre);
        final String _tmpResource_url;
        _tmpResource_url = _cursor.getString(_cursorIndexOfResourceUrl);
        _item.setResource_url(_tmpResource_url);
        final String _tmpCategoria;
        _tmpCategoria = _cursor.getString(_cursorIndexOfCategoria);
        _item.setCategoria(_tmpCategoria);
        final Boolean _tmpStatus;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfStatus);
        }
        _tmpStatus = _tmp == null ? null : _tmp != 0;
        _item.setStatus(_tmpStatus);
        final String _tmpResource_image;
        _tmpResource_image = _cursor.getString(_cursorIndexOfResourceImage);
        _item.setResource_image(_tmpResource_image);
        final Integer _tmpOrden;
        if (_cursor.isNull(_cursorIndexOfOrden)) {
          _tmpOrden = null;
        } else {
          _tmpOrden = _cursor.getInt(_cursorIndexOfOrden);
        }
        _item.setOrden(_tmpOrden);
        final Integer _tmpLocalidad;
        if (_cursor.isNull(_cursorIndexOfLocalidad)) {
          _tmpLocalidad = null;
        } else {
          _tmpLocalidad = _cursor.getInt(_cursorIndexOfLocalidad);
        }
        _item.setLocalidad(_tmpLocalidad);
        final Boolean _tmpFavorito;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFavorito)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfFavorito);
        }
        _tmpFavorito = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.setFavorito(_tmpFavorito);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DiarioF> getDiariosByLocalidad(final String categoria, final String localidad) {
    final String _sql = "select Diario.nombre_id AS nombre_id, Diario.nombre AS nombre, Diario.resource_url AS resource_url, Diario.categoria AS categoria, Diario.status AS status, Diario.resource_image AS resource_image, Diario.orden AS orden, Diario.localidad AS localidad,Favorito.favorito AS favorito from Diario left join Favorito on Diario.nombre_id = Favorito.canal_nombre_id  where Diario.status = 1 and categoria = ? and localidad = ? order by orden ASC ;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (categoria == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoria);
    }
    // Positions follow the order of the ? marks in the SQL: 1 binds categoria and 2 binds
    // localidad.
    _argIndex = 2;
    if (localidad == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, localidad);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfNombreId = _cursor.getColumnIndexOrThrow("nombre_id");
      final int _cursorIndexOfNombre = _cursor.getColumnIndexOrThrow("nombre");
      final int _cursorIndexOfResourceUrl = _cursor.getColumnIndexOrThrow("resource_url");
      final int _cursorIndexOfCategoria = _cursor.getColumnIndexOrThrow("categoria");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfResourceImage = _cursor.getColumnIndexOrThrow("resource_image");
      final int _cursorIndexOfOrden = _cursor.getColumnIndexOrThrow("orden");
      final int _cursorIndexOfLocalidad = _cursor.getColumnIndexOrThrow("localidad");
      final int _cursorIndexOfFavorito = _cursor.getColumnIndexOrThrow("favorito");
      final List<DiarioF> _result = new ArrayList<DiarioF>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DiarioF _item;
        _item = new DiarioF();
        final String _tmpNombre_id;
        _tmpNombre_id = _cursor.getString(_cursorIndexOfNombreId);
        _item.setNombre_id(_tmpNombre_id);
        final String _tmpNombre;
        _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        _item.setNombre(_tmpNombre);
        final String _tmpResource_url;
        _tmpResource_url = _cursor.getString(_cursorIndexOfResourceUrl);
        _item.setResource_url(_tmpResource_url);
        final String _tmpCategoria;
        _tmpCategoria = _cursor.getString(_cursorIndexOfCategoria);
        _item.setCategoria(_tmpCategoria);
        final Boolean _tmpStatus;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfStatus);
        }
        _tmpStatus = _tmp == null ? null : _tmp != 0;
        _item.setStatus(_tmpStatus);
        final String _tmpResource_image;
        _tmpResource_image = _cursor.getString(_cursorIndexOfResourceImage);
        _item.setResource_image(_tmpResource_image);
        final Integer _tmpOrden;
        if (_cursor.isNull(_cursorIndexOfOrden)) {
          _tmpOrden = null;
        } else {
          _tmpOrden = _cursor.getInt(_cursorIndexOfOrden);
        }
        _item.setOrden(_tmpOrden);
        final Integer _tmpLocalidad;
        if (_cursor.isNull(_cursorIndexOfLocalidad)) {
          _tmpLocalidad = null;
        } else {
          _tmpLocalidad = _cursor.getInt(_cursorIndexOfLocalidad);
        }
        _item.setLocalidad(_tmpLocalidad);
        final Boolean _tmpFavorito;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFavorito)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfFavorito);
        }
        _tmpFavorito = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.setFavorito(_tmpFavorito);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteDiarios(final List<String> diarioList) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM Diario where Diario.nombre_id NOT IN (");
    final int _inputSize = diarioList.size();
    // Appends one ? per element, comma separated, so the parameter count always matches the
    // binding loop below. An empty list gives NOT IN (), which SQLite accepts and which holds for
    // every row, so all rows are deleted.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled for this exact list length on each call, since the placeholder
    // count changes with the list.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : diarioList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Only the execution runs inside the transaction; compiling and binding happen before it.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, which is not used here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
