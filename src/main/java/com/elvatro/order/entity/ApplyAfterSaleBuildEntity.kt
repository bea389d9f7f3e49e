package com.elvatro.order.entity

/**
 * Every field, counts and ids included, is a non-null String with a default, so the class can be
 * built with no arguments.
 */
data class ApplyAfterSaleBuildEntity(
    var orderSubNo: String = "", //子单号
    var skuCode: String = "", //skuCode
    var applicableNumber: String = "",//可申请数量
    var asType: String = "",//可申请售后类型
    var repairType: String = "",//是否为上门维修
    var liaison: String = "",//联系人
    var mobile: String = "",//联系人电话
    var pickupLocationId: String = "",//现场经办（上门联系人地址）id
    var pickupConsignee: String = "",//寄件人姓名
    var pickupMobile: String = "",//寄件人电话
    var reasonId: String = "",//售后理由id
    var description: String = "",//售后描述
    var images: String = "",//售后图片
    var videos: String = "", //售后视频
)
