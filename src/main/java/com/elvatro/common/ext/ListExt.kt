/*
 * Null-safe list emptiness check and comma joining of string lists.
 */
package com.elvatro.common.ext

/**
 * List扩展方法
 *
 */

///判断List是不是为空
fun List<*>?.isNotNullOrEmpty(): Boolean {
    return !(this == null || this.isEmpty())
}

///List<String>转String
fun List<String>.toListString(): String {
    if (this.isEmpty()) return ""
    val stringBuilder = StringBuilder()
    forEach {
        stringBuilder.append(it)
        stringBuilder.append(",")
    }
    // Drops the trailing comma: "a,b," becomes "a,b".
    return stringBuilder.dropLast(1).toString()
}
