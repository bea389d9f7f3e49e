/*
 * Holds a skip integer, a version string and two nested holder objects, all mutable and starting
 * at zero or null.
 */
package com.elvatro.common.entity

class VersionUpdateBean {
    var is_skip = 0
    var source_version: String? = null
    var latest: LatestBean? = null
    var tips: TipsBean? = null

    /**
     * Every field here is a nullable string, including int_version.
     */
    class LatestBean {
        var version: String? = null
        var int_version: String? = null
        var package_url: String? = null
        var description: String? = null
    }

    class TipsBean {
        var type = 0
        var message: String? = null // 文字
        var image_url: String? = null // 图片
        var skip_message: String? = null // 跳过提示
    }
}
