/*
 * Holds a Gson-mapped waySet string together with success, error and list-position state for one
 * result.
 */
package com.elvatro.user.entity

import com.google.gson.annotations.SerializedName
import com.elvatro.core.net.AppException

data class UserGetPwdWayBean(
    var appException: AppException? = null,
    var isSuccess: Boolean = true,
    var position: Int = -1,
    @SerializedName("waySet") var waySet: String = ""
)
