/*
 * Immutable banner data: picture, titles, type, url and value, defaulting empty.
 */
package com.elvatro.main.entity

data class MainSearchBannerBean(
    val pic: String = "",
    val subtitle: String = "",
    val title: String = "",
    val type: String = "",
    val url: String = "",
    val value: String = ""
)
