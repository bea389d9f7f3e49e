/*
 * Holds one user setting's state, mapped by Gson from the JSON keys named in its annotations.
 */
package com.elvatro.user.entity

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class UserSettingStateBean(
    @SerializedName("mark")
    var mark: String = "",
    @SerializedName("showRedPoint")
    var showRedPoint: Int = 0,
    @SerializedName("type")
    var type: String = "",
    @SerializedName("target")
    var target: String = ""
)
