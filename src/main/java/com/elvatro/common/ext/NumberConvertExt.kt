package com.elvatro.common.ext

/**
 * The dp2px / sp2px / px2dp conversions of NumberExt, called as functions.
 */
fun Number.getDp2px(): Int = dp2px

fun Number.getSp2px(): Int = sp2px

fun Number.getPx2dp(): Int = px2dp
