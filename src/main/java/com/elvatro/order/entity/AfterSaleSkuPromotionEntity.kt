/*
 * Holds asClassicalChinese and isShow, both strings and empty by default.
 */
package com.elvatro.order.entity

class AfterSaleSkuPromotionEntity {
    var asClassicalChinese = ""
    var isShow = ""
}
