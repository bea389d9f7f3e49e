/*
 * Holds payment polling results; most values are strings that start empty.
 */
package com.elvatro.order.entity

class PollingOrderBean {
    var canPayStatus: String = ""// 支付中状态
    var orderPayStatus: String = ""// 订单支付状态
    var combinePayNumber: String = ""// 组合订单号
    var showTips: String = ""// 是否展示支付中提示
    var times: String = ""// 后台定时请求时间
    var interval: String = ""// 后台定时请求时间间隔
    var payNotice: String = ""
    /**
     * Starts at -1 until a result is assigned.
     */
    var isPayed: Int = -1// 业务层判断使用的支付结果
}
