package com.elvatro.common.dialog.bean

/**
 *  @Desc:   订金 确认订单bean
 */
class DepositNotarizeOrderBean {
    /*协议链接*/
    var agreementUrl: String? = null

    /*普通购物车*/
    var noBuyGroup: BuyGroup? = null

    /*折扣购物车*/
    var canBuyGroup: BuyGroup? = null

    /*付款金额Bean*/
    var paymentAmountList: PaymentAmountList? = null

    /*下单需要*/
    var createToken: String = ""

    /*底部弹窗*/
    var tipToast: String = ""
}
