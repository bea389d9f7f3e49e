package com.elvatro.library_multiple_layout.bean.coupon

/**
 * Button state for a coupon not yet obtained; reordering constants changes their ordinals.
 */
enum class CouponWaitObtainTypeEnum {
    /**
     * 立即使用 按钮
     */
    TYPE_USE,
    /**
     * 立即领取 按钮
     */
    TYPE_GET,
    /**
     * 适用商品 按钮
     */
    TYPE_SUITABLE,
    /**
     * 提醒我 按钮
     */
    TYPE_NOTICE,
    /**
     * 立即预约 按钮
     */
    TYPE_APPOINTMENT,
    /**
     * 等待开抢 按钮
     */
    TYPE_WAIT,
    /**
     * 不可用 按钮
     */
    TYPE_UNABLE
}
