/*
 * One SKU: its codes, status strings and the spec value ids it combines.
 */
package com.elvatro.common.dialog.skudialog.bean

class SkuSpec {
    var skuCode:String=""
    var skuId:String=""
    var isAdvance:String=""
    var specValueIds:List<String> = arrayListOf()
    var status:String=""
    var stockStatus:String=""
}
