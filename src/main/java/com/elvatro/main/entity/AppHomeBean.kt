/*
 * Gson builds this configuration from JSON: a bottom bar with colours and entries, a tab strip,
 * theme colours and images, and a list of top icons. Each @SerializedName ties a JSON key to a
 * property. Every constructor parameter here has a default, so Kotlin also emits a no-argument
 * constructor, and keys missing from the JSON keep their empty string or empty list.
 */
package com.elvatro.main.entity

import com.google.gson.annotations.SerializedName

data class AppHomeBean(
    @SerializedName("bottom")
    var bottom: Bottom = Bottom(),
    @SerializedName("tab")
    var tab: Tab = Tab(),
    @SerializedName("theme")
    var theme: Theme = Theme(),
    @SerializedName("topIcon")
    var topIcon: MutableList<TopIcon> = mutableListOf()
) {
    /**
     * activeColor and color are set once for the whole bar, while each ListBean entry carries its
     * own icon and activeIcon pair.
     */
    data class Bottom(
        @SerializedName("activeColor")
        var activeColor: String = "",
        @SerializedName("color")
        var color: String = "",
        @SerializedName("list")
        var list: MutableList<ListBean> = mutableListOf()
    ) {
        data class ListBean(
            @SerializedName("activeIcon")
            var activeIcon: String = "",
            @SerializedName("code")
            var code: String = "",
            @SerializedName("icon")
            var icon: String = "",
            @SerializedName("name")
            var name: String = ""
        )
    }

    /**
     * isDefault and sort arrive as strings, so nothing here checks them as booleans or numbers.
     * list is a read-only List, unlike Bottom.list, so entries cannot be added through this type.
     */
    data class Tab(
        @SerializedName("isDefault")
        var isDefault: String = "",
        @SerializedName("list")
        var list: List<TabListBean> = listOf(),
        @SerializedName("color")
        var color: String = ""
    ) {
        data class TabListBean(
            @SerializedName("name")
            var name: String = "",
            @SerializedName("rackId")
            var rackId: String = "",
            @SerializedName("tabCode")
            var tabCode: String = "",
            @SerializedName("sort")
            var sort: String = ""
        )
    }

    /**
     * Every field is an unparsed string; empty means the key was absent or sent empty.
     */
    data class Theme(
        @SerializedName("bgImage")
        var bgImage: String = "",
        @SerializedName("color")
        var color: String = "",
        @SerializedName("image")
        var image: String = "",
        @SerializedName("menuColor")
        var menuColor: String = "",
        @SerializedName("headBgImg")
        var headBgImg: String = "",
        @SerializedName("middleBgImg")
        var middleBgImg: String = "",
        @SerializedName("bottomBgImg")
        var bottomBgImg: String = "",
        /**
         * 金刚位以后的tab背景颜色
         */
        @SerializedName("tabColor")
        var tabColor: String = "",
        @SerializedName("themeAndSearchColor")
        var themeAndSearchColor: String = "",
        @SerializedName("vajradayaColor")
        var vajradayaColor: String = ""
    )

    /**
     * Pairs an icon with a target string, both kept exactly as received.
     */
    data class TopIcon(
        @SerializedName("icon")
        var icon: String = "",
        @SerializedName("target")
        var target: String = ""
    )
}
