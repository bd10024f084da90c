/*
 * Runs the Categoria queries through Room. Inserts go through a prepared statement inside a
 * transaction. Reads map each cursor row back to a Categoria.
 */
package com.mitabex.de.chile.Dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mitabex.de.chile.Model.Categoria;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoriaDao_Impl implements CategoriaDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfCategoria;

  public CategoriaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds fields to placeholders 1–4 in the column order of createQuery. A null field is bound
    // as SQL NULL.
    this.__insertionAdapterOfCategoria = new EntityInsertionAdapter<Categoria>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts on a unique key replaces the stored row instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `Categoria`(`nombre_id`,`nombre`,`orden`,`status`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Categoria value) {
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
        final Integer _tmp;
        // The Boolean status is stored as an integer: true→1, false→0 and null→NULL. getCategorias
        // filters on the value 1.
        _tmp = value.getStatus() == null ? null : (value.getStatus() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
      }
    };
  }

  @Override
  public void insertCategorias(List<Categoria> categorias) {
    // The whole list commits together. If any insert throws, setTransactionSuccessful is skipped
    // and endTransaction rolls back every row.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategoria.insert(categorias);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Categoria> getCategorias() {
    // Rows whose status is 0 or NULL are left out.
    final String _sql = "SELECT * FROM Categoria where status = 1 order by Categoria.orden ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfNombreId = _cursor.getColumnIndexOrThrow("nombre_id");
      final int _cursorIndexOfNombre = _cursor.getColumnIndexOrThrow("nombre");
      final int _cursorIndexOfOrden = _cursor.getColumnIndexOrThrow("orden");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      // The list is presized to the row count.
      final List<Categoria> _result = new ArrayList<Categoria>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _tmpOrden;
        if (_cursor.isNull(_cursorIndexOfOrden)) {
          _tmpOrden = null;
        } else {
          _tmpOrden = _cursor.getInt(_cursorIndexOfOrden);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfStatus);
        }
        // Any nonzero integer maps to true and NULL stays null.
        final Boolean _tmpStatus = _tmp == null ? null : _tmp != 0;
        _result.add(new Categoria(_cursor.getString(_cursorIndexOfNombreId), _cursor.getString(_cursorIndexOfNombre), _tmpOrden, _tmpStatus));
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping throws. Release hands the
      // query object back to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }
}
