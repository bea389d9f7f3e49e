/*
 * Data class for one after-sales list row, with string fields defaulting to empty and both lists
 * to null.
 */
package com.elvatro.order.entity

import com.elvatro.common.entity.ButtonListEntity
import java.io.Serializable

/**
 * Java serialization of a row only succeeds if the GoodsListEntity and ButtonListEntity elements
 * are serializable too.
 */
data class ServiceListItemEntity(
    var aftersalesNo:String = "",
    var orderSubNo:String = "",
    var createdAt:String = "",
    var asType:String = "",
    var asTypeWord:String = "",
    var asStatus:String = "",
    var asStatusWord:String = "",
    var returnOvertimeTips:String = "",
    var goodsList:MutableList<GoodsListEntity>? = null,
    var button:MutableList<ButtonListEntity>? = null,
    var kind:String = "",
    var cases:String = ""
):Serializable
