/*
 * Holds the display data for one deduction coupon in the list of coupons already obtained, as a
 * mutable bean. Every constructor parameter has a default, so an instance can be built with no
 * arguments and filled in later. Unlike the platform and shop beans, style starts as TYPE_SUITABLE
 * and condition starts empty, while discountMoney still starts at "2".
 */
package com.elvatro.library_multiple_layout.bean.coupon

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

/**
 * 我的优惠券-已领取-抵扣券 Bean
 */
class CouponMineObtainedExpensesBean(
    /**
     * 优惠券id
     */
    var code: String = "",

    /**
     * 标签标题（包邮、满减……）
     */
    var tagTitle: String = "",

    /**
     * 标题（10元、5折……）
     */
    var title: String = "",

    /**
     * 副标题（使用时减4元/50元可用/运费直减10元……）
     */
    var subTitle: String = "",

    /**
     * 过期时间（2021-08-21 23:59）
     */
    var expiredTime: String = "",

    /**
     * 尾部副标题（仅可购买1份、因店铺不参加活动此优惠券可能无法正常使用……）
     */
    var tagSubTitle: String = "",

    /**
     * 是否展开
     */
    var isExpend: Boolean = false,

    /**
     * 默认是否为金额单位（默认为true）
     */
    var isMoney: Boolean = true,

    /**
     * 折扣金额（10、2……）
     */
    var discountMoney: String = "2",

    /**
     * 使用条件（满20可用……）
     */
    var condition: String = "",

    /**
     * 当前领取方式
     */
    var style: CouponWaitObtainTypeEnum = CouponWaitObtainTypeEnum.TYPE_SUITABLE,

    /**
     * 备注（店铺/满减/包邮/打折券的共用）
     */
    var remark: String = ""

) : BaseMultipleLayoutBean() {

    /**
     * Replaces the base class's itemType with the expenses-coupon constant so the multiple-layout
     * list can tell this row's type; since it is a var, it can still be reassigned after
     * construction.
     */
    override var itemType: Int = MultipleLayoutItemType.MULTIPLE_LAYOUT_COUPON_MINE_OBTAINED_EXPENSES

}
