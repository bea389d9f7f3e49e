/*
 * Maps ConfigImageEntity objects, each a key and a url string, to rows of the ConfigImageEntity
 * table through Room. Writes go through three statement adapters built once in the constructor,
 * and each call runs in its own transaction on the shared RoomDatabase, so a batch commits all
 * rows or none. Reads and the two count-returning methods run a SupportSQLiteQuery built by the
 * caller, open a cursor on it and close it in a finally block. Every row read becomes an entity
 * through the private cursor converter at the end, which matches columns by name.
 */
package com.elvatro.common.model.sql.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvatro.common.model.sql.config.ConfigImageEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ConfigImageDao_Impl extends ConfigImageDao {
  /**
   * Database that owns every transaction and cursor opened here; the three adapters below are
   * built against this same instance.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ConfigImageEntity> __insertionAdapterOfConfigImageEntity;

  private final EntityDeletionOrUpdateAdapter<ConfigImageEntity> __deletionAdapterOfConfigImageEntity;

  private final EntityDeletionOrUpdateAdapter<ConfigImageEntity> __updateAdapterOfConfigImageEntity;

  public ConfigImageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter binds key to parameter 1 and url to parameter 2, so a null field is
    // stored as NULL rather than passed to bindString.
    this.__insertionAdapterOfConfigImageEntity = new EntityInsertionAdapter<ConfigImageEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a new row that collides with an existing one on a uniqueness constraint
        // replaces it instead of raising an error.
        return "INSERT OR REPLACE INTO `ConfigImageEntity` (`key`,`url`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConfigImageEntity value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrl());
        }
      }
    };
    this.__deletionAdapterOfConfigImageEntity = new EntityDeletionOrUpdateAdapter<ConfigImageEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on key alone; since key = NULL is never true in SQL, deleting an entity
        // whose key is null removes nothing.
        return "DELETE FROM `ConfigImageEntity` WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConfigImageEntity value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
      }
    };
    this.__updateAdapterOfConfigImageEntity = new EntityDeletionOrUpdateAdapter<ConfigImageEntity>(__db) {
      @Override
      public String createQuery() {
        // The key is bound both as the new value and as the WHERE match, so an update can only
        // change url: for ("logo","a.png") it runs SET key='logo', url='a.png' WHERE key='logo'.
        // OR ABORT makes a constraint violation abort the statement with an error.
        return "UPDATE OR ABORT `ConfigImageEntity` SET `key` = ?,`url` = ? WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConfigImageEntity value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrl());
        }
        // Third parameter repeats the key for the WHERE clause; a null key matches no row, so the
        // update reports 0.
        if (value.getKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getKey());
        }
      }
    };
  }

  @Override
  public void insert(final ConfigImageEntity bean) {
    // Room's guard against running this blocking write inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    // Only the setTransactionSuccessful call below marks the work to be kept; if the adapter
    // throws first, endTransaction in finally rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfConfigImageEntity.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ConfigImageEntity... beans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entries of the array are written in the one transaction, so a failure partway leaves
      // none of them stored.
      __insertionAdapterOfConfigImageEntity.insert(beans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends ConfigImageEntity> beans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConfigImageEntity.insert(beans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ConfigImageEntity bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which this void method discards.
      __deletionAdapterOfConfigImageEntity.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ConfigImageEntity... beans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfConfigImageEntity.handleMultiple(beans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends ConfigImageEntity> beans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfConfigImageEntity.handleMultiple(beans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ConfigImageEntity bean) {
    // Holds the affected-row count from the adapter; it stays 0 when no stored key matches.
    int _result = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _result += __updateAdapterOfConfigImageEntity.handle(bean);
      __db.setTransactionSuccessful();
      // The value is fixed here, but the transaction only ends and commits in the finally block
      // after it.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ConfigImageEntity... beans) {
    int _result = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple sums the rows changed by each entity, so updating three entities where one
      // key is unknown returns 2.
      _result += __updateAdapterOfConfigImageEntity.handleMultiple(beans);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends ConfigImageEntity> beans) {
    int _result = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _result += __updateAdapterOfConfigImageEntity.handleMultiple(beans);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected List<ConfigImageEntity> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The cursor is opened outside any transaction and is closed in finally whether or not
    // conversion throws.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // The list is presized to the cursor's row count; an empty result gives an empty list, never
      // null.
      final List<ConfigImageEntity> _result = new ArrayList<ConfigImageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ConfigImageEntity _item;
        _item = __entityCursorConverter_comElvatroCommonModelSqlConfigConfigImageEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected ConfigImageEntity doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final ConfigImageEntity _result;
      // Only the first row is read; further rows are ignored and an empty result yields null.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comElvatroCommonModelSqlConfigConfigImageEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected int doDeleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // The count comes from the first column of the first row of the caller's query; if the query
      // returns no rows the method reports 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected int doDeleteByParams(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected List<ConfigImageEntity> doQueryByLimit(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<ConfigImageEntity> _result = new ArrayList<ConfigImageEntity>(_cursor.getCount());
      // Same row-by-row conversion as doFindAll; any limit or offset lives in the caller's query,
      // not here.
      while(_cursor.moveToNext()) {
        final ConfigImageEntity _item;
        _item = __entityCursorConverter_comElvatroCommonModelSqlConfigConfigImageEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected List<ConfigImageEntity> doQueryByOrder(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<ConfigImageEntity> _result = new ArrayList<ConfigImageEntity>(_cursor.getCount());
      // Row order is whatever the supplied query produces; the loop keeps it.
      while(_cursor.moveToNext()) {
        final ConfigImageEntity _item;
        _item = __entityCursorConverter_comElvatroCommonModelSqlConfigConfigImageEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  private ConfigImageEntity __entityCursorConverter_comElvatroCommonModelSqlConfigConfigImageEntity(
      Cursor cursor) {
    // Columns are looked up by name on each call, so a query that selects only url still yields an
    // entity, with key left null by the -1 branch below.
    final int _columnIndexOfKey = cursor.getColumnIndex("key");
    final int _columnIndexOfUrl = cursor.getColumnIndex("url");
    final String _tmpKey;
    // getColumnIndex returns -1 for a column absent from the result set.
    if (_columnIndexOfKey == -1) {
      _tmpKey = null;
    } else {
      _tmpKey = cursor.getString(_columnIndexOfKey);
    }
    final String _tmpUrl;
    if (_columnIndexOfUrl == -1) {
      _tmpUrl = null;
    } else {
      _tmpUrl = cursor.getString(_columnIndexOfUrl);
    }
    final ConfigImageEntity _entity;
    // Key and url go to the two-argument constructor in that order.
    _entity = new ConfigImageEntity(_tmpKey,_tmpUrl);
    return _entity;
  }
}
