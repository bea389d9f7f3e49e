/*
 * Generic status wrapper with a success flag (true by default), a nullable payload of type T, an
 * error message and an integer code.
 */
package com.elvatro.common.entity

data class CommonDataStatusBean<T>(
    var isSuccess: Boolean = true,
    var data: T? = null,
    var errorMsg: String = "",
    var code: Int = 0
)
