/*
 * Gson-mapped pair of user id and token, both empty by default.
 */
package com.elvatro.main.entity

import com.google.gson.annotations.SerializedName

data class GetUserInfo(
    @SerializedName("userId")
    var userId: String = "",
    @SerializedName("userToken")
    var userToken: String = ""
)
