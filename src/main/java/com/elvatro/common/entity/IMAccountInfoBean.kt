/*
 * Carries an IM user id, its signature and a user type from JSON via Gson, all as strings.
 */
package com.elvatro.common.entity

import com.google.gson.annotations.SerializedName

data class IMAccountInfoBean(
    @SerializedName("imUserId")
    var imUserId: String = "",
    @SerializedName("imUserSig")
    var imUserSig: String = "",
    @SerializedName("userType")
    var userType: String = ""
)
