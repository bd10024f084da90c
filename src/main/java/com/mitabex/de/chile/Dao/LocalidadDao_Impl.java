/*
 * Implements LocalidadDao on a RoomDatabase. A single insertion adapter created in the constructor
 * serves both the one-row and the list insert, a query rebuilds Localidad objects from the cursor
 * in orden order, and a delete keeps only the ids passed in. Each write runs in its own
 * transaction, so a list insert that fails part way leaves none of its rows behind.
 */
package com.mitabex.de.chile.Dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mitabex.de.chile.Model.Localidad;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalidadDao_Impl implements LocalidadDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfLocalidad;

  public LocalidadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds nombre_id, nombre and orden to placeholders 1 to 3, turning nulls into SQL NULL. Under
    // OR REPLACE, a row that clashes on a unique key is overwritten.
    this.__insertionAdapterOfLocalidad = new EntityInsertionAdapter<Localidad>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Localidad`(`nombre_id`,`nombre`,`orden`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Localidad value) {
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
        if (value.getOrden() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getOrden());
        }
      }
    };
  }

  @Override
  public void insertLocalidad(Localidad localidad) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocalidad.insert(localidad);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertLocalidades(List<Localidad> localidades) {
    // The whole list goes in one transaction, so all of its rows commit together or none do.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocalidad.insert(localidades);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Localidad> getLocalidades() {
    // In SQLite ascending order, rows with a NULL orden come before any numbered row.
    final String _sql = "SELECT * FROM Localidad order by Localidad.orden ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfNombreId = _cursor.getColumnIndexOrThrow("nombre_id");
      final int _cursorIndexOfNombre = _cursor.getColumnIndexOrThrow("nombre");
      final int _cursorIndexOfOrden = _cursor.getColumnIndexOrThrow("orden");
      // The list is presized to the row count and is empty, not null, when the table has no rows.
      final List<Localidad> _result = new ArrayList<Localidad>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Localidad _item;
        _item = new Localidad();
        _item.setNombre_id(_cursor.getString(_cursorIndexOfNombreId));
        _item.setNombre(_cursor.getString(_cursorIndexOfNombre));
        final Integer _tmpOrden;
        // orden is read as a nullable Integer, so a NULL column stays null instead of becoming 0.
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
  public void deleteLocalidades(List<String> localidadesList) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Builds one placeholder per id, so two ids give NOT IN (?,?), then binds the ids in list
    // order starting at index 1. Rows whose nombre_id is absent from the list are deleted.
    _stringBuilder.append("DELETE FROM Localidad where Localidad.nombre_id NOT IN (");
    final int _inputSize = localidadesList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item: localidadesList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
