package com.elvatro.common.util

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter

/** Opens screens by their route path. */
object ActivityUtils {
    /** Opens the screen at [path] with the [bundle]'s values as its extras. */
    fun pushForBundle(path: String, bundle: Bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation()
    }
}
