package com.elvatro.common.ext

import android.content.res.Resources

/**
 * Number 扩展方法
 *
 */

/// dp -> px
val Number.dp2px: Int
    get() = (this.toFloat() * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/// sp -> px
val Number.sp2px: Int
    get() = (this.toFloat() * Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt()

/// px -> dp
val Number.px2dp: Int
    get() = (this.toFloat() / Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/// px -> sp
val Number.px2sp: Int
    get() = (this.toFloat() / Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt()
