package com.elvatro.common.dialog.bean

/**
 * 提示信息
 */
class FreeShippingTips {

    /**
     * 指示
     */
    var tips: String = ""

    /**
     * 跳转链接
     */
    var linkUrl: String = ""
}
