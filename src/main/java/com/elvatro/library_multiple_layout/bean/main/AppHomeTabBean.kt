package com.elvatro.library_multiple_layout.bean.main

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin emits a no-arg constructor and Gson starts
 * from it. Keys missing from the JSON therefore keep the empty list or default nested object. A
 * key sent as explicit JSON null is still written by reflection, so the non-null types do not hold
 * in that case.
 */
data class AppHomeTabBean(
    @SerializedName("aerosolWindow")
    var aerosolWindow: AerosolWindow = AerosolWindow(),
    @SerializedName("module")
    var module: MutableList<Module> = mutableListOf(),
    @SerializedName("notice")
    var notice: MutableList<Notice> = mutableListOf(),
    @SerializedName("quickAccessArea")
    var quickAccessArea: QuickAccessArea = QuickAccessArea()
) {
    data class AerosolWindow(
        @SerializedName("icon")
        var icon: String = "",
        @SerializedName("target")
        var target: String = "",
        @SerializedName("first_shelf_id")
        var first_shelf_id: String = "",
        @SerializedName("first_shelf_name")
        var first_shelf_name: String = "",
        @SerializedName("image")
        var image: String = ""
    )

    /**
     * One class carries the fields of every module, so a given instance usually has only some of
     * them filled. Times, countdowns and number are strings and must be parsed before any
     * arithmetic.
     */
    data class Module(
        /**
         * Tab背景图片
         */
        @SerializedName("tabBackgroundImg")
        var tabBackgroundImg: String = "",
        @SerializedName("bgImage")
        var bgImage: String = "",
        @SerializedName("brandInfo")
        var brandInfo: MutableList<BrandInfo> = mutableListOf(),
        @SerializedName("buttonImage")
        var buttonImage: String = "",
        @SerializedName("carousel")
        var carousel: MutableList<Carousel> = mutableListOf(),
        @SerializedName("code")
        var code: String = "",
        @SerializedName("countdown")
        var countdown: String = "",
        @SerializedName("countdownColor")
        var countdownColor: String = "",
        @SerializedName("distColor")
        var distColor: String = "",
        @SerializedName("end")
        var end: String = "",
        @SerializedName("endCountdown")
        var endCountdown: String = "",
        @SerializedName("goodsInfo")
        var goodsInfo: MutableList<GoodsInfo> = mutableListOf(),
        @SerializedName("image")
        var image: String = "",
        @SerializedName("left")
        var left: Left = Left(),
        @SerializedName("list")
        var list: MutableList<ListA> = mutableListOf(),
        @SerializedName("moduleType")
        var moduleType: String = "",
        @SerializedName("right")
        var right: Right = Right(),
        @SerializedName("sceneType")
        var sceneType: String = "",
        @SerializedName("seckillEnd")
        var seckillEnd: String = "",
        @SerializedName("seckillImage")
        var seckillImage: String = "",
        @SerializedName("seckillStart")
        var seckillStart: String = "",
        @SerializedName("showCountdown")
        var showCountdown: String = "",
        @SerializedName("start")
        var start: String = "",
        @SerializedName("startCountdown")
        var startCountdown: String = "",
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
        @SerializedName("number")
        var number: String = "",
        @SerializedName("countdownStatus")
        var countdownStatus: String = "",
        //        5楼
        @SerializedName("ch5L")
        var ch5L: CHmodule = CHmodule(),
        @SerializedName("ch5R")
        var ch5R: CHmodule = CHmodule(),
        @SerializedName("ch6C")
        var ch6C: MutableList<CH6C> = mutableListOf(),
        @SerializedName("ch6UR")
        var ch6UR: CHmodule = CHmodule(),
        @SerializedName("ch6LR")
        var ch6LR: CHmodule = CHmodule(),
        @SerializedName("activeName")
        var activeName: String = "",
    )

}
