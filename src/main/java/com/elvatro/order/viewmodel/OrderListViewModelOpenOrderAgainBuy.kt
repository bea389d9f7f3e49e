/*
 * Callback that opens the order again-buy screen through ARouter and picks which extras to send
 * from showType. All five values are fixed at construction and read again on every invoke.
 */
package com.elvatro.order.viewmodel

import android.text.TextUtils

import com.alibaba.android.arouter.launcher.ARouter

class OrderListViewModelOpenOrderAgainBuy(
    private val showType:String,
    private val displayNumber:String,
    private val osOrderDeliverType:String,
    private val skuId:String,
    private val buyNum:String
) : Function0<Unit> {
    override fun invoke() {
        // For showType "1" or "2" the screen gets displayNumber and osOrderDeliverType; any other
        // value, such as "3" or an empty string, takes the else branch.
        if (TextUtils.equals(this.showType, "1") || TextUtils.equals(
                this.showType,
                "2"
            )
        ) {
            ARouter.getInstance().build("/order/OrderAgainBuyActivity")
                .withString("showType", this.showType)
                .withString("displayNumber", this.displayNumber)
                .withString("osOrderDeliverType", this.osOrderDeliverType)
                .navigation()
        } else {
            // Here skuId and buyNum are sent instead, so displayNumber and osOrderDeliverType are
            // ignored.
            ARouter.getInstance().build("/order/OrderAgainBuyActivity")
                .withString("showType", this.showType)
                .withString("skuId", this.skuId)
                .withString("buyNum", this.buyNum)
                .navigation()
        }
    }
}
