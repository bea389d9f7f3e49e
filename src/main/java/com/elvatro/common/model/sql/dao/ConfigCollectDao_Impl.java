/*
 * Implements ConfigCollectDao with Room over a two-column key/value table of ConfigCollectEntity
 * rows. The constructor builds an insert, a delete and an update adapter against the shared
 * RoomDatabase. Each public write method runs one adapter inside its own transaction and commits
 * only if the adapter returns without throwing. Query methods get a SupportSQLiteQuery from the
 * abstract parent, execute it directly and turn each row into an entity through the private
 * converter at the end, always closing the cursor in a finally block.
 */
package com.elvatro.common.model.sql.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvatro.common.model.sql.config.ConfigCollectEntity;

import java.util.ArrayList;
import java.util.List;

public final class ConfigCollectDao_Impl extends ConfigCollectDao {
  /**
   * Database handle passed in by the caller; the adapters are bound to it, and all transactions
   * and queries here go through it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ConfigCollectEntity> __insertionAdapterOfConfigCollectEntity;

  private final EntityDeletionOrUpdateAdapter<ConfigCollectEntity> __deletionAdapterOfConfigCollectEntity;

  private final EntityDeletionOrUpdateAdapter<ConfigCollectEntity> __updateAdapterOfConfigCollectEntity;

  public ConfigCollectDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConfigCollectEntity = new EntityInsertionAdapter<ConfigCollectEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites a row that conflicts on a unique constraint, so inserting
        // the same key twice leaves the later value.
        return "INSERT OR REPLACE INTO `ConfigCollectEntity` (`key`,`value`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConfigCollectEntity value) {
        // Slot 1 is key and slot 2 is value, matching the column list; nulls go through bindNull,
        // since bindString is not given null here.
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
      }
    };
    this.__deletionAdapterOfConfigCollectEntity = new EntityDeletionOrUpdateAdapter<ConfigCollectEntity>(__db) {
      @Override
      public String createQuery() {
        // The delete matches on key only, so an entity carrying any value removes the row for its
        // key.
        return "DELETE FROM `ConfigCollectEntity` WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConfigCollectEntity value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
      }
    };
    this.__updateAdapterOfConfigCollectEntity = new EntityDeletionOrUpdateAdapter<ConfigCollectEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT throws on a constraint conflict, and the throw rolls back the
        // surrounding transaction opened by update.
        return "UPDATE OR ABORT `ConfigCollectEntity` SET `key` = ?,`value` = ? WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConfigCollectEntity value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
        // The third slot repeats the key for the WHERE clause; because both key slots come from
        // one getter, the row keeps its key and only value changes, e.g. ("k","v2") rewrites the
        // row for "k" from any old value to "v2".
        if (value.getKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getKey());
        }
      }
    };
  }

  /**
   * Order matters: the transaction must be marked successful before endTransaction in finally, or
   * the insert is rolled back.
   */
  @Override
  public void insert(final ConfigCollectEntity bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConfigCollectEntity.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Every entity in the array is written within one transaction, so a failure on any of them
   * discards the whole batch.
   */
  @Override
  public void insert(final ConfigCollectEntity... bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConfigCollectEntity.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same as the array form; an empty list runs no statement but still opens and commits a
   * transaction.
   */
  @Override
  public void insert(final List<? extends ConfigCollectEntity> bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConfigCollectEntity.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A key with no matching row deletes nothing and raises no error; the count is not returned.
   */
  @Override
  public void delete(final ConfigCollectEntity bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfConfigCollectEntity.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ConfigCollectEntity... bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple executes the delete once for each entity inside the one transaction.
      __deletionAdapterOfConfigCollectEntity.handleMultiple(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends ConfigCollectEntity> bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfConfigCollectEntity.handleMultiple(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns rows changed, 0 when the key is absent; the value is returned from inside try, and
   * endTransaction still runs before the caller gets it.
   */
  @Override
  public int update(final ConfigCollectEntity bean) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfConfigCollectEntity.handle(bean);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ConfigCollectEntity... bean) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The total is the sum over all entities; e.g. two entities whose keys both exist give 2.
      _total +=__updateAdapterOfConfigCollectEntity.handleMultiple(bean);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends ConfigCollectEntity> bean) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfConfigCollectEntity.handleMultiple(bean);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected List<ConfigCollectEntity> doFindAll(final SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      // Sized from getCount before iterating; no rows give an empty list.
      final List<ConfigCollectEntity> _result = new ArrayList<ConfigCollectEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ConfigCollectEntity _item;
        _item = __entityCursorConverter_comElvatroCommonModelSqlConfigConfigCollectEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected ConfigCollectEntity doFind(final SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      // Maps just the first row and returns null when the query finds nothing.
      if(_cursor.moveToFirst()) {
        final ConfigCollectEntity _result;
        _result = __entityCursorConverter_comElvatroCommonModelSqlConfigConfigCollectEntity(_cursor);
        return _result;
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected int doDeleteAll(final SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final int _result;
      // Reads the first column of the first row as an int, falling back to 0 when the query yields
      // no rows.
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

  /**
   * Works like doDeleteAll; the query and its arguments come from the parent, and only the first
   * column of the first row is read.
   */
  @Override
  protected int doDeleteByParams(final SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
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

  /**
   * Any limit is part of the prepared query; this method only maps whatever rows come back.
   */
  @Override
  protected List<ConfigCollectEntity> doQueryByLimit(final SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final List<ConfigCollectEntity> _result = new ArrayList<ConfigCollectEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ConfigCollectEntity _item;
        _item = __entityCursorConverter_comElvatroCommonModelSqlConfigConfigCollectEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * The list keeps the cursor's row order, so sorting depends entirely on the query passed in.
   */
  @Override
  protected List<ConfigCollectEntity> doQueryByOrder(final SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final List<ConfigCollectEntity> _result = new ArrayList<ConfigCollectEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ConfigCollectEntity _item;
        _item = __entityCursorConverter_comElvatroCommonModelSqlConfigConfigCollectEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  private ConfigCollectEntity __entityCursorConverter_comElvatroCommonModelSqlConfigConfigCollectEntity(
      Cursor cursor) {
    // Columns are found by name; a missing column has index -1 and its field is left null rather
    // than throwing.
    final int _index_key = cursor.getColumnIndex("key");
    final int _index_value = cursor.getColumnIndex("value");
    String key;
    if (_index_key == -1) {
       key = null;
    } else {
       key = cursor.getString(_index_key);
    }
    String value;
    if (_index_value == -1) {
       value = null;
    } else {
       value = cursor.getString(_index_value);
    }
    // Both fields may be null here, either from an absent column or from an SQL NULL stored in the
    // row.
    return new ConfigCollectEntity(key,value);
  }
}
