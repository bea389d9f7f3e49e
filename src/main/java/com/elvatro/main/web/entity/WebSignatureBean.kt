/*
 * Gson-mapped holder of four request strings whose JSON keys match the property names.
 */
package com.elvatro.main.web.entity

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to an empty string, so an instance built with defaults holds no nulls.
 */
data class WebSignatureBean(
    @SerializedName("requestMethod")
    var requestMethod : String = "",
    @SerializedName("requestPath")
    var requestPath :String = "",
    @SerializedName("queryParam")
    var queryParam : String = "",
    @SerializedName("postParam")
    var postParam : String = ""
)
