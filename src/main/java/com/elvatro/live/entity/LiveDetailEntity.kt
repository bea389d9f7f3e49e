/*
 * Describes one live stream as mutable fields: scalars are strings defaulting to empty, with
 * nullable nested version records.
 */
package com.elvatro.live.entity

class LiveDetailEntity {
    var version: VersionModel? = null
    /**
     * Reuses VersionDetail, so lottery info has the same id, version and content shape.
     */
    var lottery_info: VersionDetail? = null

    var play_url = ""
    var start_time = ""
    var cover_pic = ""
    var im_group_id = ""
    var status = ""
    var views_count = ""
    var preview_pic = ""
    var basic_views_count = ""
    var copywriting = ""
    var basic_likes_count = ""
    var likes_count = ""
    var comment_count = ""
    var recommend_sku_id = ""
    var sk_group_id = ""
    var name = ""
    var is_disable = ""
    var id = ""
    var sku_count = ""

    var defaultPollingTime = ""

    /**
     * As inner classes, these need an enclosing LiveDetailEntity instance to be created.
     */
    inner class VersionModel {
        var coupon: VersionDetail? = null
        var lottery: VersionDetail? = null
    }

    inner class VersionDetail {
        var id = ""
        var version = ""
        var content = ""
    }

}
