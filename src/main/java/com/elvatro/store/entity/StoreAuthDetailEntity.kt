/*
 * Maps JSON with a url and a prop list of name/annotation pairs, each field bound to its exact key
 * through SerializedName.
 */
package com.elvatro.store.entity

import com.google.gson.annotations.SerializedName

data class StoreAuthDetailEntity(
    @SerializedName("prop")
    var prop: List<Prop> = ArrayList(),
    @SerializedName("url")
    var url: String = ""
) {
    data class Prop(
        @SerializedName("propAnnotation")
        var propAnnotation: String = "",
        @SerializedName("propName")
        var propName: String = ""
    )
}
