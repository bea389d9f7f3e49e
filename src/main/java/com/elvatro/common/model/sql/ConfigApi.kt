/*
 * Singleton facade over the shared ElvaTroDatabase instance for the cached configuration tables.
 * The save methods pass fetched entities to the matching DAO's insert. The lookups query a DAO by
 * its key column or read its whole table. Each call fetches the instance again, so nothing is held
 * here between calls.
 */
package com.elvatro.common.model.sql

import androidx.annotation.WorkerThread
import com.elvatro.common.model.sql.config.ConfigApiEntity
import com.elvatro.common.model.sql.config.ConfigCollectEntity
import com.elvatro.common.model.sql.config.ConfigImageEntity
import com.elvatro.common.model.sql.config.ConfigRouterEntity
import com.elvatro.common.model.sql.config.ConfigTextEntity
import com.elvatro.common.model.sql.config.HashCollectEntity

/**
 * @Subject[com.elvatro.common.model.sql.ConfigApi]。
 * <pre><br/>
 *
 * [ConfigApi]属于`com.elvatro.common.model.sql`拉取的部分配置文件的公共数据类，主要是
 * 对`sqlLite`数据库查询存储实例。
 * </pre>
 */
object ConfigApi {

    /**
     * 批量新增数据Api。
     */
    fun saveConfigTextEntity(dataList: List<ConfigTextEntity>) {
        // Passes the whole list to the DAO's List overload of insert in one call, as the other
        // list-based save methods do.
        ElvaTroDatabase.getInstance().configTextDao.insert(dataList)
    }

    /**
     * 批量新增数据Api。
     */
    fun saveConfigApiEntity(dataList: List<ConfigApiEntity>) {
        ElvaTroDatabase.getInstance().configApiDao.insert(dataList)
    }

    /**
     * 批量新增数据Api。
     */
    fun saveConfigImageEntity(dataList: List<ConfigImageEntity>) {
        ElvaTroDatabase.getInstance().configImageDao.insert(dataList)
    }

    /**
     * 批量新增数据Api。
     */
    fun saveConfigRouterEntity(dataList: List<ConfigRouterEntity>) {
        ElvaTroDatabase.getInstance().configRouterDao.insert(dataList)
    }

    /**
     * hash数据 新增Api。
     */
    fun saveHashCollectEntity(dataList: HashCollectEntity) {
        // Takes a single entity, so the single-bean overload of insert is chosen instead of the
        // List one.
        ElvaTroDatabase.getInstance().hashCollectDao.insert(dataList)
    }

    /**
     * 批量新增数据Api。
     */
    fun saveConfigCollectEntity(dataList: List<ConfigCollectEntity>) {
        ElvaTroDatabase.getInstance().configCollectDao.insert(dataList)
    }

    /**
     * 关闭数据库。
     */
    fun close() {
        // Every method here goes through ElvaTroDatabase.instance, so call this only when no further
        // queries are expected.
        ElvaTroDatabase.getInstance().close()
    }

    /**
     * 根据接口标识查询[ConfigApiEntity]。
     */
    @WorkerThread
    fun findConfigApiEntityByUrlSign(value: String): ConfigApiEntity? {
        // Delegates to BaseDao.findBy, which runs "select * from <table> where key = ?" with value
        // bound. The other lookups by title or path do the same against their own tables.
        return ElvaTroDatabase.getInstance().configApiDao.findBy("key", value)
    }

    /**
     * toMutableList returns a new list, so a caller may change the result without affecting what
     * the DAO returned; the other All methods behave the same way.
     */
    fun findConfigApiEntityAll(): List<ConfigApiEntity> =
        ElvaTroDatabase.getInstance().configApiDao.findAll()?.toMutableList()!!

    /**
     *返回的`<img/>`数据。
     */
    @WorkerThread
    fun findConfigImageEntityByImgTitle(value: String): ConfigImageEntity? =
        ElvaTroDatabase.getInstance().configImageDao.findBy("key", value)

    fun findConfigImageEntityAll(): List<ConfigImageEntity> =
        ElvaTroDatabase.getInstance().configImageDao.findAll()?.toMutableList()!!

    /**
     * 查询`ConfigEntity`配置文件转路由参数。
     */
    @WorkerThread
    fun findConfigRouterEntityByElvatroPath(value: String): ConfigRouterEntity? {
        return ElvaTroDatabase.getInstance().configRouterDao.findBy("key", value)
    }

    fun findConfigRouterEntityAll(): List<ConfigRouterEntity> {
        return ElvaTroDatabase.getInstance().configRouterDao.findAll()?.toMutableList()!!
    }

    /**
     * 查询[ConfigTextEntity]中某个 key 值。
     */
    @WorkerThread
    fun findConfigTextEntityByStrTitle(value: String): ConfigTextEntity? {
        return ElvaTroDatabase.getInstance().configTextDao.findBy("key", value)
    }

    fun findConfigTextEntityAll(): List<ConfigTextEntity> =
        ElvaTroDatabase.getInstance().configTextDao.findAll()?.toMutableList()!!

    /**
     * 查询公共数据[ConfigCollectEntity]中的 key 值。
     */
    @WorkerThread
    fun findConfigCollectEntityByStrTitle(value: String): ConfigCollectEntity? {
        return ElvaTroDatabase.getInstance().configCollectDao.findBy("key", value)
    }

    fun findConfigCollectEntityAll(): List<ConfigCollectEntity> =
        ElvaTroDatabase.getInstance().configCollectDao.findAll()?.toMutableList()!!

}
