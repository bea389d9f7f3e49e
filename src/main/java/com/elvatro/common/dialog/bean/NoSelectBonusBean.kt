/*
 * Allowance figures for one district, kept as text and defaulting to empty strings.
 */
package com.elvatro.common.dialog.bean

class NoSelectBonusBean {
    var saledId: String = "" //商圈id
    var noSelectBonusDiscount: String = "" //商圈不勾选的金额（购物津贴）
    var currentTotalAmount: String = "" // 当前的可用余额（购物津贴）
}
