/*
 * Carries one message shown as an image on the left and content on the right. Every field defaults
 * to an empty string, so a no-argument instance is valid, and itemType tags it with the matching
 * layout constant.
 */
package com.elvatro.library_multiple_layout.bean.message

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

/**
 * 左侧 图片  右侧为 内容
 */
data class MessageLeftIconRightContentBean(
    var headerIcon: String = "",
    var headerName: String = "",
    var dateStr: String = "",
    var linkType: String = "",
    var linkUrl: String = "",
    var startTime: String = "",
    var endTime: String = "",
    var title: String = "",
    var content: String = "",
    var imageUrl: String = ""
) : BaseMultipleLayoutBean() {
    /**
     * This is not a constructor parameter, so copy() gives the new instance this constant again
     * even if the source was reassigned.
     */
    override var itemType: Int = MultipleLayoutItemType.MULTIPE_LAYOUT_NOTARIZE_MESSAGE_LEFT_ICON_RIGHT_CONTENT
}
