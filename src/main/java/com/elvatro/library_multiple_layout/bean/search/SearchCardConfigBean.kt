/*
 * Holds a search recommendation card's configuration as read from JSON, with each property bound
 * by @SerializedName to the key of the same name and stored as a mutable String, including times,
 * colours and URLs, which are kept unparsed.
 */
package com.elvatro.library_multiple_layout.bean.search

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter defaults to an empty string, Kotlin also emits a no-argument
 * constructor, which Gson can use, so a key missing from the JSON leaves that property as ""
 * rather than null.
 */
data class SearchCardConfigBean(
    @SerializedName("cardAddress")
    var cardAddress: String = "",
    @SerializedName("cardBackgroundImage")
    var cardBackgroundImage: String = "",
    @SerializedName("deliveryChannels")
    var deliveryChannels: String = "",
    @SerializedName("endTime")
    var endTime: String = "",
    @SerializedName("landingPageAddUrl")
    var landingPageAddUrl: String = "",
    @SerializedName("landingPageAtlasUrl")
    var landingPageAtlasUrl: String = "",
    @SerializedName("landingPageColor")
    var landingPageColor: String = "",
    @SerializedName("landingPageUrl")
    var landingPageUrl: String = "",
    @SerializedName("pageUrl")
    var pageUrl: String = "",
    @SerializedName("placementLocation")
    var placementLocation: String = "",
    @SerializedName("promotionSetCode")
    var promotionSetCode: String = "",
    @SerializedName("recommendedType")
    var recommendedType: String = "",
    @SerializedName("scene")
    var scene: String = "",
    @SerializedName("startTime")
    var startTime: String = "",
    @SerializedName("status")
    var status: String = "",
    @SerializedName("subTitle")
    var subTitle: String = "",
    /**
     * 搜索推荐卡片标题
     */
    @SerializedName("title")
    var title: String = "",
    @SerializedName("titleColor")
    var titleColor: String = "",
    @SerializedName("subTitleColor")
    var subTitleColor: String = ""
)
