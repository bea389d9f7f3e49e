/*
 * Persists HashCollectEntity rows with id, data, type and isUploading columns through Room. Three
 * statement adapters created in the constructor drive insert, delete and update. Each public write
 * runs its adapter inside one transaction on the shared database and commits only when every row
 * succeeds. The protected query methods run the query passed in, copy each cursor row into an
 * entity via entityFromCursor, and close the cursor in every case. Delete and update match rows by
 * id, and the boolean flag is stored as the integer 1 or 0.
 */
package com.elvatro.common.model.sql.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvatro.common.model.sql.config.HashCollectEntity;

import java.util.ArrayList;
import java.util.List;

public final class HashCollectDao_Impl extends HashCollectDao {
    /**
     * Shared database used by the three adapters and by every query method.
     */
    private final RoomDatabase __db;

    /**
     * Insert adapter; its statement replaces a conflicting row instead of failing.
     */
    private final EntityInsertionAdapter<HashCollectEntity> __insertionAdapterOfHashCollectEntity;

    /**
     * Delete adapter, matching on id alone.
     */
    private final EntityDeletionOrUpdateAdapter<HashCollectEntity> __deletionAdapterOfHashCollectEntity;

    /**
     * Update adapter, rewriting every column of the row that has the entity's id.
     */
    private final EntityDeletionOrUpdateAdapter<HashCollectEntity> __updateAdapterOfHashCollectEntity;

    public HashCollectDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfHashCollectEntity = new EntityInsertionAdapter<HashCollectEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a bound id of 0 into NULL and leaves any other id unchanged:
                // id 0 is written as NULL, id 12 as 12.
                return "INSERT OR REPLACE INTO `HashCollectEntity` (`id`,`data`,`type`,`isUploading`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HashCollectEntity value) {
                // The id is bound as a number with no null check, unlike data and type below.
                stmt.bindLong(1, value.getId());
                if (value.getData() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getData());
                }
                if (value.getType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getType());
                }
                final int _tmp;
                // SQLite has no boolean column type, so the flag is written as 1 for true and 0
                // for false.
                _tmp = value.isUploading() ? 1 : 0;
                stmt.bindLong(4, _tmp);
            }
        };
        this.__deletionAdapterOfHashCollectEntity = new EntityDeletionOrUpdateAdapter<HashCollectEntity>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `HashCollectEntity` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HashCollectEntity value) {
                // Only the id is bound, so two entities with equal id but different data delete
                // the same row.
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfHashCollectEntity = new EntityDeletionOrUpdateAdapter<HashCollectEntity>(__db) {
            @Override
            public String createQuery() {
                // A constraint failure here throws and aborts the statement. The enclosing
                // transaction is then left unmarked, so the whole call rolls back.
                return "UPDATE OR ABORT `HashCollectEntity` SET `id` = ?,`data` = ?,`type` = ?,`isUploading` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HashCollectEntity value) {
                stmt.bindLong(1, value.getId());
                if (value.getData() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getData());
                }
                if (value.getType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getType());
                }
                final int _tmp;
                _tmp = value.isUploading() ? 1 : 0;
                stmt.bindLong(4, _tmp);
                // The fifth parameter repeats the id for the WHERE clause, so the id column is
                // never changed; an entity whose id has no row updates nothing.
                stmt.bindLong(5, value.getId());
            }
        };
    }

    @Override
    public void insert(final HashCollectEntity bean) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfHashCollectEntity.insert(bean);
            // Reached only when the insert did not throw; without this call endTransaction would
            // roll the insert back even on success.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final HashCollectEntity... beans) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Every entity in the array is inserted under this single transaction; an exception
            // partway through leaves none of them stored.
            __insertionAdapterOfHashCollectEntity.insert(beans);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final List<? extends HashCollectEntity> beans) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // An empty list still opens and commits a transaction but writes no row.
            __insertionAdapterOfHashCollectEntity.insert(beans);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final HashCollectEntity bean) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The row count from handle is dropped, so deleting an entity whose id is absent goes
            // unreported.
            __deletionAdapterOfHashCollectEntity.handle(bean);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final HashCollectEntity... beans) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfHashCollectEntity.handleMultiple(beans);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final List<? extends HashCollectEntity> beans) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfHashCollectEntity.handleMultiple(beans);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final HashCollectEntity bean) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            int _total = 0;
            // handle reports the rows changed by the UPDATE, 0 when no row carries this id.
            _total += __updateAdapterOfHashCollectEntity.handle(bean);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final HashCollectEntity... beans) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            int _total = 0;
            // Holds the sum from handleMultiple: two entities that each match one row give 2.
            _total += __updateAdapterOfHashCollectEntity.handleMultiple(beans);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final List<? extends HashCollectEntity> beans) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            int _total = 0;
            _total += __updateAdapterOfHashCollectEntity.handleMultiple(beans);
            // The value is returned before finally runs; endTransaction still commits because
            // success was already marked.
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    protected List<HashCollectEntity> doFindAll(final SupportSQLiteQuery sql) {
        __db.assertNotSuspendingTransaction();
        // The query runs without a cancellation signal; the finally block closes the cursor even
        // if a row fails to map.
        final Cursor cursor = DBUtil.query(__db, sql, false, null);
        try {
            final List<HashCollectEntity> _result = new ArrayList<HashCollectEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
                final HashCollectEntity _item;
                _item = entityFromCursor(cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            cursor.close();
        }
    }

    @Override
    protected HashCollectEntity doFind(final SupportSQLiteQuery sql) {
        __db.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(__db, sql, false, null);
        try {
            final HashCollectEntity _result;
            if(cursor.moveToFirst()) {
                // Only the first row becomes the result, and an empty cursor gives null.
                _result = entityFromCursor(cursor);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            cursor.close();
        }
    }

    @Override
    protected int doDeleteAll(final SupportSQLiteQuery sql) {
        __db.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(__db, sql, false, null);
        try {
            final int _result;
            if(cursor.moveToFirst()) {
                // Reads the first column of the first row as an int, for example 3 when the query
                // returns 3, or 0 for an empty result.
                _result = cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            cursor.close();
        }
    }

    @Override
    protected int doDeleteByParams(final SupportSQLiteQuery sql) {
        __db.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(__db, sql, false, null);
        try {
            final int _result;
            if(cursor.moveToFirst()) {
                // The number returned is whatever the query reports in column 0; this method does
                // not count rows itself.
                _result = cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            cursor.close();
        }
    }

    @Override
    protected List<HashCollectEntity> doQueryByLimit(final SupportSQLiteQuery sql) {
        __db.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(__db, sql, false, null);
        try {
            // Presized from the row count; an empty cursor gives an empty list.
            final List<HashCollectEntity> _result = new ArrayList<HashCollectEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
                final HashCollectEntity _item;
                _item = entityFromCursor(cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            cursor.close();
        }
    }

    @Override
    protected List<HashCollectEntity> doQueryByOrder(final SupportSQLiteQuery sql) {
        __db.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(__db, sql, false, null);
        try {
            // Entities are added in cursor order, so any ordering from the query is preserved.
            final List<HashCollectEntity> _result = new ArrayList<HashCollectEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
                final HashCollectEntity _item;
                _item = entityFromCursor(cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            cursor.close();
        }
    }

    private HashCollectEntity entityFromCursor(Cursor cursor) {
        final HashCollectEntity _entity;
        // Each column index is looked up by name once per row, and -1 marks a column the query did
        // not return.
        final int _cursorIndexOfId = cursor.getColumnIndex("id");
        final int _cursorIndexOfData = cursor.getColumnIndex("data");
        final int _cursorIndexOfType = cursor.getColumnIndex("type");
        final int _cursorIndexOfIsUploading = cursor.getColumnIndex("isUploading");
        final String _tmpData;
        if (_cursorIndexOfData == -1) {
            _tmpData = null;
        } else {
            _tmpData = cursor.getString(_cursorIndexOfData);
        }
        final String _tmpType;
        if (_cursorIndexOfType == -1) {
            _tmpType = null;
        } else {
            _tmpType = cursor.getString(_cursorIndexOfType);
        }
        final boolean _tmpIsUploading;
        final int _tmp;
        // A missing isUploading column reads as 0, so the flag defaults to false.
        if (_cursorIndexOfIsUploading == -1) {
            _tmp = 0;
        } else {
            _tmp = cursor.getInt(_cursorIndexOfIsUploading);
        }
        // Any non-zero stored value counts as true, not only 1.
        _tmpIsUploading = _tmp != 0;
        // The constructor takes data, type and the flag; the id is applied afterwards through
        // setId.
        _entity = new HashCollectEntity(_tmpData,_tmpType,_tmpIsUploading);
        // When the query returns no id column, setId is skipped and the entity keeps whatever id
        // its constructor gave it.
        if(_cursorIndexOfId != -1) {
            final int _tmpId;
            _tmpId = cursor.getInt(_cursorIndexOfId);
            _entity.setId(_tmpId);
        }
        return _entity;
    }
}
