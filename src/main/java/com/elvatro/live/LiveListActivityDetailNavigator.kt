/*
 * Opens the live detail route through ARouter, passing the given id under the liveId key.
 */
package com.elvatro.live

import com.alibaba.android.arouter.launcher.ARouter

object LiveListActivityDetailNavigator : (String) -> Unit {
    override fun invoke(liveId: String) {
        ARouter.getInstance()
            .build("/live/LiveDetailActivity")
            .withString("liveId", liveId)
            .navigation()
    }
}
