/*
 * Represents an expand/collapse row as a multiple-layout item, deriving its label text from
 * isExpend and num.
 */
package com.elvatro.library_multiple_layout.bean.coupon

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

class CouponMineExpendBean(var isExpend: Boolean = false, var num: Int = 1, var shopIndex: Int = 0) : BaseMultipleLayoutBean() {
    override var itemType: Int = MultipleLayoutItemType.MULTIPLE_LAYOUT_COUPON_MINE_EXPEND

    /**
     * 返回展开或收起的文字内容
     */
    val content: String get() {
        // When collapsed with num 3 the label reads 展开剩余3张, and once expanded it reads 收起
        // regardless of num.
        return if (isExpend){
            "收起"
        }else{
            "展开剩余${num}张"
        }
    }
}
