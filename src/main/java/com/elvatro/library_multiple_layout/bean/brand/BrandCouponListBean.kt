/*
 * Holds one brand coupon entry that Gson fills in, mapping snake_case JSON keys through
 * SerializedName onto Kotlin properties, and reports the brand coupon list layout through
 * itemType. Every string defaults to empty and both lists to empty mutable lists, so a key missing
 * from the JSON leaves an empty value rather than null.
 */
package com.elvatro.library_multiple_layout.bean.brand

import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.google.gson.annotations.SerializedName
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean

/**
 * @Package        com.elvatro.library_multiple_layout.bean.brand
 * @Description:   品牌馆 优惠券bean
 */
class BrandCouponListBean : BaseMultipleLayoutBean() {

    /*0 满减、１折扣*/
    @SerializedName("discount_type")
    var discountType: Int = 0

    /*未领取0;已领取1;已经用完2;未生效3;已经过期4;*/
    @SerializedName("status")
    var status: Int = 0

    // 品牌馆优惠券列表项的布局类型
    override var itemType: Int = MultipleLayoutItemType.MULTIPLE_LAYOUT_BRAND_COUPON_LIST

    /**
     * The JSON key is code, so renaming this property does not change how it is read.
     */
    @SerializedName("code")
    var couponCode: String = ""

    @SerializedName("name")
    var couponName: String = ""

    @SerializedName("coupon_type_value")
    var couponTypeValue: String = ""

    @SerializedName("discount")
    var discount: String = ""

    @SerializedName("effective_time")
    var effectiveTime: String = ""

    /**
     * This reads the effective_end_time_msg key, so it holds end-time text even though the
     * property name does not say so.
     */
    @SerializedName("effective_end_time_msg")
    var effectiveTimeMsg: String = ""

    @SerializedName("threshold")
    var threshold: String = ""

    @SerializedName("tip_msg")
    var tipMsg: String = ""    //: 即将过期,

    @SerializedName("max_discount_msg")
    var maxDiscountMsg: String = ""

    @SerializedName("threshold_msg")
    var thresholdMsg: String = ""    //: 满8000可用,

    @SerializedName("desc")
    var desc: String = ""    //: XX品牌会员券,

    @SerializedName("icon")
    var icon: String = ""

    @SerializedName("url")
    var url: String = ""    //: pages/url

    /**
     * Without SerializedName, Gson reads this from the JSON key tag.
     */
    var tag: String = ""  //1纯色标签, 2 图片标签

    /**
     * Stays an empty list when tag_url_list is absent, so it can be iterated without a null check.
     */
    @SerializedName("tag_url_list")
    var tagUrlList: MutableList<String> = mutableListOf()            //tag: 1纯色标签, 2 图片标签 对应的显示

    @SerializedName("tag_code_list")
    var tagCodeList: MutableList<String> = mutableListOf()

}
