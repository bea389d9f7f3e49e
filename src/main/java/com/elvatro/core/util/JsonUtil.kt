/*
 * Wraps one shared Gson instance for converting between JSON and objects, maps, lists, JsonObjects
 * and JsonReaders, and reads JSON text from files or assets. Most conversions catch any exception,
 * log it with logPrinter and return a fallback (empty string, null, or an empty collection) rather
 * than throwing. Two lenient deserializers are registered on the Gson, so malformed int fields and
 * non-array list fields do not abort parsing of the whole document.
 */
package com.elvatro.core.util

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.stream.JsonReader
import com.elvatro.core.base.BaseApp
import com.elvatro.core.log.logPrinter
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.Type
import java.util.Collections

object JsonUtil {
    private const val TAG = "JsonUtil"

    /** Json Date格式化(只精确到秒) */
    private const val ISO_DATETIME_FORMAT_SORT: String = "yyyy-MM-dd HH:mm:ss"

    /**
     * The int adapter turns unparsable numbers into -1, the MutableList hierarchy adapter turns
     * non-array values into an empty list, and serializeNulls writes null fields out rather than
     * omitting them.
     */
    val gson: Gson = GsonBuilder()
        .registerTypeAdapter(Int::class.java, IntDeserializer())
        .registerTypeHierarchyAdapter(MutableList::class.java, ListDeserializer())
        .serializeNulls()
        .create()

    /**
     * Map to jsonstr
     */
    fun toJson(map: Map<*, *>?): String {
        // A failed serialization yields an empty string, so callers cannot tell it apart from an
        // empty result.
        return try {
            gson.toJson(map)
        } catch (e: Exception) {
            e.logPrinter()
            ""
        }
    }

    /**
     * List to jsonstr
     */
    fun toJson(list: List<*>?): String {
        return try {
            gson.toJson(list)
        } catch (e: Exception) {
            e.logPrinter()
            ""
        }
    }

    /**
     * Json字符串转实体Bean，使用Class<T>
     */
    fun <T> fromJson(jsonString: String?, clz: Class<T>?): T? {
        // Gson returns null for null input, so null here means either no input or a parse failure
        // that was logged.
        return try {
            gson.fromJson(jsonString, clz)
        } catch (e: Exception) {
            e.logPrinter()
            null
        }
    }

    /**
     * Json字符串转实体Bean，使用Type
     */
    fun <T> fromJson(jsonString: String?, type: Type?): T? {
        return try {
            gson.fromJson<T>(jsonString, type)
        } catch (e: Exception) {
            e.logPrinter()
            null
        }
    }

    fun <T> fromJson(jsonObject: JsonObject?, clazz: Class<T>?): T? {
        return try {
            gson.fromJson<T>(jsonObject, clazz)
        } catch (e: Exception) {
            e.logPrinter()
            null
        }
    }


    /**
     * JsonString to {@link List<T>}
     */
    fun <T> fromJsonToList(json: String?, type: Type?): MutableList<T> {

        return try {
            // The explicit non-null type makes a null Gson result (e.g. from null input) throw
            // inside the try, so that case also ends as an empty list.
            val result : MutableList<T> = gson.fromJson<MutableList<T>>(json, type)
            result
        } catch (e: Exception) {
            e.logPrinter()
            mutableListOf()
        }
    }

    /**
     * JsonString to {@link Map<T, V>}
     */
    fun <T, V> fromJsonToMap(json: String?, type: Type?): MutableMap<T, V>? {
        return try {
            // Unlike the list version, a null Gson result is passed through as null, while a parse
            // failure gives an empty map.
            val result : MutableMap<T, V>? = gson.fromJson<MutableMap<T, V>>(json, type)
            result
        } catch (e: Exception) {
            e.logPrinter()
            mutableMapOf()
        }
    }


    /**
     * JsonReader to Object
     */
    fun <T> fromJson(json: JsonReader?, type: Type?): T? {
        return try {
            gson.fromJson<T>(json, type)
        } catch (e: Exception) {
            e.logPrinter()
            null
        }
    }

    /**
     * Object to jsonstr
     */
    fun <T> toJson(obj: T): String {
        return try {
            gson.toJson(obj)
        } catch (e: Exception) {
            e.logPrinter()
            ""
        }
    }

    // loading json
    fun loadJSONFromFile(file: File): String {
        return try {
            // Sizes the buffer from available() and fills it with one read, then decodes the bytes
            // as UTF-8; an IOException gives "".
            var inputStream: InputStream = FileInputStream(file)
            var size = inputStream.available()
            var buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            String(buffer, Charsets.UTF_8)
        } catch (ex: IOException) {
            ex.printStackTrace()
            ""
        }
    }

    // loading json
    fun loadJSONFromAssets(context: Context?, fileName: String): String {
        return try {
            // A null context makes the !! throw NullPointerException, which the IOException
            // handler does not catch, so it reaches the caller.
            var inputStream = context?.assets?.open(fileName)!!
            var size = inputStream.available()
            var buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            String(buffer, Charsets.UTF_8)
        } catch (ex: IOException) {
            ex.printStackTrace()
            ""
        }
    }


    fun getFromAssets(fileName: String): String {
        var s = ""
        runCatching {
            // Uses the application context from BaseApp, so it needs no caller context; any
            // failure is logged through LoggerUtil and "" is returned.
            var inputReader = InputStreamReader(BaseApp.appContext.getAssets().open(fileName))
            var bufReader = BufferedReader(inputReader)
            var line: String? = ""
            var Result = ""
            // The also block assigns each line before the null test ends the loop; lines are
            // joined without separators, so "a" and "b" on two lines give "ab".
            bufReader.use { while (bufReader.readLine().also({ line = it }) != null) Result += line }
            s = Result
        }.onFailure {
            LoggerUtil.e(it.message ?: it.toString())
        }
        return s
    }

    /*
 * 特殊处理 Gson 解析类型异常的情况。
 * 仅针对类型为 int 的解析做处理，抛出 {@link java.lang.NumberFormatException}
 * 时返回默认值 "-1".
 */
    internal class IntDeserializer : JsonDeserializer<Int> {
        override fun deserialize(
            json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?
        ): Int {
            // A JSON string such as "12" parses to 12, while "abc" or "1.5" throws
            // NumberFormatException and becomes -1; other exception types still propagate.
            return try {
                json.getAsInt()
            } catch (e: NumberFormatException) {
                -1
            }
        }
    }

    /*
    * 特殊处理 Gson 解析类型异常的情况
    */
    internal class ListDeserializer : JsonDeserializer<MutableList<*>> {
        override fun deserialize(
            json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?
        ): MutableList<*> {
            // Arrays go to a separate plain Gson so this adapter is not re-entered for the same
            // value; that Gson has neither lenient adapter, so int elements inside the list get no
            // -1 fallback.
            return if (json.isJsonArray) {
                newGson.fromJson<Any>(json, typeOfT) as MutableList<*>
            } else {
                // Any non-array value, such as {} or "", yields an immutable empty list, so adding
                // to it throws UnsupportedOperationException.
                Collections.emptyList<Any>()
            }
        }

        companion object {
            /**
             * One plain Gson is shared by every ListDeserializer instance.
             */
            private val newGson = Gson()
        }
    }
}
