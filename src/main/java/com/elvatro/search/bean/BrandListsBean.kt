/*
 * Holds a brand code, its SKU strings and a trace id, each defaulting to empty.
 */
package com.elvatro.search.bean

class BrandListsBean {
    var brand_code:String=""

    var sku_list:List<String> = mutableListOf()

    var trace_id:String=""
}
