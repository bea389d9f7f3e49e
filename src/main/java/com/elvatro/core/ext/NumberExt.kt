/*
 * Converts between dp or sp and pixels using the system display density, adding 0.5 before
 * truncating so results round to the nearest integer.
 */
package com.elvatro.core.ext

import android.content.res.Resources

/**
 * At density 2.75, 10 gives 27.5 + 0.5 = 28.0, which truncates to 28 px.
 */
val Number.dp2px
    get() = (this.toFloat() * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

val Number.sp2px
    get() = (this.toFloat() * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

val Number.px2dp
    get() = (this.toFloat() / Resources.getSystem().displayMetrics.density + 0.5f).toInt()

val Number.px2sp
    get() = (this.toFloat() / Resources.getSystem().displayMetrics.density + 0.5f).toInt()
