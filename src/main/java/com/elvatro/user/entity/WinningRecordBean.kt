/*
 * Maps a winning-record JSON response through Gson. It holds a tips string and a list of content
 * groups, and each group holds a time string and a list of prize entries.
 */
package com.elvatro.user.entity

import com.google.gson.annotations.SerializedName

data class WinningRecordBean(
        @SerializedName("content")
        var content: List<Content> = ArrayList(),
        @SerializedName("tips")
        var tips: String = ""
) {
    /**
     * Holds one group of prize entries under its time string. Its data list is mutable.
     */
    data class Content(
            @SerializedName("data")
            var `data`: MutableList<Data> = ArrayList(),
            @SerializedName("time")
            var time: String = ""
    ) {
        /**
         * Holds one prize entry. The hit_image field is typed Any, so Gson accepts any JSON value
         * there.
         */
        data class Data(
                @SerializedName("created_at")
                var createdAt: String = "",
                @SerializedName("hit_image")
                var hitImage: Any = Any(),
                @SerializedName("image_url")
                var imageUrl: String = "",
                @SerializedName("prize_name")
                var prizeName: String = "",
                @SerializedName("prize_value")
                var prizeValue: String = ""
        )
    }
}
