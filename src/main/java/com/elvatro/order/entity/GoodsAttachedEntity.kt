/*
 * Serializable pair of an attachment type and its source, both empty by default.
 */
package com.elvatro.order.entity

import java.io.Serializable

data class GoodsAttachedEntity(var type :String = "", var src :String = ""): Serializable
