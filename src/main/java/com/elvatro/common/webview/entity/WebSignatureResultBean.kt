/*
 * Gson-mapped holder of authorization, signature, time and customization strings.
 */
package com.elvatro.common.webview.entity

import com.google.gson.annotations.SerializedName

/**
 * Properties time and xcustomization bind to JSON keys Request-Time and X-Customization.
 */
data class WebSignatureResultBean(
    @SerializedName("Authorization")
    var Authorization: String = "",
    @SerializedName("signature")
    var signature: String = "",
    @SerializedName("Request-Time")
    var time: String = "",
    @SerializedName("X-Customization")
    var xcustomization: String = "",
)
