/*
 * Gson-mapped model of one message in a group list: a header, a style string, a send time and a
 * body that nests style details under ext.msgStyleInfo. Gson fills the nested beans from the
 * matching nested JSON objects, and the classes only hold data.
 */
package com.elvatro.message.entity

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin generates a no-argument constructor. Gson
 * starts from these defaults, so keys absent from the JSON keep empty strings, zeros or empty
 * nested objects.
 */
data class MessageGroupListBean(
    @SerializedName("msgBody")
    var msgBody: MsgBody = MsgBody(),
    @SerializedName("msgHeader")
    var msgHeader: MsgHeader = MsgHeader(),
    @SerializedName("msgStyle")
    var msgStyle: String = "",
    @SerializedName("sendTime")
    var sendTime: Int = 0
) {
    /**
     * startTime, endTime and expireDesc stay raw strings and are never parsed here, while
     * expireStatus is the only numeric field.
     */
    data class MsgBody(
        @SerializedName("content")
        var content: String = "",
        @SerializedName("endTime")
        var endTime: String = "",
        @SerializedName("expireDesc")
        var expireDesc: String = "",
        @SerializedName("expireStatus")
        var expireStatus: Int = 0,
        @SerializedName("ext")
        var ext: Ext = Ext(),
        @SerializedName("imageUrl")
        var imageUrl: String = "",
        @SerializedName("linkType")
        var linkType: String = "",
        @SerializedName("linkUrl")
        var linkUrl: String = "",
        @SerializedName("media")
        var media: String = "",
        @SerializedName("mediaUrl")
        var mediaUrl: String = "",
        @SerializedName("startTime")
        var startTime: String = "",
        @SerializedName("title")
        var title: String = ""
    ) {
        data class Ext(
            @SerializedName("msgStyleInfo")
            var msgStyleInfo: MsgStyleInfo = MsgStyleInfo()
        ) {
            data class MsgStyleInfo(
                @SerializedName("code")
                var code: String = "",
                @SerializedName("coupon_type")
                var couponType: Int = 0,
                @SerializedName("discount")
                var discount: String = "",
                @SerializedName("discount_value")
                var discountValue: String = "",
                @SerializedName("id")
                var id: Int = 0,
                @SerializedName("threshold")
                var threshold: String = "",
                @SerializedName("title")
                var title: String = ""
            )
        }

    }

    data class MsgHeader(
        @SerializedName("dateStr")
        var dateStr: String = "",//时间（具体）
        @SerializedName("headerIcon")
        var headerIcon: String = "",//图标url
        @SerializedName("headerName")
        var headerName: String = ""  //标题
    )
}
