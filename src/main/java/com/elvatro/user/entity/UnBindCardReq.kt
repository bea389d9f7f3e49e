/*
 * Gson maps this single field to and from the JSON key unlinkParam.
 */
package com.elvatro.user.entity

import com.google.gson.annotations.SerializedName

data class UnBindCardReq(
    @SerializedName("unlinkParam")
    var unlinkParam: String = ""
)
