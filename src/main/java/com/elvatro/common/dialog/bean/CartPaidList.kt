/*
 * Describes a paid cart list as nested Gson-mapped classes: a wrapper holds tips, an all-selected
 * flag and an amount summary, then groups keyed by depNo and depSubNo, each holding its goods.
 * Every property has a default, so Kotlin gives each class a no-argument constructor. Fields
 * missing from the JSON then keep those defaults instead of being left null.
 */
package com.elvatro.common.dialog.bean

import com.google.gson.annotations.SerializedName

/**
 * The list is a MutableList, so groups can be added or removed in place. selectedAll is a real
 * Boolean, unlike the String flag on each group.
 */
data class CartPaidList(
    @SerializedName("bottomTip") var bottomTip: String = "",
    @SerializedName("commodityTypes") var commodityTypes: String = "",
    @SerializedName("list") var list: MutableList<ListBean> = mutableListOf(),
    @SerializedName("selectedAll") var selectedAll: Boolean = false,
    @SerializedName("selectedTip") var selectedTip: String = "",
    @SerializedName("shows") var shows: Shows = Shows(),
    @SerializedName("timeType") var timeType: String = ""
){
    /**
     * isSelected is a String here, so any check on it depends on the exact text the server sends,
     * not on a true or false value.
     */
    data class ListBean(
        @SerializedName("depNo") var depNo: String = "",
        @SerializedName("depSubNo") var depSubNo: String = "",
        @SerializedName("goodsList") var goodsList: List<Goods> = mutableListOf(),
        @SerializedName("isSelected") var isSelected: String = ""
    ){
        /**
         * Prices, deposits and counts are all kept as strings, so callers must parse them and
         * handle empty or malformed text. Fields without an annotation are still matched by their
         * Kotlin names under Gson's default naming.
         */
        data class Goods(
            @SerializedName("aIcon") var aIcon: List<String> = mutableListOf(),
            @SerializedName("bIcon") var bIcon: List<String>  = mutableListOf(),
            @SerializedName("buyNum") var buyNum: String = "",
            @SerializedName("currentPrice") var currentPrice: String = "",
            @SerializedName("depNo") var depNo: String = "",
            @SerializedName("depSubNo") var depSubNo: String = "",
            @SerializedName("depositAmount") var depositAmount: String = "",
            @SerializedName("goodsIconBanner") var goodsIconBanner: String = "",
            @SerializedName("goodsName") var goodsName: String = "",
            @SerializedName("icon") var icon: String = "",
            @SerializedName("itemPromotionIcon") var itemPromotionIcon: String = "",
            @SerializedName("skuCode") var skuCode: String = "",
            @SerializedName("skuId") var skuId: String = "",
            @SerializedName("specification") var specification: String = "",
            @SerializedName("unitName") var unitName: String = "",

            var isBottom: Boolean = false,//是否是底部标记
            var isSelected: String = "",//是否选择
            var isLast: Boolean = false,//是否是最后一个
            var isCenter: Boolean = false,//是否是中间部分


            var showEstimatePrice: String = "",
            var estimateWord: String = "",
            var estimatedPrice: String = "",
            var multiPriceWord: String = "",
            var presellStatus: String = "",//预售状态

            // Read by the paid-list dialog: selection, the SKU rows under an entry, expansion,
            // and the counts it steps through (strings, like buyNum).
            var selected: Boolean = false,
            var goodsList: List<Goods> = mutableListOf(),
            var visible: Boolean? = false,
            var isExpandSKUList: Boolean = false,
            var goodsSpuId: String = "",
            var businessCode: String = "",
            var step: String = "",
            var stock: String = ""
        )
    }

    /**
     * Amount and description pair, both strings that default to empty.
     */
    data class Shows(
        @SerializedName("amount") var amount: String = "",
        @SerializedName("desc") var desc: String = ""
    )
}
