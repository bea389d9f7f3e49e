/*
 * Mutable holder for a brand code, trace id and SKU id list; every field starts zero or empty.
 */
package com.elvatro.brand.entity

class BrandListsBean {
    var pid_id: Int = 0


    //        品牌code
    var brand_code: String = ""


    var trace_id: String = ""


    //        品牌下的商品id
    var sku_list: MutableList<String> = ArrayList<String>()


}
