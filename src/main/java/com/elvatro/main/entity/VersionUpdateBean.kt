/*
 * Holds a version-update prompt: details of the latest release, how the prompt looks and behaves,
 * a skip flag and the source version.
 */
package com.elvatro.main.entity

/**
 * 版本更新弹窗类
 */
class VersionUpdateBean {
    /**
     * 最新版本信息
     */
    var latest: LatestBean? = null

    /**
     * 弹窗提示信息
     */
    var tips: TipsBean? = null
    var is_skip = 0

    var source_version: String? = null

    class LatestBean {
        var version: String? = null
        /**
         * The numeric version is stored as a string here, not as an Int.
         */
        var int_version: String? = null
        var package_url: String? = null
        var description: String? = null
    }

    class TipsBean {
        /**
         * type
         * 弹窗类型 3 强制弹窗，4 隐藏所有按钮，其他为可稍后更新弹窗
         */
        var type = 0
        var message: String? = null
        var image_url: String? = null
        var skip_message: String? = null
    }
}
