/*
 * Base for DAOs over a table named after the entity type. Subclasses supply the insert, update and
 * delete overloads and the protected do* executors. The public helpers build SimpleSQLiteQuery
 * strings from the derived table name and pass them to those executors.
 */
package com.elvatro.common.model.sql

import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import java.lang.reflect.ParameterizedType

abstract class BaseDao<T> {

    abstract fun insert(bean: T)

    abstract fun insert(vararg beans: T)

    abstract fun insert(beans: List<T?>?)

    abstract fun update(bean: T): Int

    abstract fun update(vararg beans: T): Int

    abstract fun update(beans: List<T?>?): Int

    abstract fun delete(bean: T)

    abstract fun delete(vararg beans: T)

    abstract fun delete(beans: List<T?>?)

    /**
     * 获得数据库泛型的名称。
     * 查询表类型采用`simpleName`。
     */
    private val tableName: String
        /**
         * Recomputed on each access from the superclass of the runtime class; if that superclass
         * declares BaseDao<Foo>, the result is "Foo".
         */
        private get() {
            // If the runtime class extends BaseDao directly, its superclass's parent is not
            // parameterized and this cast throws ClassCastException.
            val vSuperClass = javaClass.superclass
                .genericSuperclass as ParameterizedType
            val vClass =
                vSuperClass.actualTypeArguments[0] as Class<*>
            // simpleName drops the package, so the table must carry exactly the class's short
            // name.
            return vClass.simpleName
        }

    /**
     * 删除所有数据。
     * @param tableName String
     * @return Int
     */
    fun deleteAll(tableName: String): Int {
        // Uses the caller's tableName argument rather than the derived name, and returns the row
        // count from doDeleteAll.
        return doDeleteAll(
            SimpleSQLiteQuery(
                "delete from $tableName"
            )
        )
    }

    /**
     * 删除某个参数等于指定值的数据。
     * @param params String
     * @param value String
     * @return Int
     */
    fun deleteByParams(params: String, value: String): Int {
        // The column name is spliced into the SQL and only the value is bound; ("key", "a") runs
        // "delete from Foo where key=?" with "a".
        return doDeleteByParams(
            SimpleSQLiteQuery(
                "delete from $tableName where $params=?",
                arrayOf(value)
            )
        )
    }

    /**
     * 查询所有数据。
     * @return List<T?>
     */
    fun findAll(): List<T> {
        return doFindAll(SimpleSQLiteQuery("select * from $tableName"))
    }

    /**
     * 查询某个id值。
     * @param id Long
     * @return T?
     */
    fun find(id: Long): T? {
        // Matches on a column named id; find(5) binds 5 as the only argument.
        return doFind(
            SimpleSQLiteQuery(
                "select * from $tableName where id = ?",
                arrayOf(id)
            )
        )
    }

    /**
     * 查询某个 key 值。
     * @param key String
     * @return T?
     */
    fun findByKey(key: String): T? {
        return doFind(
            SimpleSQLiteQuery(
                "select * from $tableName where key = ?",
                arrayOf(key)
            )
        )
    }

    /**
     * 查询某个参数值并返回单个数据。
     * 例如`主键`等参数唯一值。
     * @param key String
     * @param value String
     * @return T?
     */
    fun findBy(key: String, value: String): T? {
        return doFind(
            SimpleSQLiteQuery(
                "select * from $tableName where $key = ?",
                arrayOf(value)
            )
        )
    }

    /**
     * 根据参数进行条件查询。
     *
     * @param string 例如：arrayOf("meta_image","1362625588533649408")
     * @return List<T?>
     */
    fun doQueryByLimit(string: Array<String>, limit: Int = 10, offset: Int = 0): List<T> {
        // The array needs at least two elements: element 0 is the column and element 1 the bound
        // value. With the defaults the query ends "limit 10 offset 0".
        return doQueryByLimit(
            SimpleSQLiteQuery(
                "SELECT * FROM " + tableName + " WHERE " + string[0] + " = ? limit " + limit + " offset " + offset,
                arrayOf(string[1])
            )
        )
    }

    /**
     * 根据参数降序排列查询。
     *
     * @param string 例如：arrayOf("create_time","1363764062403002368")
     * @param limit Int
     * @param offset Int
     * @return List<T?>
     */
    fun doQueryByOrder(string: Array<String>, limit: Int = 10, offset: Int = 10): List<T> {
        // Reads only element 0, as the column to sort descending. The default offset of 10 skips
        // the first ten rows.
        return doQueryByLimit(
            SimpleSQLiteQuery(
                "SELECT * FROM " + tableName + " ORDER BY " + string[0] + " desc limit '" + limit + "' offset '" + offset + "'"
            )
        )
    }

    /**
     * Implemented by subclasses; each receives a finished query from the helpers above.
     */
    protected abstract fun doDeleteByParams(delete: SupportSQLiteQuery): Int
    protected abstract fun doDeleteAll(delete: SupportSQLiteQuery): Int
    protected abstract fun doFindAll(select: SupportSQLiteQuery): List<T>
    protected abstract fun doFind(select: SupportSQLiteQuery): T?
    protected abstract fun doQueryByOrder(select: SupportSQLiteQuery): List<T>
    protected abstract fun doQueryByLimit(select: SupportSQLiteQuery): List<T>

}
