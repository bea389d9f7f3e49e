/*
 * Paged, nested model: a page wrapper holds recommendation records, each record lists goods
 * entries, and each entry carries one goods detail object. Every scalar is a string defaulting to
 * empty, and every list or nested object starts non-null.
 */
package com.elvatro.goods.entity

class RecommendGoodsListBean {
    var page = ""
    var pageSize = ""
    var total = ""
    /**
     * Starts as an empty mutable list, so callers can iterate or append before anything is
     * assigned.
     */
    var list: MutableList<RecommendList> = ArrayList()

    class RecommendList {
        var id: String = ""
        var isDisabled: String = ""
        var recommendedStatus: String = ""
        var createTime: String = ""
        var failureTime: String = ""
        var kindCount: String = ""
        var totalCount: String = ""
        var recommendedNo: String = ""
        var goodsList: List<GoodsList> = ArrayList()

        class GoodsList {
            var goodsId: String = ""
            var skuCode: String = ""
            var skuNum: String = ""
            var goodsDetail: GoodsDetail = GoodsDetail()

            class GoodsDetail {
                var id: String = ""
                var code: String = ""
                var storeCode: String = ""
                var skuId: String = ""
                var skuCode: String = ""
                var goodsName: String = ""
                var itemId: String = ""
                var itemName: String = ""
                var icon: String = ""
            }
        }
    }
}
