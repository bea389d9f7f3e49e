/*
 * Holds one entry of a virtual money record: its title, time, value, order numbers and navigation
 * fields, all mutable, with each defaulting to empty text or zero.
 */
package com.elvatro.user.entity

data class UserMyVirtualMoneyBean (
        var title : String = "",
        var related : String = "", //订单号
        var time : String = "", //时间
        var value : String = "", //数值
        var remark : String? = "", //明细
        var isAdd : Int? = 0,  //0 装钱进来的,  1 花出去的
        var relateNo: String = "",
        var otherNo: String = "",
        var  actTitle:String="",//活动名称
        var  flag:String="",//1直接跳转详情  2跳转底部tab
        var  mainOrderNo:String="",
        var  jumpUrl:String=""


)
