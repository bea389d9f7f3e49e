/*
 * Maps HttpCacheEntity objects to and from rows of the `HttpCacheEntity` table through Room. The
 * constructor builds three statement adapters on the one shared database handle:
 * insert-or-replace, delete by id and update by id. Each public write method wraps a single
 * adapter call in its own transaction. The protected do* methods run a caller-supplied
 * SupportSQLiteQuery, turn the cursor rows into entities through entityFromCursor, and close the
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

import com.elvatro.common.model.sql.http.HttpCacheEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HttpCacheDao_Impl extends HttpCacheDao {
  // Shared by all three adapters and every method; all transactions and queries go through it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HttpCacheEntity> __insertionAdapterOfHttpCacheEntity;

  private final EntityDeletionOrUpdateAdapter<HttpCacheEntity> __deletionAdapterOfHttpCacheEntity;

  private final EntityDeletionOrUpdateAdapter<HttpCacheEntity> __updateAdapterOfHttpCacheEntity;

  public HttpCacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHttpCacheEntity = new EntityInsertionAdapter<HttpCacheEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes on a unique or primary key is deleted and replaced,
        // so inserting an entity whose id already exists overwrites that row instead of failing.
        // Placeholders 1 to 6 follow the column order bound below.
        return "INSERT OR REPLACE INTO `HttpCacheEntity` (`id`,`key`,`content`,`mediaType`,`expire`,`createTime`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HttpCacheEntity value) {
        // bindString and bindLong cannot take a null, so each nullable field is checked first and
        // binds SQL NULL instead.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKey());
        }
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        if (value.getMediaType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMediaType());
        }
        // expire and createTime are bound directly, with no null branch.
        stmt.bindLong(5, value.getExpire());
        stmt.bindLong(6, value.getCreateTime());
      }
    };
    this.__deletionAdapterOfHttpCacheEntity = new EntityDeletionOrUpdateAdapter<HttpCacheEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id identifies the row; the other fields of the entity are ignored. A null id
        // binds NULL, and `id` = NULL is never true in SQL, so such an entity deletes nothing.
        return "DELETE FROM `HttpCacheEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HttpCacheEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfHttpCacheEntity = new EntityDeletionOrUpdateAdapter<HttpCacheEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort this statement with an error, which skips
        // setTransactionSuccessful in update. The id appears twice: in the SET list at slot 1 and
        // in the WHERE clause at slot 7.
        return "UPDATE OR ABORT `HttpCacheEntity` SET `id` = ?,`key` = ?,`content` = ?,`mediaType` = ?,`expire` = ?,`createTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HttpCacheEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKey());
        }
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        if (value.getMediaType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMediaType());
        }
        stmt.bindLong(5, value.getExpire());
        stmt.bindLong(6, value.getCreateTime());
        // Slot 7 gets the same value as slot 1, so the update matches the row by its own id and
        // never changes which id the row has.
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(final HttpCacheEntity bean) {
    __db.assertNotSuspendingTransaction();
    // The transaction commits only if setTransactionSuccessful runs. If the adapter throws,
    // endTransaction in finally rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfHttpCacheEntity.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final HttpCacheEntity... beans) {
    __db.assertNotSuspendingTransaction();
    // All beans share one transaction, so if any row fails the earlier rows are rolled back too:
    // the insert is all or nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfHttpCacheEntity.insert(beans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends HttpCacheEntity> beans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHttpCacheEntity.insert(beans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final HttpCacheEntity bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Unlike insert, delete goes through handle, which runs the DELETE bound to this bean's id.
      __deletionAdapterOfHttpCacheEntity.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final HttpCacheEntity... beans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfHttpCacheEntity.handleMultiple(beans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends HttpCacheEntity> beans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfHttpCacheEntity.handleMultiple(beans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final HttpCacheEntity bean) {
    __db.assertNotSuspendingTransaction();
    // _total collects the number of rows changed, not the number of beans passed. A bean whose id
    // matches no row adds 0.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfHttpCacheEntity.handle(bean);
      __db.setTransactionSuccessful();
      // Returning from inside try still runs the finally block; endTransaction then commits,
      // because the success flag is already set.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final HttpCacheEntity... beans) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple sums the rows changed over all beans. For example, three beans with one
      // unknown id return 2.
      _total +=__updateAdapterOfHttpCacheEntity.handleMultiple(beans);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends HttpCacheEntity> beans) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfHttpCacheEntity.handleMultiple(beans);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected List<HttpCacheEntity> doFindAll(final SupportSQLiteQuery sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    // The cursor comes straight from the query the caller built; this method adds no SQL of its
    // own.
    final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false, null);
    try {
      // The list is presized to the cursor's row count, and the entities keep the cursor's row
      // order.
      final List<HttpCacheEntity> _result = new ArrayList<HttpCacheEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HttpCacheEntity _item;
        _item = entityFromCursor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed in finally, so it is freed even if mapping a row throws.
      _cursor.close();
    }
  }

  @Override
  protected HttpCacheEntity doFind(final SupportSQLiteQuery sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false, null);
    try {
      final HttpCacheEntity _result;
      // Only the first row is used and any further rows are ignored; an empty result gives null.
      if(_cursor.moveToFirst()) {
        _result = entityFromCursor(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected int doDeleteAll(final SupportSQLiteQuery sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false, null);
    try {
      final int _result;
      // The first column of the first row is read as an int, and 0 is returned when the query
      // yields no row. The count therefore depends on what the supplied query selects.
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
  protected int doDeleteByParams(final SupportSQLiteQuery sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false, null);
    try {
      final int _result;
      // This reads the result the same way as doDeleteAll: the first column of the first row, or 0
      // when there are no rows.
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
  protected List<HttpCacheEntity> doQueryByLimit(final SupportSQLiteQuery sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false, null);
    try {
      // The limit lives in the supplied query; mapping is the same as in doFindAll.
      final List<HttpCacheEntity> _result = new ArrayList<HttpCacheEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HttpCacheEntity _item;
        _item = entityFromCursor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected List<HttpCacheEntity> doQueryByOrder(final SupportSQLiteQuery sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false, null);
    try {
      // Any sort order comes from the query, and the list keeps the cursor's order.
      final List<HttpCacheEntity> _result = new ArrayList<HttpCacheEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HttpCacheEntity _item;
        _item = entityFromCursor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Builds an entity from the cursor's current row. Columns are looked up by name, so a query that
  // selects only some columns still maps.
  private HttpCacheEntity entityFromCursor(Cursor _cursor) {
    final HttpCacheEntity _entity;
    int _cursorIndexOfKey = _cursor.getColumnIndex("key");
    int _cursorIndexOfContent = _cursor.getColumnIndex("content");
    int _cursorIndexOfMediaType = _cursor.getColumnIndex("mediaType");
    int _cursorIndexOfExpire = _cursor.getColumnIndex("expire");
    int _cursorIndexOfId = _cursor.getColumnIndex("id");
    int _cursorIndexOfCreateTime = _cursor.getColumnIndex("createTime");
    String _tmpKey;
    // getColumnIndex returns -1 for an absent column. Absent string columns become null, and an
    // absent expire becomes 0.
    if (_cursorIndexOfKey == -1) {
      _tmpKey = null;
    } else {
      _tmpKey = _cursor.getString(_cursorIndexOfKey);
    }
    String _tmpContent;
    if (_cursorIndexOfContent == -1) {
      _tmpContent = null;
    } else {
      _tmpContent = _cursor.getString(_cursorIndexOfContent);
    }
    String _tmpMediaType;
    if (_cursorIndexOfMediaType == -1) {
      _tmpMediaType = null;
    } else {
      _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
    }
    long _tmpExpire;
    if (_cursorIndexOfExpire == -1) {
      _tmpExpire = 0;
    } else {
      _tmpExpire = _cursor.getLong(_cursorIndexOfExpire);
    }
    // The constructor takes only key, content, mediaType and expire. id and createTime are set
    // afterwards, and only when their columns are present.
    _entity = new HttpCacheEntity(_tmpKey,_tmpContent,_tmpMediaType,_tmpExpire);
    Long _tmpId;
    if (_cursorIndexOfId != -1) {
      // A SQL NULL id stays null instead of being read as a number by getLong.
      if (_cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = _cursor.getLong(_cursorIndexOfId);
      }
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfCreateTime != -1) {
      final long _tmpCreateTime;
      // createTime is read with getLong and has no isNull check, unlike id.
      _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
      _entity.setCreateTime(_tmpCreateTime);
    }
    return _entity;
  }
}
