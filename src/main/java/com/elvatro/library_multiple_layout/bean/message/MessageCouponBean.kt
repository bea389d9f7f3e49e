/*
 * Carries one coupon message. Every constructor field defaults to an empty string or 0, so an
 * instance can be built with no arguments and filled in later, and itemType tags it with the
 * coupon message layout constant.
 */
package com.elvatro.library_multiple_layout.bean.message

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

/**
 * 优惠券 消息
 */
data class MessageCouponBean(
    var headerIcon: String = "",
    var headerName: String = "",
    var dateStr: String = "",
    var linkType: String = "",
    var linkUrl: String = "",
    var startTime: String = "",
    var endTime: String = "",
    var code: String = "",
    var content: String = "",
    var coupon_type: Int = 0,
    var discount: String = "",
    var discount_value: String = "",
    var id: Int = 0,
    var threshold: String = "",
    var title: String = ""
) : BaseMultipleLayoutBean() {
    /**
     * This is declared in the body, not the constructor, so the data-class equals, hashCode and
     * copy ignore it.
     */
    override var itemType: Int = MultipleLayoutItemType.MULTIPE_LAYOUT_NOTARIZE_MESSAGE_COUPON
}
