/*
 * Holds the display data for one shop coupon in the list of coupons already obtained, as a mutable
 * bean built on BaseMultipleLayoutBean. It has the platform bean's fields and defaults except
 * couponType, which this class lacks. Examples are style TYPE_USE, condition "满200可用", mutex 0 and
 * countdownTime 0L. Each construction without tagUrlList creates a fresh empty list.
 */
package com.elvatro.library_multiple_layout.bean.coupon

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

/**
 * 我的优惠券-已领取-店铺券 Bean
 */
class CouponMineObtainedShopBean(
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
    var condition: String = "满200可用",

    /**
     * 当前领取方式
     */
    var style: CouponWaitObtainTypeEnum = CouponWaitObtainTypeEnum.TYPE_USE,


    /**
     * 备注（店铺/满减/包邮/打折券的共用）
     */
    var remark: String = "",

    /**
     * 是否互斥：0：不互斥、1.互斥
     */
    var mutex: Int = 0,

    /**
     * 商品范围，商品sku，为空时全部商品参与
     */
    var productRange: String = "",

    /**
     * 倒计时结束时间
     */
    var countdownTime:Long = 0L,

    /**
     * 标签地址
     */
    var tagUrlList: List<String> = arrayListOf()

) : BaseMultipleLayoutBean() {

    /**
     * Replaces the base class's itemType with the shop-coupon constant, which identifies this
     * row's layout type; as a var, it can be reassigned after construction.
     */
    override var itemType: Int = MultipleLayoutItemType.MULTIPLE_LAYOUT_COUPON_MINE_OBTAINED_SHOP

}
