/*
 * Gson-mapped pair of a url string and an otherLink integer, defaulting to empty and zero.
 */
package com.elvatro.main.web.entity

import com.google.gson.annotations.SerializedName

data class WebUrlBean(
    @SerializedName("url")
    var url : String = "",
    @SerializedName("otherLink")
    var otherLink : Int = 0
)
