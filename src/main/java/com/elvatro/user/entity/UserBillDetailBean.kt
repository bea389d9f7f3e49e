package com.elvatro.user.entity

/**
 *description : 账单详情实体类
 */
data class UserBillDetailBean(
    var id: String? = "",
    var createTime: String? = "",
    var userId: String? = "",
    var moneyTurnovers: String? = "",// 金额
    var moneyTotal: String? = "",// 账户余额
    var action: String? = "",// 描述
    var relateNo: String? = "",// 关联单号
    var remark: String? = "",
    var type: Int? = 0,// 类型
    var typeName: String? = "",// 类型名称
    var relatedNoType: Int? = 0,
    var payMan: String? = "",// 收款人姓名
    var payAccount: String? = "",// 收款人账号
    var webUrl: String? = "",// 电子回单
    var payMoney: String? = "",// 提现金额
    var bankName: String? = "",// 银行名称
    var bankAmount: String? = "",
    var payStatus: Int? = 0,// 处理状态
    var confirmTime: String? = "",// 确认提现时间
    var remarks: String? = "",// 提现处理说明
    var payStatusName: String? = "",// 处理状态名称
    var showTradeAmount: String? = "",// 交易金额
    var tradeTypeName: String? = "",// 交易类型
    var bizOrderNo: String? = "",// 商城交易单号
    var bizType: String? = "",// 订单类型
    var showBalanceAfterTrade: String? = "",// 交易后余额
    var tradeTime: String? = "",// 交易时间
    var tradeType: String? = "",// 托管流水类型
    var fundDirection: String = "",// 收支类型
    var goodsInfo: MutableList<GoodsInfoBean> = ArrayList(),
    var relatedNo: String = "",
    ) {
    /**
     * One entry of goodsInfo. Every field has a default, so Kotlin also generates a no-argument
     * constructor. The fields start as empty strings but are nullable and mutable, so they can
     * still be set to null, and readers must check for that.
     */
    data class GoodsInfoBean(
        var skuId: String? = "",
        var goodsPicture: String? = "",// 商品图
    )
}
