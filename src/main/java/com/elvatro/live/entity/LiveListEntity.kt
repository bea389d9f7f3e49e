/*
 * Summarises one live stream for listing: string fields default to empty, and the preview picture
 * and sale SKU lists stay null until set.
 */
package com.elvatro.live.entity

class LiveListEntity {
    var play_url = ""
    var start_time = ""
    var cover_pic = ""
    var status = ""
    var views_count = ""
    var basic_views_count = ""
    var copywriting = ""
    var basic_likes_count = ""
    var likes_count = ""
    var comment_count = ""
    var name = ""
    var id = ""
    var preview_pics: ArrayList<String>? = null
    var sale_sku: ArrayList<SaleSkuBean>? = null
}
