/*
 * A first-level category whose selection flag and logo stay mutable.
 */
package com.elvatro.main.entity

data class CategoryFirstBean(
    val id:Int=0,
    val name:String="",
    val sort:Int=0,
    var isSelect:Boolean=false,
    var logo:String=""
)
