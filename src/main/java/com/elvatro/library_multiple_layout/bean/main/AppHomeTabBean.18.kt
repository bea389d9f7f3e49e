package com.elvatro.library_multiple_layout.bean.main

import com.google.gson.annotations.SerializedName

class AppHomeTabBean {
    @SerializedName("notice")
    var notice: List<Notice>? = null

    class Module {
        class Right {
            class GoodsInfo {
                /**
                 * Every field has a default, so Gson can use the no-arg constructor and keep these
                 * defaults for missing keys. An explicit JSON null still ends up in these non-null
                 * fields.
                 */
                data class SalesPrice(
                    @SerializedName("level") var level: String = "", //阶梯等级
                    @SerializedName("maxNum") var maxNum: String = "",
                    @SerializedName("minNum") var minNum: String = "",
                    @SerializedName("price") var price: String = "", //售价
                    @SerializedName("remark") var remark: String = ""
                )
            }
        }
    }

    /**
     * contentList holds further Notice items, so notices can nest to any depth. It is empty when
     * the key is absent.
     */
    data class Notice(
        @SerializedName("content") var content: String = "",
        @SerializedName("target") var target: String = "",
        @SerializedName("sort") var sort: String = "",
        @SerializedName("contentList") var contentList: List<Notice> = ArrayList()
    )

    data class QuickAccessArea(
            @SerializedName("color") var color: String = "",
            @SerializedName("list") var list: List<ListB> = ArrayList()
    ) {
        data class ListB(
                @SerializedName("areaName") var areaName: String = "",
                @SerializedName("pic") var pic: String = "",
                @SerializedName("target") var target: String = "",
                @SerializedName("image") var image: String = "",
                @SerializedName("atmosphereImage") var atmosphereImage: String? = null
        )
    }

}
