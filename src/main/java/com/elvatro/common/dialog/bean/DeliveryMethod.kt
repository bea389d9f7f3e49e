/*
 * Describes one delivery option: its freight amounts and discount, its self-pickup details, a tip,
 * and the text shown before and after the freight.
 */
package com.elvatro.common.dialog.bean

class DeliveryMethod {
    //isShow代表是否显示
    var isShow: Boolean = false
    /**
     * This is a Boolean like isShow, while selfPickFlag in this class stays a String.
     */
    var selected: Boolean = false

    /**
     * 物流优惠
     */
    var discount: String = ""

    var freight: String = ""
    var freightType: String = ""

    /**
     * 邮费
     */
    var realFreight: String = ""

    /**
     * 自提地址
     */
    var selfPickAddress: String = ""

    /**
     * 是否自提
     */
    var selfPickFlag: String = ""

    /**
     * 自提id
     */
    var selfPickId: String = ""

    /**
     * 运费绿色提示文言
     */
    var tips: String = ""

    /**
     * 配送节点
     */
    var typeName: String = ""

    /**
     * 运费动态前缀，例如：“邮费：”
     */
    var freightTextPrefix: String = ""

    /**
     * 运费动态后缀
     */
    var freightTextSuffix: String = ""
}
