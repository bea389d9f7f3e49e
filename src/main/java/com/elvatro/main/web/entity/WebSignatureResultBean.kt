/*
 * Gson-mapped result of three strings, where the time property uses the JSON key Request-Time.
 */
package com.elvatro.main.web.entity

import com.google.gson.annotations.SerializedName

data class WebSignatureResultBean(
    @SerializedName("Authorization")
    var Authorization : String = "",
    @SerializedName("signature")
    var signature : String = "",
    @SerializedName("Request-Time")
    var time :String = ""
)
