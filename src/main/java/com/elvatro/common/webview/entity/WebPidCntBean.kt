/*
 * Holds two strings Gson maps from keys pid_url and pid_pre.
 */
package com.elvatro.common.webview.entity

import com.google.gson.annotations.SerializedName

data class WebPidCntBean(
    @SerializedName("pid_url")
    var pid_url: String = "",
    @SerializedName("pid_pre")
    var pid_pre: String = "",

    )
