package com.elvatro.library_multiple_layout.bean.main

import com.google.gson.annotations.SerializedName

/**
 * Holds no state of its own and only groups the nested Module type, which is referred to as
 * AppHomeTabBean.Module. Module is a nested Kotlin class rather than an inner one, so it needs no
 * outer instance, and Gson can create it through the no-argument constructor that exists because
 * every parameter has a default. A field absent from the JSON keeps its default; an explicit JSON
 * null still replaces it, because Gson sets fields by reflection.
 */
class AppHomeTabBean {

    // One home tab module as delivered by the server; every field has a default so Gson can build it empty.
    data class Module(
        @SerializedName("tabBackgroundImg") var tabBackgroundImg: String = "",
        @SerializedName("bgImage") var bgImage: String = "",
        @SerializedName("brandInfo") var brandInfo: List<BrandInfo> = ArrayList(),
        @SerializedName("buttonImage") var buttonImage: String = "",
        @SerializedName("carousel") var carousel: List<Carousel> = ArrayList(),
        @SerializedName("code") var code: String = "",
        @SerializedName("countdown") var countdown: String = "",
        @SerializedName("countdownColor") var countdownColor: String = "",
        @SerializedName("distColor") var distColor: String = "",
        @SerializedName("end") var end: String = "",
        @SerializedName("endCountdown") var endCountdown: String = "",
        @SerializedName("goodsInfo") var goodsInfo: List<GoodsInfo> = ArrayList(),
        @SerializedName("image") var image: String = "",
        @SerializedName("left") var left: Left = Left(),
        @SerializedName("list") var list: List<ListA> = ArrayList(),
        @SerializedName("moduleType") var moduleType: String = "",
        @SerializedName("right") var right: Right = Right(),
        @SerializedName("sceneType") var sceneType: String = "",
        @SerializedName("seckillEnd") var seckillEnd: String = "",
        @SerializedName("seckillImage") var seckillImage: String = "",
        @SerializedName("seckillStart") var seckillStart: String = "",
        @SerializedName("showCountdown") var showCountdown: String = "",
        @SerializedName("start") var start: String = "",
        @SerializedName("startCountdown") var startCountdown: String = "",
        @SerializedName("subTitle") var subTitle: String = "",
        @SerializedName("subTitleColor") var subTitleColor: String = "",
        @SerializedName("target") var target: String = "",
        @SerializedName("title") var title: String = "",
        @SerializedName("titleColor") var titleColor: String = "",
        @SerializedName("topicId") var topicId: String = "",
        @SerializedName("number") var number: String = "",
        @SerializedName("countdownStatus") var countdownStatus: String = "",
        @SerializedName("ch5L") var ch5L: CHmodule = CHmodule(),
        @SerializedName("ch5R") var ch5R: CHmodule = CHmodule(),
        @SerializedName("ch6C") var ch6C: List<CH6C> = ArrayList(),
        @SerializedName("ch6UR") var ch6UR: CHmodule = CHmodule(),
        @SerializedName("ch6LR") var ch6LR: CHmodule = CHmodule(),
        @SerializedName("activeName") var activeName: String = ""
    )
}
