/*
 * Holds one deduction option: its type, name, enable and selection flags, remark, and total,
 * usable, selected and used amounts. All of these are Strings that default to empty, so any
 * numeric use needs parsing first.
 */
package com.elvatro.common.dialog.bean

class Deductions {
    /**
     * 是否可用
     */
    var enable: String = ""

    /**
     * 是否选中
     */
    var isSelected: String = ""

    /**
     * 优惠抵扣类型
     */
    var name: String = ""

    /**
     * 兑换说明
     */
    var remark: String = ""

    /**
     * 兑换总数量
     */
    var total: String = ""

    /**
     * 优惠抵扣类型
     */
    var type: String = ""

    /**
     * 可用数量
     */
    var usableAmount: String = ""

    /**
     * 本次使用
     */
    var usedThisTime: String = ""

    /**
     * 已选数量
     */
    var count: String = ""
}
