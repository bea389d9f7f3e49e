/*
 * Flat, mutable row of settings display data; unset numeric fields default to -1 or 0, and
 * infoColor to a hex colour string.
 */
package com.elvatro.user.entity

data class UserSettingListBean(
    var content: String = "",
    var info: String = "",
    var tips: Int = -1,
    var place: Int = -1,
    var routePath: String = "",
    var explain: String = "",
    var next: Boolean = false,
    var pic: String = "",
    var switchPic: Int = -1,
    var isBold: Boolean? = false,
    var authenticationState: Int? = -1,
    var leftTagPic:Int = 0,
    var sectionType:String = "",
    var webUrl:String = "",
    var infoColor:String="#c4c4c4"
)
