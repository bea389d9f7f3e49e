/*
 * Gson-mapped holder for a request's method, path, query parameters and post parameters.
 */
package com.elvatro.common.webview.entity

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to an empty string.
 */
data class WebSignatureBean(
    @SerializedName("requestMethod")
    var requestMethod: String = "",
    @SerializedName("requestPath")
    var requestPath: String = "",
    @SerializedName("queryParam")
    var queryParam: String = "",
    @SerializedName("postParam")
    var postParam: String = "",
)
