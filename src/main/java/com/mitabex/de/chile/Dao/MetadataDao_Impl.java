/*
 * Persists Metadata key/value pairs, storing the nullable Boolean value as an integer, and reads
 * one back by key. An insert with a conflicting key aborts, and the transaction wrapper rolls the
 * failed insert back.
 */
package com.mitabex.de.chile.Dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mitabex.de.chile.Model.Metadata;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MetadataDao_Impl implements MetadataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfMetadata;

  public MetadataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMetadata = new EntityInsertionAdapter<Metadata>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes an insert that breaks a unique constraint throw instead of replacing the
        // existing row.
        return "INSERT OR ABORT INTO `Metadata`(`key`,`value`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Metadata value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        final Integer _tmp;
        // True is stored as 1, false as 0 and null as SQL NULL.
        _tmp = value.getValue() == null ? null : (value.getValue() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
      }
    };
  }

  @Override
  public void insertMetadata(Metadata metadata) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfMetadata.insert(metadata);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Metadata getMetadata(String id) {
    final String _sql = "Select * From Metadata where Metadata.'key' = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("key");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final Metadata _result;
      // At most one row is used; when no key matches, null is returned rather than an empty
      // Metadata.
      if(_cursor.moveToFirst()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfKey);
        final Boolean _tmpValue;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfValue);
        }
        // Any nonzero integer reads as true, 0 as false, and NULL stays null before both values go
        // to the Metadata constructor.
        _tmpValue = _tmp == null ? null : _tmp != 0;
        _result = new Metadata(_tmpKey,_tmpValue);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing after close returns the statement to Room's shared query pool.
      _statement.release();
    }
  }
}
