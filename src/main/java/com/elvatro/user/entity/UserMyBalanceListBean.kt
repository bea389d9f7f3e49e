package com.elvatro.user.entity

/**
 *Description: 我的余额列表数据 包含日期和详情的 key value结构
 */
data class UserMyBalanceListBean(
    var key:String? = "",
    var value: UserMyBalanceBean.ValueBean? = null,
    var lastItem: Boolean = false,
    var fundFlowNo:String = "", //资金流水明细编码
    var tradeTypeName:String = "", //交易类型，例如：付款、退款等
    var tradeTime:String = "", //交易时间
    var showTradeAmount:String = "", //发生金额
    var showBalanceAfterTrade:String = "", //变动后的余额
    var fundDirection:String = "", //1 收入（做为收款方）、 2 支出 （做为付款方）
    var bizOrderNo:String = "", //单号-交易订单号
    var showType:String = "", //0 日期格式  1资金流水格式
    var bizTypeDesc:String = "", //交易类型，例如：付款、退款等
)
