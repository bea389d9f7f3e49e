/*
 * Holds a message type and nested text content. The Gson serialized names match the property
 * names, and every field defaults to an empty value.
 */
package com.elvatro.core.execption

import com.google.gson.annotations.SerializedName

data class ErrorBean(
    @SerializedName("msgtype")
    var msgtype: String = "",
    @SerializedName("text")
    var text: Text = Text()
) {
    data class Text(
        @SerializedName("content")
        var content: String = ""
    )
}
