/*
 * Plain holder of goods and SKU identifiers, all strings defaulting to empty.
 */
package com.elvatro.common.entity

class GoodsListBean {

    var goods_id:String = ""
    var sku_id:String = ""
    var num:String = ""
    var traceId:String = ""
    var pid_id:String = ""
}
