package com.elvatro.common.model

import com.elvatro.common.dialog.bean.NoBuyGood

/**
 * Description: 创建定金订单 Model
 */
class CreateDepositOrderModel {

    /**
     * orderNumber ：   string   : 订单编号
     * orderId ：       string   : 订单id
     * combinePayNumber ： string : 合并或父单支付流水号
     * needPayMoney ：  string   : 需要支付价格
     * payNotice ：     string   : 定金支付型提醒信息
     * noBuyGoods ：    List<NoBuyGood>: 未购买商品
     * isBackCart ：    string   : 创建成功后是否需要回跳购物车 true:回跳 false:不回跳
     */

    var orderNumber = ""
    var orderId = ""
    var combinePayNumber = ""
    /**
     * The amount stays a string and is not parsed here.
     */
    var needPayMoney = ""
    var payNotice = ""
    /**
     * This is null unless the response carries noBuyGoods, so callers must handle null.
     */
    var noBuyGoods: List<NoBuyGood>? = null
    /**
     * This is a string, not a Boolean: "true" means return to the cart.
     */
    var isBackCart = ""
}
