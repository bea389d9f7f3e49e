/*
 * Models a spec by id and text, holding its list of value id and text pairs.
 */
package com.elvatro.library_multiple_layout.bean.shop

data class SpuSpec(
    var specId:String="",
    var specText:String="",
    var specifications: MutableList<Specifications> = mutableListOf()
){
    data class Specifications(
        var specValueId:String="",
        var specValueText:String=""
    )
}
