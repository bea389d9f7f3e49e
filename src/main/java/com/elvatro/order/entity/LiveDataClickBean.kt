/*
 * Mutable holder for click details such as SKU, buy count, pickup contact, delivery type, store
 * and order numbers, all kept as strings that start empty rather than null.
 */
package com.elvatro.order.entity

class LiveDataClickBean {

    var type: String = ""
    var showType: String = ""
    var displayNumber: String = ""
    var skuId: String = ""
    var buyNum: String = ""
    var goodsString: String = ""
    var times: String = ""
    var pickupLocation: String = ""
    var pickupLocationId: String = ""
    var pickupConsignee: String = ""
    var pickupMobile: String = ""
    var osOrderDeliverType: String = ""
    var storeCode: String = ""
    var storeName: String = ""
    var storeLogo: String = ""
    var target: String = ""
    var orderSubNo: String = ""
    var skuCode: String = ""
}
