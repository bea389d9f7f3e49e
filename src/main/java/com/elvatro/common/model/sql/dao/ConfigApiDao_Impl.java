/*
 * Implements ConfigApiDao with Room over the ConfigApiEntity table, whose rows hold five text
 * columns: key, host, path, cache and encryption. The constructor builds three write adapters
 * once, each pairing a fixed SQL statement with a bind method that copies entity getters into
 * numbered placeholders. Every public write method runs its adapter inside its own transaction on
 * the shared RoomDatabase. Reads take a SupportSQLiteQuery prepared by the abstract parent, run it
 * through DBUtil.query and map rows back through the private converter at the end, closing the
 * cursor on every path.
 */
package com.elvatro.common.model.sql.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvatro.common.model.sql.config.ConfigApiEntity;

import java.util.ArrayList;
import java.util.List;

public final class ConfigApiDao_Impl extends ConfigApiDao {
  /**
   * Shared database handle; all three adapters are created against it, and every method opens its
   * transactions and cursors through it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ConfigApiEntity> __insertionAdapterOfConfigApiEntity;

  private final EntityDeletionOrUpdateAdapter<ConfigApiEntity> __deletionAdapterOfConfigApiEntity;

  private final EntityDeletionOrUpdateAdapter<ConfigApiEntity> __updateAdapterOfConfigApiEntity;

  public ConfigApiDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConfigApiEntity = new EntityInsertionAdapter<ConfigApiEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that conflicts on a unique constraint is replaced by the
        // new values instead of making the insert fail.
        return "INSERT OR REPLACE INTO `ConfigApiEntity` (`key`,`host`,`path`,`cache`,`encryption`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConfigApiEntity value) {
        // Placeholders are 1-based and follow the column list order; a null getter value is bound
        // with bindNull rather than passed to bindString, so each column needs its own null check.
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getHost() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHost());
        }
        if (value.getPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPath());
        }
        if (value.getCache() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCache());
        }
        if (value.getEncryption() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEncryption());
        }
      }
    };
    this.__deletionAdapterOfConfigApiEntity = new EntityDeletionOrUpdateAdapter<ConfigApiEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by key alone; the other fields of the passed entity play no part in the
        // delete.
        return "DELETE FROM `ConfigApiEntity` WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConfigApiEntity value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
      }
    };
    this.__updateAdapterOfConfigApiEntity = new EntityDeletionOrUpdateAdapter<ConfigApiEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint conflict abort the statement and throw, which skips
        // setTransactionSuccessful in the calling method so its transaction rolls back.
        return "UPDATE OR ABORT `ConfigApiEntity` SET `key` = ?,`host` = ?,`path` = ?,`cache` = ?,`encryption` = ? WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConfigApiEntity value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getHost() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHost());
        }
        if (value.getPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPath());
        }
        if (value.getCache() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCache());
        }
        if (value.getEncryption() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEncryption());
        }
        // The sixth placeholder is the WHERE key, read from the same getter as the first, so an
        // update always targets the row with the entity's current key and cannot rename it; e.g.
        // an entity with key "a" rewrites row "a", or changes nothing if there is none.
        if (value.getKey() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getKey());
        }
      }
    };
  }

  /**
   * Every write method follows one order: assert, begin, run the adapter, mark successful, then
   * end in finally; if the adapter throws, the success mark is skipped and endTransaction rolls
   * the work back.
   */
  @Override
  public void insert(final ConfigApiEntity bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConfigApiEntity.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All given entities are inserted in one transaction, so an exception part way through leaves
   * none of them written.
   */
  @Override
  public void insert(final ConfigApiEntity... bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConfigApiEntity.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends ConfigApiEntity> bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConfigApiEntity.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deleting a key that has no row is not an error; the affected-row count from handle is
   * discarded here.
   */
  @Override
  public void delete(final ConfigApiEntity bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfConfigApiEntity.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ConfigApiEntity... bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per entity, all inside this single transaction.
      __deletionAdapterOfConfigApiEntity.handleMultiple(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends ConfigApiEntity> bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfConfigApiEntity.handleMultiple(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed, which is 0 when no row has the entity's key.
   */
  @Override
  public int update(final ConfigApiEntity bean) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfConfigApiEntity.handle(bean);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ConfigApiEntity... bean) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple adds up the affected rows; e.g. three entities of which two keys exist
      // yield 2.
      _total +=__updateAdapterOfConfigApiEntity.handleMultiple(bean);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends ConfigApiEntity> bean) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfConfigApiEntity.handleMultiple(bean);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected List<ConfigApiEntity> doFindAll(final SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      // The list is presized to the cursor's row count; an empty result gives an empty list, never
      // null.
      final List<ConfigApiEntity> _result = new ArrayList<ConfigApiEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ConfigApiEntity _item;
        _item = __entityCursorConverter_comElvatroCommonModelSqlConfigConfigApiEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected ConfigApiEntity doFind(final SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      // Only the first row is mapped; further rows are ignored and an empty result returns null.
      if(_cursor.moveToFirst()) {
        final ConfigApiEntity _result;
        _result = __entityCursorConverter_comElvatroCommonModelSqlConfigConfigApiEntity(_cursor);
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
      // Returns the integer in the first column of the first result row, or 0 when the query
      // yields no rows.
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

  @Override
  protected List<ConfigApiEntity> doQueryByLimit(final SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      // Mapping is the same as doFindAll; any row limit is carried by the prepared query, not
      // applied here.
      final List<ConfigApiEntity> _result = new ArrayList<ConfigApiEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ConfigApiEntity _item;
        _item = __entityCursorConverter_comElvatroCommonModelSqlConfigConfigApiEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected List<ConfigApiEntity> doQueryByOrder(final SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      // Rows are added in the order the cursor returns them, so ordering comes entirely from the
      // prepared query.
      final List<ConfigApiEntity> _result = new ArrayList<ConfigApiEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ConfigApiEntity _item;
        _item = __entityCursorConverter_comElvatroCommonModelSqlConfigConfigApiEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  private ConfigApiEntity __entityCursorConverter_comElvatroCommonModelSqlConfigConfigApiEntity(
      Cursor cursor) {
    // Columns are looked up by name, so a query may select them in any order; a column absent from
    // the result has index -1 and its field becomes null instead of failing.
    final int _index_key = cursor.getColumnIndex("key");
    final int _index_host = cursor.getColumnIndex("host");
    final int _index_path = cursor.getColumnIndex("path");
    final int _index_cache = cursor.getColumnIndex("cache");
    final int _index_encryption = cursor.getColumnIndex("encryption");
    String key;
    if (_index_key == -1) {
       key = null;
    } else {
       key = cursor.getString(_index_key);
    }
    String host;
    if (_index_host == -1) {
       host = null;
    } else {
       host = cursor.getString(_index_host);
    }
    String path;
    if (_index_path == -1) {
       path = null;
    } else {
       path = cursor.getString(_index_path);
    }
    String cache;
    if (_index_cache == -1) {
       cache = null;
    } else {
       cache = cursor.getString(_index_cache);
    }
    String encryption;
    if (_index_encryption == -1) {
       encryption = null;
    } else {
       encryption = cursor.getString(_index_encryption);
    }
    // A present column holding SQL NULL also comes back as null from getString, so a missing
    // column and a null value look the same in the entity.
    return new ConfigApiEntity(key,host,path,cache,encryption);
  }
}
