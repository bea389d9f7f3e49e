/*
 * Maps an IM store account from JSON via Gson: face URL, IM account, nickname, user id and type,
 * each an empty string by default.
 */
package com.elvatro.common.entity

import com.google.gson.annotations.SerializedName

data class IMStoreAccountInfo(
    @SerializedName("faceUrl")
    var faceUrl: String = "",
    @SerializedName("imAccount")
    var imAccount: String = "",
    @SerializedName("nickName")
    var nickName: String = "",
    @SerializedName("userId")
    var userId: String = "",
    @SerializedName("userType")
    var userType: String = ""
)
