package com.elvatro.library_multiple_layout.bean.main

import com.google.gson.annotations.SerializedName

class AppHomeTabBean {
    /**
     * Every field is lateinit, so a key missing from the JSON, or sent as null, makes its first
     * read throw UninitializedPropertyAccessException. Gson does not report either case while
     * parsing.
     */
    class Module {
        @SerializedName("tabBackgroundImg")
        lateinit var tabBackgroundImg: String

        @SerializedName("bgImage")
        lateinit var bgImage: String

        @SerializedName("countdown")
        lateinit var countdown: String

        @SerializedName("goodsInfo")
        lateinit var goodsInfo: List<GoodsInfo>

        @SerializedName("sceneType")
        lateinit var sceneType: String

        @SerializedName("showCountdown")
        lateinit var showCountdown: String

        @SerializedName("subTitle")
        lateinit var subTitle: String

        @SerializedName("subTitleColor")
        lateinit var subTitleColor: String

        @SerializedName("target")
        lateinit var target: String

        @SerializedName("title")
        lateinit var title: String

        @SerializedName("titleColor")
        lateinit var titleColor: String

        @SerializedName("topicId")
        lateinit var topicId: String

        @SerializedName("countdownStatus")
        lateinit var countdownStatus: String

        class GoodsInfo {

            /**
             * Every parameter has a default, so Kotlin emits a no-arg constructor that Gson uses.
             * Missing keys then stay "", but an explicit JSON null still lands in these non-null
             * fields.
             */
            data class SalesPrice(
                @SerializedName("level") var level: String = "",
                @SerializedName("maxNum") var maxNum: String = "",
                @SerializedName("minNum") var minNum: String = "",
                @SerializedName("price") var price: String = "",
                @SerializedName("remark") var remark: String = ""
            )

            /**
             * The same defaults apply here: missing keys read as "", while explicit nulls come
             * through.
             */
            data class PromotionInfo(
                @SerializedName("activityId") var activityId: String = "",
                @SerializedName("deskillBackIcon") var deskillBackIcon: String = "",
                @SerializedName("deskillBackImg") var deskillBackImg: String = "",
                @SerializedName("distanceEndTime") var distanceEndTime: String = "",
                @SerializedName("endTime") var endTime: String = "",
                @SerializedName("favourablePrice") var favourablePrice: String = "",
                @SerializedName("goodsId") var goodsId: String = "",
                @SerializedName("heapBackImg") var heapBackImg: String = "",
                @SerializedName("promotionId") var promotionId: String = "",
                @SerializedName("promotionType") var promotionType: String = "",
                @SerializedName("singleIcon") var singleIcon: String = ""
            )
        }

        /**
         * Left carries the same keys as Module but with "" and empty-list defaults, so a missing
         * key reads as empty instead of throwing.
         */
        class Left(
            @SerializedName("tabBackgroundImg") var tabBackgroundImg: String = "",
            @SerializedName("bgImage") var bgImage: String = "",
            @SerializedName("countdown") var countdown: String = "",
            @SerializedName("goodsInfo") var goodsInfo: List<AppHomeTabBean.Module.GoodsInfo> = ArrayList(),
            @SerializedName("sceneType") var sceneType: String = "",
            @SerializedName("showCountdown") var showCountdown: String = "",
            @SerializedName("subTitle") var subTitle: String = "",
            @SerializedName("subTitleColor") var subTitleColor: String = "",
            @SerializedName("target") var target: String = "",
            @SerializedName("title") var title: String = "",
            @SerializedName("titleColor") var titleColor: String = "",
            @SerializedName("topicId") var topicId: String = "",
            @SerializedName("countdownStatus") var countdownStatus: String = ""
        )
    }
}
