/*
 * Carries a payload's click settings and nested ExtBean; Gson reads clickType from the JSON key
 * click_type.
 */
package com.elvatro.common.push

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ExtInfo(
    @SerializedName("click_type")
    var clickType: String?,
    var intentValue: String?,
    var value: String?,
    var ext: com.elvatro.common.push.ExtBean?
) : Serializable {

}
