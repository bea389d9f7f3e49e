/*
 * Declares a Room database over seven entity tables at schema version 3. It exposes one DAO per
 * table and builds a single shared instance the first time it is asked for.
 */
package com.elvatro.common.model.sql

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.elvatro.common.CommonApp
import com.elvatro.common.model.sql.config.ConfigApiEntity
import com.elvatro.common.model.sql.config.ConfigCollectEntity
import com.elvatro.common.model.sql.config.ConfigImageEntity
import com.elvatro.common.model.sql.config.ConfigRouterEntity
import com.elvatro.common.model.sql.config.ConfigTextEntity
import com.elvatro.common.model.sql.config.HashCollectEntity
import com.elvatro.common.model.sql.http.HttpCacheEntity
import com.elvatro.common.model.sql.dao.ConfigApiDao
import com.elvatro.common.model.sql.dao.ConfigCollectDao
import com.elvatro.common.model.sql.dao.ConfigImageDao
import com.elvatro.common.model.sql.dao.ConfigRouterDao
import com.elvatro.common.model.sql.dao.ConfigTextDao
import com.elvatro.common.model.sql.dao.HashCollectDao
import com.elvatro.common.model.sql.dao.HttpCacheDao

/**
 * description ： 本地数据库RuiGuDatabase
 */
@Database(
    entities = [
        HttpCacheEntity::class,
        HashCollectEntity::class,
        ConfigApiEntity::class,
        ConfigCollectEntity::class,
        ConfigTextEntity::class,
        ConfigRouterEntity::class,
        ConfigImageEntity::class,
    ],
    version = 3,
    exportSchema = false
)
abstract class ElvaTroDatabase : RoomDatabase() {
    abstract val httpCacheDao: HttpCacheDao
    abstract val hashCollectDao: HashCollectDao
    abstract val configApiDao: ConfigApiDao
    abstract val configCollectDao: ConfigCollectDao
    abstract val configTextDao: ConfigTextDao
    abstract val configRouterDao: ConfigRouterDao
    abstract val configImageDao: ConfigImageDao

    companion object {
        /**
         * Room stores the database under this file name, so changing it opens a different file.
         */
        private const val dbName = "ElvaTroDatabase.db"
        /**
         * Volatile, so a value written inside the synchronized block is seen by threads that read
         * it without taking the lock.
         */
        @Volatile
        private var instance: ElvaTroDatabase? = null

        /**
         * The first null check skips locking once the database is built. The second check, inside
         * synchronized, stops two racing threads from each building one.
         */
        fun getInstance(): ElvaTroDatabase {
            return instance ?: synchronized(this) {
                instance ?: buildDatabase().also { instance = it }
            }
        }

        private fun buildDatabase(): ElvaTroDatabase {
            // CommonApp.appContext must be set before the first call, or the !! throws.
            // Main-thread queries are allowed, so DAO calls may run on the UI thread.
            return Room.databaseBuilder(
                CommonApp.appContext!!,
                ElvaTroDatabase::class.java,
                dbName
            ).allowMainThreadQueries().build()
        }
    }
}
