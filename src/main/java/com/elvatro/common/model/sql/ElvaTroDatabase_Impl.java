/*
 * Supplies the concrete Room database behind ElvaTroDatabase. It builds the SQLite open helper
 * with the schema for seven tables, checks an opened file against that schema, tracks changes to
 * the same seven tables, empties them all at once and hands out one DAO per table. Room calls
 * createOpenHelper and createInvalidationTracker while it sets the database up. After that, the
 * open helper's delegate creates, drops, validates and opens the file as Room requires. Each DAO
 * getter creates its DAO lazily, once per database instance, and caches it in a volatile field.
 */
package com.elvatro.common.model.sql;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.elvatro.common.model.sql.dao.ConfigApiDao;
import com.elvatro.common.model.sql.dao.ConfigApiDao_Impl;
import com.elvatro.common.model.sql.dao.ConfigCollectDao;
import com.elvatro.common.model.sql.dao.ConfigCollectDao_Impl;
import com.elvatro.common.model.sql.dao.ConfigImageDao;
import com.elvatro.common.model.sql.dao.ConfigImageDao_Impl;
import com.elvatro.common.model.sql.dao.ConfigRouterDao;
import com.elvatro.common.model.sql.dao.ConfigRouterDao_Impl;
import com.elvatro.common.model.sql.dao.ConfigTextDao;
import com.elvatro.common.model.sql.dao.ConfigTextDao_Impl;
import com.elvatro.common.model.sql.dao.HashCollectDao;
import com.elvatro.common.model.sql.dao.HashCollectDao_Impl;
import com.elvatro.common.model.sql.dao.HttpCacheDao;
import com.elvatro.common.model.sql.dao.HttpCacheDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class ElvaTroDatabase_Impl extends ElvaTroDatabase {
  /**
   * Each DAO field starts null and is filled by its getter on first request. The volatile modifier
   * lets the unlocked null check in the getter see an instance that another thread published
   * inside the lock.
   */
  private volatile ConfigApiDao _configApiDao;

  private volatile ConfigRouterDao _configRouterDao;

  private volatile ConfigImageDao _configImageDao;

  private volatile HashCollectDao _hashCollectDao;

  private volatile ConfigCollectDao _configCollectDao;

  private volatile HttpCacheDao _httpCacheDao;

  private volatile ConfigTextDao _configTextDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) fixes the schema version at 1. A file at a different version goes through Room's
    // migration path, which calls dropAllTables and then createAllTables when no migration is
    // found and destructive fallback is allowed.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HttpCacheEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `key` TEXT NOT NULL, `content` TEXT NOT NULL, `mediaType` TEXT NOT NULL, `expire` INTEGER NOT NULL, `createTime` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ConfigApiEntity` (`key` TEXT NOT NULL, `host` TEXT NOT NULL, `path` TEXT NOT NULL, `cache` TEXT NOT NULL, `encryption` TEXT NOT NULL, PRIMARY KEY(`key`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ConfigRouterEntity` (`key` TEXT NOT NULL, `path` TEXT NOT NULL, PRIMARY KEY(`key`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ConfigImageEntity` (`key` TEXT NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`key`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ConfigTextEntity` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HashCollectEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `data` TEXT NOT NULL, `type` TEXT NOT NULL, `isUploading` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ConfigCollectEntity` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))");
        // room_master_table keeps a single row with the fixed id 42. Room reads its identity_hash
        // on open to decide whether the file matches this schema, and INSERT OR REPLACE keeps it
        // to one row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This string must stay equal to the first hash passed to RoomOpenHelper below. Room
        // compares the stored value against that string on every open and rejects a file where
        // they differ.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'eea5b01cab103b1340b49fc23c952c1b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `HttpCacheEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `ConfigApiEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `ConfigRouterEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `ConfigImageEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `ConfigTextEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `HashCollectEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `ConfigCollectEntity`");
        // mCallbacks is null when no callbacks were registered, so this loop and the ones in
        // onCreate and onOpen are each guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The order matters: the open connection is stored first, change tracking is set up on it
        // next, and only then are callbacks told. As a result, callbacks run against a database
        // that is already being tracked.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS content-sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity of 6 matches the six HttpCacheEntity columns. The comparison also covers
        // foreign keys and indices, which this table lacks, so both sets are empty.
        final HashMap<String, TableInfo.Column> _columnsHttpCacheEntity = new HashMap<String, TableInfo.Column>(6);
        // id has primary-key position 1 but is not marked NOT NULL, which matches its CREATE
        // statement, where AUTOINCREMENT appears without NOT NULL.
        _columnsHttpCacheEntity.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHttpCacheEntity.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHttpCacheEntity.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHttpCacheEntity.put("mediaType", new TableInfo.Column("mediaType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHttpCacheEntity.put("expire", new TableInfo.Column("expire", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHttpCacheEntity.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHttpCacheEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHttpCacheEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHttpCacheEntity = new TableInfo("HttpCacheEntity", _columnsHttpCacheEntity, _foreignKeysHttpCacheEntity, _indicesHttpCacheEntity);
        // TableInfo.read describes the table as it exists in the file. A missing table comes back
        // with no columns and therefore cannot equal the expected description.
        final TableInfo _existingHttpCacheEntity = TableInfo.read(_db, "HttpCacheEntity");
        if (! _infoHttpCacheEntity.equals(_existingHttpCacheEntity)) {
          // The message names the table and its entity class and then prints the expected and
          // found descriptions, so the mismatch can be traced column by column.
          return new RoomOpenHelper.ValidationResult(false, "HttpCacheEntity(com.elvatro.common.model.sql.http.HttpCacheEntity).\n"
                  + " Expected:\n" + _infoHttpCacheEntity + "\n"
                  + " Found:\n" + _existingHttpCacheEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsConfigApiEntity = new HashMap<String, TableInfo.Column>(5);
        // In each key-value config table the string key is the sole primary-key column, so a given
        // key can occupy at most one row.
        _columnsConfigApiEntity.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigApiEntity.put("host", new TableInfo.Column("host", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigApiEntity.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigApiEntity.put("cache", new TableInfo.Column("cache", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigApiEntity.put("encryption", new TableInfo.Column("encryption", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConfigApiEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConfigApiEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConfigApiEntity = new TableInfo("ConfigApiEntity", _columnsConfigApiEntity, _foreignKeysConfigApiEntity, _indicesConfigApiEntity);
        final TableInfo _existingConfigApiEntity = TableInfo.read(_db, "ConfigApiEntity");
        if (! _infoConfigApiEntity.equals(_existingConfigApiEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ConfigApiEntity(com.elvatro.common.model.sql.config.ConfigApiEntity).\n"
                  + " Expected:\n" + _infoConfigApiEntity + "\n"
                  + " Found:\n" + _existingConfigApiEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsConfigRouterEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsConfigRouterEntity.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigRouterEntity.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConfigRouterEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConfigRouterEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConfigRouterEntity = new TableInfo("ConfigRouterEntity", _columnsConfigRouterEntity, _foreignKeysConfigRouterEntity, _indicesConfigRouterEntity);
        final TableInfo _existingConfigRouterEntity = TableInfo.read(_db, "ConfigRouterEntity");
        if (! _infoConfigRouterEntity.equals(_existingConfigRouterEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ConfigRouterEntity(com.elvatro.common.model.sql.config.ConfigRouterEntity).\n"
                  + " Expected:\n" + _infoConfigRouterEntity + "\n"
                  + " Found:\n" + _existingConfigRouterEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsConfigImageEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsConfigImageEntity.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigImageEntity.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConfigImageEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConfigImageEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConfigImageEntity = new TableInfo("ConfigImageEntity", _columnsConfigImageEntity, _foreignKeysConfigImageEntity, _indicesConfigImageEntity);
        final TableInfo _existingConfigImageEntity = TableInfo.read(_db, "ConfigImageEntity");
        if (! _infoConfigImageEntity.equals(_existingConfigImageEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ConfigImageEntity(com.elvatro.common.model.sql.config.ConfigImageEntity).\n"
                  + " Expected:\n" + _infoConfigImageEntity + "\n"
                  + " Found:\n" + _existingConfigImageEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsConfigTextEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsConfigTextEntity.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigTextEntity.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConfigTextEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConfigTextEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConfigTextEntity = new TableInfo("ConfigTextEntity", _columnsConfigTextEntity, _foreignKeysConfigTextEntity, _indicesConfigTextEntity);
        final TableInfo _existingConfigTextEntity = TableInfo.read(_db, "ConfigTextEntity");
        if (! _infoConfigTextEntity.equals(_existingConfigTextEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ConfigTextEntity(com.elvatro.common.model.sql.config.ConfigTextEntity).\n"
                  + " Expected:\n" + _infoConfigTextEntity + "\n"
                  + " Found:\n" + _existingConfigTextEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsHashCollectEntity = new HashMap<String, TableInfo.Column>(4);
        // Unlike the id of HttpCacheEntity, this id is NOT NULL, matching its CREATE statement.
        _columnsHashCollectEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHashCollectEntity.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHashCollectEntity.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHashCollectEntity.put("isUploading", new TableInfo.Column("isUploading", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHashCollectEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHashCollectEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHashCollectEntity = new TableInfo("HashCollectEntity", _columnsHashCollectEntity, _foreignKeysHashCollectEntity, _indicesHashCollectEntity);
        final TableInfo _existingHashCollectEntity = TableInfo.read(_db, "HashCollectEntity");
        if (! _infoHashCollectEntity.equals(_existingHashCollectEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "HashCollectEntity(com.elvatro.common.model.sql.config.HashCollectEntity).\n"
                  + " Expected:\n" + _infoHashCollectEntity + "\n"
                  + " Found:\n" + _existingHashCollectEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsConfigCollectEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsConfigCollectEntity.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigCollectEntity.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConfigCollectEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConfigCollectEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConfigCollectEntity = new TableInfo("ConfigCollectEntity", _columnsConfigCollectEntity, _foreignKeysConfigCollectEntity, _indicesConfigCollectEntity);
        final TableInfo _existingConfigCollectEntity = TableInfo.read(_db, "ConfigCollectEntity");
        if (! _infoConfigCollectEntity.equals(_existingConfigCollectEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ConfigCollectEntity(com.elvatro.common.model.sql.config.ConfigCollectEntity).\n"
                  + " Expected:\n" + _infoConfigCollectEntity + "\n"
                  + " Found:\n" + _existingConfigCollectEntity);
        }
        // Reached only when all seven tables matched; the null message means there is no error to
        // report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "eea5b01cab103b1340b49fc23c952c1b", "991ef6cf9a44ca61fd1187158ba25f42");
    // The configuration carries the context, the file name and the callback above. The factory
    // from Room's configuration then decides which SQLite implementation actually opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // This schema has no FTS shadow tables and no views, so both maps are empty. The listed names
    // must match the tables created above so that writes to any of them notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "HttpCacheEntity","ConfigApiEntity","ConfigRouterEntity","ConfigImageEntity","ConfigTextEntity","HashCollectEntity","ConfigCollectEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed when the
    // database was built.
    super.assertNotMainThread();
    // If the file has not been opened yet, getting the writable database can run creation,
    // migration and validation through the callback above.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All seven deletes share one transaction, so either every table is emptied or, if any
      // DELETE throws, none of the deletes is kept.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `HttpCacheEntity`");
      _db.execSQL("DELETE FROM `ConfigApiEntity`");
      _db.execSQL("DELETE FROM `ConfigRouterEntity`");
      _db.execSQL("DELETE FROM `ConfigImageEntity`");
      _db.execSQL("DELETE FROM `ConfigTextEntity`");
      _db.execSQL("DELETE FROM `HashCollectEntity`");
      _db.execSQL("DELETE FROM `ConfigCollectEntity`");
      // endTransaction commits only because success is marked here. An exception from any DELETE
      // skips this line, and the finally block then rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      // The finally block ends the transaction even after a failure. It then forces a full WAL
      // checkpoint so that committed deletions reach the main file before VACUUM compacts it.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller already held an outer transaction,
      // ending the nested one leaves that outer one open, so the file is not compacted in that
      // case.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public HttpCacheDao getHttpCacheDao() {
    // Double-checked locking: the fast path returns the cached DAO without locking. Otherwise, the
    // second null check inside synchronized(this) lets only one of two racing threads create
    // HttpCacheDao_Impl.
    if (_httpCacheDao != null) {
      return _httpCacheDao;
    } else {
      synchronized(this) {
        if(_httpCacheDao == null) {
          _httpCacheDao = new HttpCacheDao_Impl(this);
        }
        return _httpCacheDao;
      }
    }
  }

  @Override
  public ConfigApiDao getConfigApiDao() {
    // Uses the same lazy, locked creation. Because every getter locks on the database instance,
    // first-time creation of different DAOs is serialized.
    if (_configApiDao != null) {
      return _configApiDao;
    } else {
      synchronized(this) {
        if(_configApiDao == null) {
          _configApiDao = new ConfigApiDao_Impl(this);
        }
        return _configApiDao;
      }
    }
  }

  @Override
  public ConfigRouterDao getConfigRouterDao() {
    // The ConfigRouterDao_Impl receives this database, so it works through the open helper and
    // tracker set up above.
    if (_configRouterDao != null) {
      return _configRouterDao;
    } else {
      synchronized(this) {
        if(_configRouterDao == null) {
          _configRouterDao = new ConfigRouterDao_Impl(this);
        }
        return _configRouterDao;
      }
    }
  }

  @Override
  public ConfigImageDao getConfigImageDao() {
    // Once cached, the DAO is returned without locking for the rest of this instance's life.
    if (_configImageDao != null) {
      return _configImageDao;
    } else {
      synchronized(this) {
        if(_configImageDao == null) {
          _configImageDao = new ConfigImageDao_Impl(this);
        }
        return _configImageDao;
      }
    }
  }

  @Override
  public ConfigTextDao getConfigTextDao() {
    // The same pattern applies: the null check outside the lock avoids synchronizing on every call
    // after the first.
    if (_configTextDao != null) {
      return _configTextDao;
    } else {
      synchronized(this) {
        if(_configTextDao == null) {
          _configTextDao = new ConfigTextDao_Impl(this);
        }
        return _configTextDao;
      }
    }
  }

  @Override
  public ConfigCollectDao getConfigCollectDao() {
    // This DAO serves ConfigCollectEntity, one of the seven tables that clearAllTables empties.
    if (_configCollectDao != null) {
      return _configCollectDao;
    } else {
      synchronized(this) {
        if(_configCollectDao == null) {
          _configCollectDao = new ConfigCollectDao_Impl(this);
        }
        return _configCollectDao;
      }
    }
  }

  @Override
  public HashCollectDao getHashCollectDao() {
    // This DAO serves HashCollectEntity; like the others, it is created at most once per database
    // instance.
    if (_hashCollectDao != null) {
      return _hashCollectDao;
    } else {
      synchronized(this) {
        if(_hashCollectDao == null) {
          _hashCollectDao = new HashCollectDao_Impl(this);
        }
        return _hashCollectDao;
      }
    }
  }
}
