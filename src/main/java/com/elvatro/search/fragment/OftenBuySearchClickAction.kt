/*
 * Click action opening the search home screen by ARouter, passing scene "often_goods" as a string
 * extra.
 */
package com.elvatro.search.fragment

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

internal object OftenBuySearchClickAction : (View) -> Unit {
    override fun invoke(it: View) {
        ARouter.getInstance().build("/search/SearchHomeActivity")
            .withString("scene", "often_goods")
            .navigation()
    }
}
