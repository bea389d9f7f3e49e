package com.elvatro.library_multiple_layout.bean.main

import com.google.gson.annotations.SerializedName

/**
 * Has no fields of its own; it only groups the nested model classes under one name.
 */
class AppHomeTabBean {

    /**
     * Every field is nullable and defaults to null, so a missing or null key reads back as null,
     * never as an empty string or list.
     */
    data class Module(
        @SerializedName("tabBackgroundImg")
        val tabBackgroundImg: String? = null,
        @SerializedName("bgImage")
        val bgImage: String? = null,
        @SerializedName("countdown")
        val countdown: String? = null,
        @SerializedName("goodsInfo")
        val goodsInfo: List<GoodsInfo>? = null,
        @SerializedName("image")
        val image: String? = null,
        @SerializedName("list")
        val list: List<ListA>? = null,
        @SerializedName("sceneType")
        val sceneType: String? = null,
        @SerializedName("showCountdown")
        val showCountdown: String? = null,
        @SerializedName("subTitle")
        val subTitle: String? = null,
        @SerializedName("subTitleColor")
        val subTitleColor: String? = null,
        @SerializedName("target")
        val target: String? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("titleColor")
        val titleColor: String? = null,
        @SerializedName("topicId")
        val topicId: String? = null,
        @SerializedName("countdownStatus")
        val countdownStatus: String? = null
    ) {

        /**
         * Every parameter has a default, so Kotlin adds a no-arg constructor and Gson leaves these
         * values in place for keys missing from the JSON. A key sent as explicit null still
         * overwrites them with null despite the non-null types.
         */
        data class Right(
            @SerializedName("tabBackgroundImg")
            var tabBackgroundImg: String = "",
            @SerializedName("bgImage")
            var bgImage: String = "",
            @SerializedName("countdown")
            var countdown: String = "",
            @SerializedName("goodsInfo")
            var goodsInfo: MutableList<GoodsInfo> = ArrayList(),
            @SerializedName("sceneType")
            var sceneType: String = "",
            @SerializedName("showCountdown")
            var showCountdown: String = "",
            @SerializedName("subTitle")
            var subTitle: String = "",
            @SerializedName("subTitleColor")
            var subTitleColor: String = "",
            @SerializedName("target")
            var target: String = "",
            @SerializedName("title")
            var title: String = "",
            @SerializedName("titleColor")
            var titleColor: String = "",
            @SerializedName("topicId")
            var topicId: String = "",
            @SerializedName("countdownStatus")
            var countdownStatus: String = ""
        ) {

            /**
             * The fields are private and have no getters, so outside Gson they surface only
             * through the generated equals, hashCode, toString and componentN.
             */
            data class GoodsInfo(
                @SerializedName("advanceDate")
                private val advanceDate: String? = null,
                @SerializedName("aIcon")
                private val aIcon: List<String>? = null,
                @SerializedName("bIcon")
                private val bIcon: List<String>? = null,
                @SerializedName("brandId")
                private val brandId: String? = null,
                @SerializedName("canUseCoin")
                private val canUseCoin: String? = null,
                @SerializedName("categoryId")
                private val categoryId: String? = null
            )
        }

        /**
         * The same Gson default and explicit-null rule as Right applies to these fields.
         */
        data class ListA(
            @SerializedName("image")
            var image: String = "",
            @SerializedName("subTitle")
            var subTitle: String = "",
            @SerializedName("subTitleColor")
            var subTitleColor: String = "",
            @SerializedName("target")
            var target: String = "",
            @SerializedName("title")
            var title: String = "",
            @SerializedName("titleColor")
            var titleColor: String = "",
            @SerializedName("bgImage")
            var bgImage: String = "",
            @SerializedName("goodsInfo")
            var goodsInfo: MutableList<GoodsInfo> = ArrayList(),
            @SerializedName("position")
            var position: String = ""
        )
    }
}
