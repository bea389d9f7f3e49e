/*
 * Opens ARouter routes by path, optionally attaching a single Bundle under
 * ArouterConstance.BUNDLEKEY.
 */
package com.elvatro.common.arouter

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter

object ArouterUtil {
    fun startIntent(activityPath: String) {
        ARouter.getInstance()
            .build(activityPath)
            .navigation()
    }

    /**
     * params is handed an empty Bundle, and the Bundle it returns, which need not be the same
     * object, is the one attached.
     */
    fun startIntent(activityPath: String, params: (data: Bundle) -> Bundle) {
        val build = params.invoke(Bundle())
        ARouter.getInstance()
            .build(activityPath)
            .withBundle(ArouterConstance.BUNDLEKEY, build)
            .navigation()
    }
}
