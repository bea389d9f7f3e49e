package com.elvatro.library_multiple_layout.bean.main

import com.google.gson.annotations.SerializedName

data class AppHomeTabBean(
    @SerializedName("code")
    var code: Int,
    @SerializedName("msg")
    var msg: String,
    @SerializedName("rows")
    var rows: List<Row?>,
    @SerializedName("total")
    var total: Int
) {

    /**
     * Elements of children may be null, as may elements of rows above, so callers must null-check
     * each item.
     */
    data class Row(
        @SerializedName("children")
        var children: List<Module?>,
    )
     /**
      * Has a no-arg constructor, so every field missing from the JSON stays null. Fields are
      * private, so nothing outside this class reads them by name.
      */
     class Module {

        @SerializedName("tabBackgroundImg")
        private var tabBackgroundImg: String? = null

        @SerializedName("bgImage")
        private var bgImage: String? = null

        @SerializedName("brandInfo")
        private var brandInfo: List<BrandInfo?>? = null

        @SerializedName("buttonImage")
        private var buttonImage: String? = null

        @SerializedName("carousel")
        private var carousel: List<Carousel?>? = null

        @SerializedName("code")
        private var code: String? = null

        @SerializedName("countdown")
        private var countdown: String? = null

        @SerializedName("countdownColor")
        private var countdownColor: String? = null

        @SerializedName("distColor")
        private var distColor: String? = null

        @SerializedName("end")
        private var end: String? = null

        @SerializedName("endCountdown")
        private var endCountdown: String? = null


        @SerializedName("goodsInfo")
        private var goodsInfo: List<GoodsInfo?>? = null

        @SerializedName("image")
        private var image: String? = null

        @SerializedName("left")
        private var left: Left? = null

        @SerializedName("list")
        private var list: List<ListA?>? = null

        @SerializedName("moduleType")
        private var moduleType: String? = null

        @SerializedName("right")
        private var right: Right? = null

        @SerializedName("sceneType")
        private var sceneType: String? = null

        @SerializedName("seckillEnd")
        private var seckillEnd: String? = null

        @SerializedName("seckillImage")
        private var seckillImage: String? = null

        @SerializedName("seckillStart")
        private var seckillStart: String? = null

        @SerializedName("showCountdown")
        private var showCountdown: String? = null

        @SerializedName("start")
        private var start: String? = null

        @SerializedName("startCountdown")
        private var startCountdown: String? = null

        @SerializedName("subTitle")
        private var subTitle: String? = null

        @SerializedName("subTitleColor")
        private var subTitleColor: String? = null

        @SerializedName("target")
        private var target: String? = null

        @SerializedName("title")
        private var title: String? = null

        @SerializedName("titleColor")
        private var titleColor: String? = null

        @SerializedName("topicId")
        private var topicId: String? = null

        @SerializedName("number")
        private var number: String? = null

        @SerializedName("countdownStatus")
        private var countdownStatus: String? = null

        @SerializedName("ch5L")
        private var ch5L: CHmodule? = null

        @SerializedName("ch5R")
        private var ch5R: CHmodule? = null

        @SerializedName("ch6C")
        private var ch6C: List<CH6C?>? = null

        @SerializedName("ch6UR")
        private var ch6UR: CHmodule? = null

        @SerializedName("ch6LR")
        private var ch6LR: CHmodule? = null

        @SerializedName("activeName")
        private var activeName :String? = null

        /**
         * Every parameter has a default, so Gson can call the generated no-arg constructor and any
         * missing key keeps its empty string.
         */
        data class CH6C(
            @SerializedName("image")
            var image: String = "",
            @SerializedName("target")
            var target: String = "",
            @SerializedName("code")
            var code: String = "",

            var pid_id: String = "",
            var name: String = "",
            var pid_name: String = "",
            var module_id: String = ""
        )

        data class CH6CMD(
            var target: String = "",
            var pid_id: String = "",
            var pid_name: String = "",
            var module_id: String = ""
        )
         override fun hashCode(): Int {
             var result = tabBackgroundImg!!.hashCode()
             result = 31 * result + bgImage!!.hashCode()
             result = 31 * result + brandInfo!!.hashCode()
             result = 31 * result + buttonImage!!.hashCode()
             result = 31 * result + carousel!!.hashCode()
             result = 31 * result + code!!.hashCode()
             result = 31 * result + countdown!!.hashCode()
             result = 31 * result + countdownColor!!.hashCode()
             result = 31 * result + distColor!!.hashCode()
             result = 31 * result + end!!.hashCode()
             result = 31 * result + endCountdown!!.hashCode()
             result = 31 * result + goodsInfo!!.hashCode()
             result = 31 * result + image!!.hashCode()
             result = 31 * result + left!!.hashCode()
             result = 31 * result + list!!.hashCode()
             result = 31 * result + moduleType!!.hashCode()
             result = 31 * result + right!!.hashCode()
             result = 31 * result + sceneType!!.hashCode()
             result = 31 * result + seckillEnd!!.hashCode()
             result = 31 * result + seckillImage!!.hashCode()
             result = 31 * result + seckillStart!!.hashCode()
             result = 31 * result + showCountdown!!.hashCode()
             result = 31 * result + start!!.hashCode()
             result = 31 * result + startCountdown!!.hashCode()
             result = 31 * result + subTitle!!.hashCode()
             result = 31 * result + subTitleColor!!.hashCode()
             result = 31 * result + target!!.hashCode()
             result = 31 * result + title!!.hashCode()
             result = 31 * result + titleColor!!.hashCode()
             result = 31 * result + topicId!!.hashCode()
             result = 31 * result + number!!.hashCode()
             result = 31 * result + countdownStatus!!.hashCode()
             result = 31 * result + ch5L!!.hashCode()
             result = 31 * result + ch5R!!.hashCode()
             result = 31 * result + ch6C!!.hashCode()
             result = 31 * result + ch6UR!!.hashCode()
             result = 31 * result + ch6LR!!.hashCode()
             result = 31 * result + activeName!!.hashCode()
             return result
         }

         /**
          * Null fields print as "null", and nested lists and objects print through their own
          * toString.
          */
         override fun toString(): String {
             return "Module(tabBackgroundImg=$tabBackgroundImg, bgImage=$bgImage, brandInfo=$brandInfo, buttonImage=$buttonImage, carousel=$carousel, code=$code, countdown=$countdown, countdownColor=$countdownColor, distColor=$distColor, end=$end, endCountdown=$endCountdown, goodsInfo=$goodsInfo, image=$image, left=$left, list=$list, moduleType=$moduleType, right=$right, sceneType=$sceneType, seckillEnd=$seckillEnd, seckillImage=$seckillImage, seckillStart=$seckillStart, showCountdown=$showCountdown, start=$start, startCountdown=$startCountdown, subTitle=$subTitle, subTitleColor=$subTitleColor, target=$target, title=$title, titleColor=$titleColor, topicId=$topicId, number=$number, countdownStatus=$countdownStatus, ch5L=$ch5L, ch5R=$ch5R, ch6C=$ch6C, ch6UR=$ch6UR, ch6LR=$ch6LR, activeName=$activeName)"
         }


     }
}
