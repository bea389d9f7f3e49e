package com.elvatro.library_multiple_layout.bean.main

import com.google.gson.annotations.SerializedName

/**
 * Holds no fields of its own; the nested classes take their names from this path, for example
 * AppHomeTabBean.Module.Left.GoodsInfo.PromotionInfo.
 */
class AppHomeTabBean {

    class Module {

        class Left {

            class GoodsInfo {

                /**
                 * Every parameter has a default, so Kotlin emits a no-argument constructor for
                 * Gson, and a key missing from the JSON leaves "". Times and prices stay strings,
                 * so callers parse them.
                 */
                data class PromotionInfo(
                    @SerializedName("activityId")
                    var activityId: String = "",

                    @SerializedName("deskillBackIcon")
                    var deskillBackIcon: String = "",

                    @SerializedName("deskillBackImg")
                    var deskillBackImg: String = "",

                    @SerializedName("distanceEndTime")
                    var distanceEndTime: String = "",

                    @SerializedName("endTime")
                    var endTime: String = "",

                    @SerializedName("favourablePrice")
                    var favourablePrice: String = "",

                    @SerializedName("goodsId")
                    var goodsId: String = "",

                    @SerializedName("heapBackImg")
                    var heapBackImg: String = "",

                    @SerializedName("promotionId")
                    var promotionId: String = "",

                    @SerializedName("promotionType")
                    var promotionType: String = "",

                    @SerializedName("singleIcon")
                    var singleIcon: String = ""
                )

                /**
                 * Counts and price are strings, so callers must parse them before comparing.
                 */
                data class SalesPrice(
                    @SerializedName("level")
                    var level: String = "",

                    @SerializedName("maxNum")
                    var maxNum: String = "",

                    @SerializedName("minNum")
                    var minNum: String = "",

                    @SerializedName("price")
                    var price: String = "",

                    @SerializedName("remark")
                    var remark: String = ""
                )
            }
        }
    }
}
