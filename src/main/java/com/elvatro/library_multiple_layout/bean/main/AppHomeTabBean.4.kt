package com.elvatro.library_multiple_layout.bean.main

import com.google.gson.annotations.SerializedName

/**
 * This class only serves as a namespace for the nested beans and holds no fields of its own.
 */
class AppHomeTabBean {

    /**
     * The fields are private and have no accessors here. Gson reads and writes them by reflection,
     * and any key absent from the JSON leaves its field null.
     */
    class Module {
        @SerializedName("code")
        private var code: String? = null

        //图片链接
        @SerializedName("image")
        private var image: String? = null

        //list列表
        @SerializedName("list")
        private var list: List<ListA>?=null

        @SerializedName("moduleType")
        private var moduleType: String? = null

        @SerializedName("sceneType")
        private var sceneType: String? = null

        //子主题
        @SerializedName("subTitle")
        private var subTitle: String? = null

        //子主题内容的颜色
        @SerializedName("subTitleColor")
        private var subTitleColor: String? = null

        //跳转
        @SerializedName("target")
        private var target: String? = null

        //主题
        @SerializedName("title")
        private var title: String? = null

        //主题内容的颜色
        @SerializedName("titleColor")
        private var titleColor: String? = null

        @SerializedName("topicId")
        private var topicId: String? = null

        /**
         * Every parameter has a default, so Kotlin generates a no-arg constructor, and Gson keeps
         * these defaults for keys missing from the JSON. A key sent as JSON null still writes null
         * into these non-null types.
         */
        data class CHmodule(   @SerializedName("moduleType")
                               var moduleType: String="",
                               @SerializedName("id")
                               var id: String="",
                               @SerializedName("sceneType")
                               var sceneType: String="",
                               @SerializedName("status")
                               var status: String="",
                               @SerializedName("name")
                               var name: String="",
                               @SerializedName("isCommon")
                               var isCommon: String="",
                               @SerializedName("position")
                               var position: String="",
                               @SerializedName("icon")
                               var icon: String="",
                               @SerializedName("image")
                               var image: String="",
                               @SerializedName("target")
                               var target: String="",
                               @SerializedName("topicId")
                               var topicId: String="",
                               @SerializedName("title")
                               var title: String="",
                               @SerializedName("titleColor")
                               var titleColor: String="",
                               @SerializedName("subTitle")
                               var subTitle: String="",
                               @SerializedName("subTitleColor")
                               var subTitleColor: String="",
                               @SerializedName("activityId")
                               var activityId: String="",
                               @SerializedName("goodsList")
                               var goodsList: List<GoodsList> = arrayListOf(),
                               @SerializedName("specialOffersType")
                               var specialOffersType: String="",
                               @SerializedName("code")
                               var code: String="",
                               @SerializedName("atmosphereImage")
                               var atmosphereImage: String="",
                               @SerializedName("storeConfigList")
                               var storeConfigList: List<StoreConfigList> = arrayListOf()
        )
    }
}
