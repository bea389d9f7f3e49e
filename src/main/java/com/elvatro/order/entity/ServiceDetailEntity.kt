package com.elvatro.order.entity

import com.elvatro.common.entity.ButtonListEntity
import java.io.Serializable

/**
 * 售后详情
 */
data class ServiceDetailEntity(
    var aftersalesNo: String = "", // 售后单号
    var orderSubNo: String = "", // 订单单号
    var createdAt: String = "", // 申请时间
    var asType: String = "", // 售后类型
    var asTypeWord: String = "", // 售后类型文案
    var asStatus: String = "", // 售后状态
    var asStatusWord: String = "", // 售后状态文案
    var infoCard: InfoCard? = null, // 信息卡
    var liaison: String = "", // 申请人
    var mobile: String = "", // 申请人电话
    var repairInfo: RepairInfoEntity? = null, // 代维修信息
    var returnOvertimeTips: String? = null, // 退货超时文案
    var goodsList: ArrayList<GoodsListEntity>? = null, // 商品信息
    var pickupAddress: ServiceAddress? = null, // 上门取件地址
    var postAddress: ServiceAddress? = null, // 邮寄地址
    var expressInfo: ExpressInfo? = null, // 邮寄信息
    var refundInfo: String? = null, // 退款信息
    var refundDetail: ServiceRefundEntity? = null, // 退款详情
    var button: ArrayList<ButtonListEntity>? = null, // 按钮
    var issue: IssueInfo? = null, // 问题反馈
    var barterOrderSubNo: String = "" // 换货订单号
) : Serializable {

    /**
     * 信息卡
     */
    data class InfoCard(
        var processDesc: String = "", // 当前节点 - 信息文案
        var expireTime: String = "", // 超时时间
        var doableDesc: String = "", // 可操作
        var button: ArrayList<ButtonListEntity>? = null // 按钮文案数组
    ) : Serializable

    /**
     * 地址
     */
    data class ServiceAddress(
        var consignee: String? = null, // 收货人
        var mobile: String? = null, // 收货人电话
        var address: String? = null // 地址
    ) : Serializable

    /**
     * 邮寄详情
     */
    data class ExpressInfo(
        var expressCo: String? = null, // 物流公司
        var expressNo: String? = null // 运单号
    ) : Serializable

    /**
     * 问题反馈
     */
    data class IssueInfo(
        var reasonText: String = "", // 售后原因
        var description: String = "", // 问题描述
        var attached: ArrayList<GoodsAttachedEntity>? = null // 问题附件
    ) : Serializable

}
