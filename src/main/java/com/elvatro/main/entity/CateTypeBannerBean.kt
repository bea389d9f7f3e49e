/*
 * Groups banner entries, each an image URL and a jump URL, under one channel id; every field
 * defaults to empty.
 */
package com.elvatro.main.entity

data class CateTypeBannerBean(
    val channel_id: String="",
    val list: MutableList<BannerBean> = mutableListOf()
){
    data class BannerBean(
        val image_url: String="",
        val jump_url: String="",
    )
}
