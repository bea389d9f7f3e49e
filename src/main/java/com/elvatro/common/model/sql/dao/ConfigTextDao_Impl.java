/*
 * Maps ConfigTextEntity objects to rows of a two-column key/value table through Room. Writes go
 * through three prepared-statement adapters built once in the constructor. Each write runs its
 * adapter inside a transaction on the shared database, so a batch either fully commits or rolls
 * back. Reads run a query passed in with DBUtil and turn each cursor row into an entity with
 * entityFromCursor, which looks columns up by name. Every method calls
 * assertNotSuspendingTransaction before it touches the database.
 */
package com.elvatro.common.model.sql.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvatro.common.model.sql.config.ConfigTextEntity;

import java.util.ArrayList;
import java.util.List;

public final class ConfigTextDao_Impl extends ConfigTextDao {
    /**
     * Database shared by every adapter and query; each write method opens and ends its own
     * transaction on it.
     */
    private final RoomDatabase __db;

    /**
     * Inserts with INSERT OR REPLACE, so a row that clashes on a unique constraint is replaced and
     * the insert does not fail.
     */
    private final EntityInsertionAdapter<ConfigTextEntity> __insertionAdapterOfConfigTextEntity;

    /**
     * Deletes rows whose key equals the entity's key; the value column is not compared.
     */
    private final EntityDeletionOrUpdateAdapter<ConfigTextEntity> __deletionAdapterOfConfigTextEntity;

    /**
     * Rewrites both columns of the row matched by the entity's key.
     */
    private final EntityDeletionOrUpdateAdapter<ConfigTextEntity> __updateAdapterOfConfigTextEntity;

    public ConfigTextDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfConfigTextEntity = new EntityInsertionAdapter<ConfigTextEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `ConfigTextEntity` (`key`,`value`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ConfigTextEntity value) {
                // A null field is bound with bindNull, so it is stored as SQL NULL; only non-null
                // strings go through bindString.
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
        this.__deletionAdapterOfConfigTextEntity = new EntityDeletionOrUpdateAdapter<ConfigTextEntity>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `ConfigTextEntity` WHERE `key` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ConfigTextEntity value) {
                // With a null key the WHERE clause becomes key = NULL, which in SQL matches no
                // row, so deleting such an entity removes nothing.
                if (value.getKey() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getKey());
                }
            }
        };
        this.__updateAdapterOfConfigTextEntity = new EntityDeletionOrUpdateAdapter<ConfigTextEntity>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation fail the statement with an exception. The
                // enclosing transaction then ends without setTransactionSuccessful, so earlier
                // rows of the same batch are rolled back too.
                return "UPDATE OR ABORT `ConfigTextEntity` SET `key` = ?,`value` = ? WHERE `key` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ConfigTextEntity value) {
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
                // The third parameter is the WHERE key and gets the same value as the first. The
                // key column is rewritten with itself and only value really changes, and an entity
                // whose key has no row updates nothing.
                if (value.getKey() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getKey());
                }
            }
        };
    }

    @Override
    public void insert(final ConfigTextEntity bean) {
        // Room's check against making this blocking call from inside a suspending transaction runs
        // before the transaction is begun.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfConfigTextEntity.insert(bean);
            // Success is marked only after the adapter returns. If the adapter throws, this line
            // is skipped and endTransaction below rolls the insert back instead of committing it.
            __db.setTransactionSuccessful();
        } finally {
            // Placed in finally so the transaction is always closed; it commits only if it was
            // marked successful.
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final ConfigTextEntity... beans) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All entities go through one transaction, so a failure on any of them undoes the ones
            // already written in this call.
            __insertionAdapterOfConfigTextEntity.insert(beans);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final List<? extends ConfigTextEntity> beans) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfConfigTextEntity.insert(beans);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final ConfigTextEntity bean) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfConfigTextEntity.handle(bean);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final ConfigTextEntity... beans) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple runs the delete once per entity and its count is discarded, so a key
            // with no row is silently ignored.
            __deletionAdapterOfConfigTextEntity.handleMultiple(beans);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final List<? extends ConfigTextEntity> beans) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfConfigTextEntity.handleMultiple(beans);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final ConfigTextEntity bean) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            int _total = 0;
            // handle returns how many rows the statement changed, 0 when no row has that key.
            _total += __updateAdapterOfConfigTextEntity.handle(bean);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final ConfigTextEntity... beans) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            int _total = 0;
            // Sum over all entities: updating three entities when rows exist for only two of the
            // keys, one row each, returns 2.
            _total += __updateAdapterOfConfigTextEntity.handleMultiple(beans);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final List<? extends ConfigTextEntity> beans) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            int _total = 0;
            _total += __updateAdapterOfConfigTextEntity.handleMultiple(beans);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    protected List<ConfigTextEntity> doFindAll(final SupportSQLiteQuery sql) {
        __db.assertNotSuspendingTransaction();
        // Runs the query passed in with no cancellation signal; the cursor is closed in finally
        // even when mapping a row throws.
        final Cursor cursor = DBUtil.query(__db, sql, false, null);
        try {
            // Sized from getCount so the list does not grow while rows are added; an empty result
            // gives an empty list, never null.
            final List<ConfigTextEntity> _result = new ArrayList<ConfigTextEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
                final ConfigTextEntity _item;
                _item = entityFromCursor(cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            cursor.close();
        }
    }

    @Override
    protected ConfigTextEntity doFind(final SupportSQLiteQuery sql) {
        __db.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(__db, sql, false, null);
        try {
            final ConfigTextEntity _result;
            // Only the first row is read and any further rows are ignored; no row yields null
            // rather than an exception.
            if(cursor.moveToFirst()) {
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
            // Returns whatever integer the query puts in the first column of its first row, or 0
            // when the query returns no row at all.
            if(cursor.moveToFirst()) {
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
            // Same reading as doDeleteAll: a query yielding one row with 5 in column 0 returns 5.
            if(cursor.moveToFirst()) {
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
    protected List<ConfigTextEntity> doQueryByLimit(final SupportSQLiteQuery sql) {
        __db.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(__db, sql, false, null);
        try {
            // No limit is applied here; the list holds exactly the rows the given query produces.
            final List<ConfigTextEntity> _result = new ArrayList<ConfigTextEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
                final ConfigTextEntity _item;
                _item = entityFromCursor(cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            cursor.close();
        }
    }

    @Override
    protected List<ConfigTextEntity> doQueryByOrder(final SupportSQLiteQuery sql) {
        __db.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(__db, sql, false, null);
        try {
            // Rows are appended in cursor order, so the list keeps whatever ordering the query
            // produced.
            final List<ConfigTextEntity> _result = new ArrayList<ConfigTextEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
                final ConfigTextEntity _item;
                _item = entityFromCursor(cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            cursor.close();
        }
    }

    private ConfigTextEntity entityFromCursor(Cursor cursor) {
        final ConfigTextEntity _entity;
        // Columns are found by name rather than by position, so a query that selects them in
        // another order still maps correctly.
        final int _cursorIndexOfKey = cursor.getColumnIndex("key");
        final int _cursorIndexOfValue = cursor.getColumnIndex("value");
        final String _tmpKey;
        // getColumnIndex gives -1 for a column the query did not select; that field then becomes
        // null instead of causing a read error.
        if (_cursorIndexOfKey == -1) {
            _tmpKey = null;
        } else {
            _tmpKey = cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpValue;
        if (_cursorIndexOfValue == -1) {
            _tmpValue = null;
        } else {
            _tmpValue = cursor.getString(_cursorIndexOfValue);
        }
        // Built from both values at once; a missing column or a NULL cell passes null.
        _entity = new ConfigTextEntity(_tmpKey,_tmpValue);
        return _entity;
    }
}
