/*
 * Plain mutable holder of three string fields, each defaulting to empty.
 */
package com.elvatro.goods.entity

class ShopListBean {
    var shop_code: String = ""
    var trace_id: String = ""
    var sku_list: String = ""
}
