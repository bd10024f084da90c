/*
 * Stores and reads Favorito rows through a shared RoomDatabase, turning the nullable Boolean
 * favorite flag into an integer column and back. Writes go through one reusable insertion adapter
 * built in the constructor, while reads and deletes bind their arguments into SQL on each call.
 * Each write runs inside its own transaction, so a failure rolls it back.
 */
package com.mitabex.de.chile.Dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mitabex.de.chile.Model.Favorito;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoritoDao_Impl implements FavoritoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfFavorito;

  public FavoritoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter binds values in the order of the INSERT column list. With OR REPLACE, a row that
    // clashes on a unique key is overwritten rather than raising an error.
    this.__insertionAdapterOfFavorito = new EntityInsertionAdapter<Favorito>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Favorito`(`canal_nombre_id`,`favorito`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Favorito value) {
        if (value.getCanal_nombre_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCanal_nombre_id());
        }
        final Integer _tmp;
        // True is stored as 1, false as 0 and null as SQL NULL, so all three Boolean states
        // survive the round trip.
        _tmp = value.getEs_favorito() == null ? null : (value.getEs_favorito() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
      }
    };
  }

  @Override
  public void insertNewFavorito(Favorito favorito) {
    // setTransactionSuccessful is reached only if insert returns normally; if insert throws,
    // endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavorito.insert(favorito);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Favorito getFavorito(String nombre_id) {
    // The Diario.status = 1 condition drops favorites that have no matching Diario row or an
    // inactive one, so lookups for those ids return null.
    final String _sql = "Select * From Favorito left join Diario on Diario.nombre_id = favorito.canal_nombre_id where canal_nombre_id = ? and Diario.status = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (nombre_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nombre_id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCanalNombreId = _cursor.getColumnIndexOrThrow("canal_nombre_id");
      final int _cursorIndexOfEsFavorito = _cursor.getColumnIndexOrThrow("favorito");
      final Favorito _result;
      // Only the first matching row is read. A stored 0 becomes false, and any other integer, such
      // as 2, becomes true.
      if(_cursor.moveToFirst()) {
        _result = new Favorito();
        _result.setCanal_nombre_id(_cursor.getString(_cursorIndexOfCanalNombreId));
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfEsFavorito)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfEsFavorito);
        }
        _result.setEs_favorito(_tmp == null ? null : _tmp != 0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released back to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteDiarios(List<String> canalList) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Deletes every favorite whose canal_nombre_id is not in canalList; for three ids the SQL ends
    // in NOT IN (?,?,?). Under SQL rules, a null element makes NOT IN unknown for every
    // non-matching row, so then nothing is deleted.
    _stringBuilder.append("DELETE FROM Favorito where Favorito.canal_nombre_id NOT IN (");
    final int _inputSize = canalList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item: canalList) {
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
