/*
 * Describes a message group read from JSON by Gson; every parameter has a default, so Kotlin emits
 * a no-arg constructor and keys missing from the JSON keep these zero or empty values.
 */
package com.elvatro.common.entity

import com.google.gson.annotations.SerializedName

data class MessageTopListBean(
    @SerializedName("disturbStatus") var disturbStatus: Int = 0,
    @SerializedName("fixed") var fixed: Int = 0,
    @SerializedName("groupCode") var groupCode: String = "",
    @SerializedName("groupDesc") var groupDesc: String = "",
    @SerializedName("groupName") var groupName: String = "",
    @SerializedName("icon") var icon: String = "",
    @SerializedName("pushStatus") var pushStatus: Int = 0,
    @SerializedName("unReadCount") var unReadCount: Int = 0,
    @SerializedName("linkType") var linkType: String = "",
    @SerializedName("linkUrl") var linkUrl: String = ""
)
