package com.elvatro.common.dialog.bean

/**
 * Only isShow is a real Boolean here; total and selectedCount stay strings.
 */
class CouponXX {
    //isShow代表是否显示
    var isShow: Boolean = false

    /**
     * 类型 可用优惠劵 | 不可用优惠券 | 团购金额
     */
    var name: String = ""

    /**
     * 提示
     */
    var tips: String = ""

    /**
     * 总金额
     */
    var total: String = ""

    /**
     * 所选数量
     */
    var selectedCount: String = ""
}
