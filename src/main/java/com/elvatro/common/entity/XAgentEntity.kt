/*
 * Maps a JSON object of client, device and location details onto mutable string fields, using the
 * snake_case keys named in the Gson annotations.
 */
package com.elvatro.common.entity

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor.
 */
data class XAgentEntity (
        @SerializedName("app_flag")
        var appFlag:String = "",
        @SerializedName("client_ip")
        var clientIp :String ="",
        @SerializedName("client_type")
        var clientType:String ="",
        @SerializedName("client_ver")
        var clientVer:String ="",
        @SerializedName("device_id")
        var deviceId:String ="",
        @SerializedName("device_type")
        var deviceType:String ="",
        @SerializedName("device_ver")
        var deviceVer:String ="",
        @SerializedName("lat")
        var lat:String ="",
        @SerializedName("lng")
        var lng:String ="")
