/*
 * Models deposit order details as nested mutable data classes, from top-level amount strings and a
 * progress flag down to order buttons, goods and a banner with countdown text.
 */
package com.elvatro.main.entity

data class DepositInfoBean(var data: Data, var type: String = "", var isShowProgress: Boolean = false, var depositAmountTotal: String = "", var depositThresholdAmount: String = "") {

    /**
     * Inside Data, Button resolves to the outer DepositInfoBean.Button; orderStatus and bannerInfo
     * have no defaults, so callers must always pass them.
     */
    data class Data(var button: MutableList<Button> = mutableListOf(),
                    var combinePayNumber: String = "",
                    var depNo: String = "",
                    var depSubNo: String = "",
                    var goodsList: MutableList<Goods> = mutableListOf(),
                    var orderStatus: Int,
                    var statusWord: String = "",
                    var topTipRemind: String = "",
                    var totalWord: String = "",
                    var bannerInfo: BannerInfo) {

        /**
         * Within BannerInfo, Button resolves to the nested BannerInfo.Button below, not the outer
         * one.
         */
        data class BannerInfo(
            var button: MutableList<Button> = mutableListOf(),
            var imgUrl: String = "",
            var orderStatus: Int,
            var payCountDown: String = "",
            var statusWord: String = "",
            var timeColor: String = "",
            var tipRemind: String = ""
        ) {
            data class Button(
                var name: String = "",
                var type: Int
            )
        }
    }

    data class Button(var name: String = "", var type: Int)

    /**
     * Neither field has a default, so both must be given.
     */
    data class Goods(var buyNumber: String, var imgUrl: String)
}
