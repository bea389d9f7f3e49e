package com.elvatro.user.entity

import com.google.gson.annotations.SerializedName

/**
 * 主要用于注销账号
 */
data class UserKillAccountBean(
    @SerializedName("tips")
    var tips: String = ""
)
