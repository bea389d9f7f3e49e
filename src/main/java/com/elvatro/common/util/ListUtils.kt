/*
 * Null-tolerant list checks in which a null list counts as empty.
 */
package com.elvatro.common.util

object ListUtils {
    fun <T> isEmpty(list: List<T>?): Boolean {
        return list?.isEmpty() ?: true
    }

    fun <T> notEmpty(list: List<T>?): Boolean {
        return !isEmpty(list)
    }
}
