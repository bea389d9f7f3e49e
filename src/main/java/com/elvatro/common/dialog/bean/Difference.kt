/*
 * Groups deposit payment state: a string flag, a countdown in milliseconds kept as a string, and
 * two button-style objects.
 */
package com.elvatro.common.dialog.bean

class Difference {
    /*是否时订金*/
    var isDeposit: String = ""

    /*订单支付倒计时 单位：毫秒*/
    var depositEndTime: String = ""

    /*支付按钮摸样*/
    var depositData: DepositData = DepositData()

    /*未订金按钮样式*/
    var normalData: NormalData = NormalData()
}
