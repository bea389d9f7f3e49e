/*
 * Holds a search-topic response parsed by Gson: a list of cards plus one theme configuration. Each
 * nested type mirrors a JSON object, and @SerializedName fixes its keys, so a Kotlin property can
 * be renamed without breaking parsing. A Card can carry both entry links and goods, and nothing
 * here ties which list is filled to its cardType.
 */
package com.elvatro.search.bean

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so Kotlin emits a no-arg constructor and Gson keeps these defaults
 * for a missing "cards" or "themeConfiguration" key.
 */
data class SearchTopicCards(
    @SerializedName("cards")
    var cards: MutableList<Card> = mutableListOf(),
    @SerializedName("themeConfiguration")
    var themeConfiguration: ThemeConfiguration = ThemeConfiguration()
) {
    /**
     * Every parameter has a default, so a missing list stays empty rather than null, but an
     * explicit JSON null still replaces the default.
     */
    data class Card(
        @SerializedName("recommendedType")
        var recommendedType: Int = 0,
        @SerializedName("cardType")
        var cardType: String = "",
        @SerializedName("entryInfo")
        var entryInfo: MutableList<EntryInfo> = mutableListOf(),
        @SerializedName("goodsInfo")
        var goodsInfo: MutableList<GoodsInfo> = mutableListOf(),
        @SerializedName("target")
        var target: String = "",
        @SerializedName("promotionSetCode")
        var promotionSetCode: String = "",
        @SerializedName("title")
        var title: String = ""
    ) {
        data class EntryInfo(
            @SerializedName("promotionSetCode")
            var promotionSetCode: String = "",
            @SerializedName("name")
            var name: String = "",
            @SerializedName("target")
            var target: String = "",
            @SerializedName("traceId")
            var traceId: String = ""
        )

        /**
         * discountPrice arrives as a string, so arithmetic on it needs parsing first, and it is
         * empty when the key is missing.
         */
        data class GoodsInfo(
            @SerializedName("skuId")
            var skuId: String = "",
            @SerializedName("skuCode")
            var skuCode: String = "",
            @SerializedName("goodsName")
            var goodsName: String = "",
            @SerializedName("discountPrice")
            var discountPrice: String = "",
            @SerializedName("unitName")
            var unitName: String = "",
            @SerializedName("priceIcon")
            var priceIcon: String = "",
            @SerializedName("traceId")
            var traceId: String = "",
            @SerializedName("icon")
            var icon: String = ""
        )
    }

    /**
     * Both values stay empty strings when their keys are missing.
     */
    data class ThemeConfiguration(
        @SerializedName("bgImage")
        var bgImage: String = "",
        @SerializedName("titleColor")
        var titleColor: String = ""
    )
}
