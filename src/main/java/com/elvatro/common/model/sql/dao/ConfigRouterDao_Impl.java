/*
 * Stores and loads ConfigRouterEntity objects, pairs of key and path strings, in the
 * ConfigRouterEntity table via Room. Insert, delete and update each run one adapter inside a
 * transaction opened and closed on the shared RoomDatabase, so several entities passed together
 * are written as one unit. The query-based reads and counts run a SupportSQLiteQuery supplied by
 * the caller and release the cursor in finally. Rows become entities only through the private
 * converter at the bottom, which looks columns up by name.
 */
package com.elvatro.common.model.sql.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvatro.common.model.sql.config.ConfigRouterEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ConfigRouterDao_Impl extends ConfigRouterDao {
  /**
   * Shared by the adapters and every method; all transactions and cursors here go through it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ConfigRouterEntity> __insertionAdapterOfConfigRouterEntity;

  private final EntityDeletionOrUpdateAdapter<ConfigRouterEntity> __deletionAdapterOfConfigRouterEntity;

  private final EntityDeletionOrUpdateAdapter<ConfigRouterEntity> __updateAdapterOfConfigRouterEntity;

  public ConfigRouterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Key binds to parameter 1 and path to parameter 2; null fields become SQL NULL instead of
    // reaching bindString.
    this.__insertionAdapterOfConfigRouterEntity = new EntityInsertionAdapter<ConfigRouterEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE resolves a uniqueness conflict by replacing the stored row rather than
        // failing.
        return "INSERT OR REPLACE INTO `ConfigRouterEntity` (`key`,`path`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConfigRouterEntity value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPath());
        }
      }
    };
    this.__deletionAdapterOfConfigRouterEntity = new EntityDeletionOrUpdateAdapter<ConfigRouterEntity>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches by key only, so a path that differs from the stored one does not stop
        // the row being removed; a null key matches nothing.
        return "DELETE FROM `ConfigRouterEntity` WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConfigRouterEntity value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
      }
    };
    this.__updateAdapterOfConfigRouterEntity = new EntityDeletionOrUpdateAdapter<ConfigRouterEntity>(__db) {
      @Override
      public String createQuery() {
        // Because the key fills both SET and WHERE, only path can change: ("home","/main") becomes
        // SET key='home', path='/main' WHERE key='home'. A constraint violation aborts this
        // statement.
        return "UPDATE OR ABORT `ConfigRouterEntity` SET `key` = ?,`path` = ? WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConfigRouterEntity value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPath());
        }
        // Repeat of the key for the WHERE clause; with a null key no row is found and the count is
        // 0.
        if (value.getKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getKey());
        }
      }
    };
  }

  @Override
  public void insert(final ConfigRouterEntity bean) {
    // Room's assertion that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConfigRouterEntity.insert(bean);
      // Without this mark, endTransaction in finally rolls back the insert, which is what happens
      // when the adapter throws.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ConfigRouterEntity... beans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every array element is inserted in this single transaction; one failure discards them all.
      __insertionAdapterOfConfigRouterEntity.insert(beans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends ConfigRouterEntity> beans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConfigRouterEntity.insert(beans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ConfigRouterEntity bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter's deleted-row count is not passed back to callers.
      __deletionAdapterOfConfigRouterEntity.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ConfigRouterEntity... beans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfConfigRouterEntity.handleMultiple(beans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends ConfigRouterEntity> beans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfConfigRouterEntity.handleMultiple(beans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ConfigRouterEntity bean) {
    // Accumulates rows changed; 0 means no stored key matched.
    int _result = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _result += __updateAdapterOfConfigRouterEntity.handle(bean);
      __db.setTransactionSuccessful();
      // The return value is set here, but the transaction only ends and commits in finally
      // afterwards.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ConfigRouterEntity... beans) {
    int _result = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The total is the sum over entities, e.g. two entities with known keys and one without
      // gives 2.
      _result += __updateAdapterOfConfigRouterEntity.handleMultiple(beans);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends ConfigRouterEntity> beans) {
    int _result = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _result += __updateAdapterOfConfigRouterEntity.handleMultiple(beans);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected List<ConfigRouterEntity> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Cursor is read outside any transaction and closed in finally even if conversion fails.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Capacity comes from the cursor's row count; no rows gives an empty list rather than null.
      final List<ConfigRouterEntity> _result = new ArrayList<ConfigRouterEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ConfigRouterEntity _item;
        _item = __entityCursorConverter_comElvatroCommonModelSqlConfigConfigRouterEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected ConfigRouterEntity doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final ConfigRouterEntity _result;
      // Only the first row becomes an entity; with no rows the result is null.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comElvatroCommonModelSqlConfigConfigRouterEntity(_cursor);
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
      // Reports the integer in column 0 of the first row the caller's query returns, or 0 when it
      // returns nothing.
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
        // Same reading as doDeleteAll: the number is whatever the supplied query selects first,
        // not a count taken by this method.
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
  protected List<ConfigRouterEntity> doQueryByLimit(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<ConfigRouterEntity> _result = new ArrayList<ConfigRouterEntity>(_cursor.getCount());
      // Limit and offset, if any, are part of the caller's query; this loop converts every row it
      // yields.
      while(_cursor.moveToNext()) {
        final ConfigRouterEntity _item;
        _item = __entityCursorConverter_comElvatroCommonModelSqlConfigConfigRouterEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected List<ConfigRouterEntity> doQueryByOrder(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<ConfigRouterEntity> _result = new ArrayList<ConfigRouterEntity>(_cursor.getCount());
      // Rows are appended in cursor order, so the list keeps the ordering set by the query.
      while(_cursor.moveToNext()) {
        final ConfigRouterEntity _item;
        _item = __entityCursorConverter_comElvatroCommonModelSqlConfigConfigRouterEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  private ConfigRouterEntity __entityCursorConverter_comElvatroCommonModelSqlConfigConfigRouterEntity(
      Cursor cursor) {
    // Indexes are resolved by name on each call, so a projection without path still builds an
    // entity with path null.
    final int _columnIndexOfKey = cursor.getColumnIndex("key");
    final int _columnIndexOfPath = cursor.getColumnIndex("path");
    final String _tmpKey;
    // -1 is getColumnIndex's answer for a column missing from the result.
    if (_columnIndexOfKey == -1) {
      _tmpKey = null;
    } else {
      _tmpKey = cursor.getString(_columnIndexOfKey);
    }
    final String _tmpPath;
    if (_columnIndexOfPath == -1) {
      _tmpPath = null;
    } else {
      _tmpPath = cursor.getString(_columnIndexOfPath);
    }
    final ConfigRouterEntity _entity;
    // Key is passed first, path second, matching the constructor's order.
    _entity = new ConfigRouterEntity(_tmpKey,_tmpPath);
    return _entity;
  }
}
