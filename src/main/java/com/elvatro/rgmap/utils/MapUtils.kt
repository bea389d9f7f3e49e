/*
 * Helpers that sort Chinese place names by their pinyin initials and read text files from assets.
 */
package com.elvatro.rgmap.utils

import android.content.Context

import java.io.IOException

import net.sourceforge.pinyin4j.PinyinHelper

internal object MapUtils {
    // 转拼音
    fun getFirstLetter(chinese: String): String {
        val pinyinArray = StringBuilder()
        chinese.toCharArray().forEach {
            PinyinHelper.toHanyuPinyinStringArray(it)?.let { array ->
                if (array.isNotEmpty())
                    pinyinArray.append(array[0][0])
            }
        }
        return pinyinArray.toString()
    }

    fun getCharAndSortList(list: ArrayList<String>): List<String> {
        val keyedList = list.map {
            "${getFirstLetter(it)}${it}"
        }
        // Sorting uses the prefixed keys, so the returned items are "bj北京"-style strings rather
        // than the original names.
        return keyedList.sorted()
    }

    fun loadJSONFromAssets(context: Context, fileName: String): String {
        return try {
            val inputStream = context.assets?.open(fileName)!!
            val size = inputStream.available()
            val buffer = ByteArray(size)

            inputStream.read(buffer)
            inputStream.close()

            String(buffer, Charsets.UTF_8)
        } catch (ex: IOException) {
            ex.printStackTrace()
            ""
        }
    }
}
