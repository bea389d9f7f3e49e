/*
 * Mutable holder whose three Boolean flags default to false, string fields to empty, and goodsList
 * to an empty list; counts are kept as strings.
 */
package com.elvatro.library_multiple_layout.bean.recommend

class RecommendGoodsInfoBean {
    var addButton = false
    var isDisabled = false
    var selectedAll = false
    var createTime = ""
    var failureTime = ""
    var goodsList: List<Goods> = mutableListOf()
    var id = ""
    var kindCount = ""
    var recommendedStatus = ""
    var totalCount = ""
    var selectedCount = ""
    var aboveCount = ""
}
