/*
 * Gson-parsed token response; refresh_token also reads the key refreshToken, and absent fields
 * keep their empty or zero defaults.
 */
package com.elvatro.shop.wxapi.entity

import com.google.gson.annotations.SerializedName

data class TokenBean(
    var access_token: String = "",
    var expires_in: Int = 0,
    @SerializedName(value = "refresh_token", alternate = ["refreshToken"])
    var refresh_token: String = "",
    var openid: String = "",
    var scope: String = "",
    var unionid: String = ""
)
