/*
 * Filter group for collected items, holding selectable items plus selection and popup flags.
 */
package com.elvatro.user.entity

data class MyCollectFilterBean(
    val type: String,
    val title: String,
    val id:String,//必传字段
    val items: MutableList<Items> = mutableListOf(),
    var showTitle:String="",
    var isSelect: Boolean = false,
    var isShowPopup: Boolean = false,
){
    /**
     * Falls back to title while showTitle is empty, so showTitle "" with title "Price" returns
     * "Price".
     */
    fun showTitle() =  if (showTitle.isEmpty()) {
        title
    } else {
        showTitle
    }

    data class Items(
        val itemName: String,
        val id:String="item",
        var isSelect: Boolean = false,
    )
}
