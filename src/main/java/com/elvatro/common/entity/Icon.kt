/*
 * Plain holder of two mutable string lists and priceIcon, defaulting empty.
 */
package com.elvatro.common.entity

data class Icon(
    val cIcon: MutableList<String> = mutableListOf(),
    val bIcon: MutableList<String>  = mutableListOf(),
    val priceIcon: String = ""
)
