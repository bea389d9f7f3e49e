/*
 * Carries HTML log text read from the logHtml key, an optional AppException, and a success flag
 * that defaults to false.
 */
package com.elvatro.user.entity

import com.google.gson.annotations.SerializedName
import com.elvatro.core.net.AppException

data class UserPhoneManagesBean (
        @SerializedName(value = "logHtml")
        var logHtml: String = "",
        var appException: AppException ?= null,
        var isSuccess: Boolean = false

)
