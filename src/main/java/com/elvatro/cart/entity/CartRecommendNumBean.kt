/*
 * Mutable holder for recommendation count data, with every field starting as false or empty.
 */
package com.elvatro.cart.entity

class CartRecommendNumBean{
    var isRemind = false
    var count:String=""
    var lastId:String=""
    var msg:String=""
    var recommendedNo:String=""
}
