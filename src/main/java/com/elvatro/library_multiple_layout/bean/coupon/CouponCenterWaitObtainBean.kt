/*
 * Holds one claimable coupon as a multiple-layout item whose four timestamps are stored in seconds
 * and read in milliseconds by multiplying by 1000. The style field has no default, so every
 * construction must supply a CouponWaitObtainTypeEnum.
 */
package com.elvatro.library_multiple_layout.bean.coupon

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

data class CouponCenterWaitObtainBean(
    var code: String = "", //领取码
    var tag: String = "", //标签
    var tagTitle: String = "",
    var title: String = "", //标题
    var subTitle: String = "",//副标题
    var expiredTime: String = "",//有效期
    var useTime: Long = 0L, //使用时间（秒）
    var snappedTime: Long = 0L, //抢购（秒）
    var useTimeEnd: Long = 0L, //使用结束时间（秒）
    var snappedTimeEnd: Long = 0L, //抢购结束时间（秒）
    var tagSubTitle: String = "",
    var isMoney: Boolean = true, // 是否为货币单位
    var discountMoney: String = "", //优惠金额
    var condition: String = "", // 使用条件
    var style: CouponWaitObtainTypeEnum,
    var obtainedUrl: String = "",
    var tagUrlList: MutableList<String> = mutableListOf(),
) : BaseMultipleLayoutBean() {
    override var itemType: Int = MultipleLayoutItemType.MULTIPLE_LAYOUT_COUPON_CENTER_WAIT_OBTAIN
    /**
     * Converts seconds to milliseconds: for example, a useTime of 90 gives 90000. The end-time
     * getters below apply the same factor.
     */
    val useTimeMillis: Long get() {
        return useTime * 1000
    }
    val snappedTimeMillis: Long get() {
        return snappedTime * 1000
    }
    fun getUseTimeEndMillis(): Long{
        return useTimeEnd * 1000
    }
    fun getSnappedTimeEndMillis(): Long{
        return snappedTimeEnd * 1000
    }
}
