/*
 * Click action opening the cart screen by ARouter route; the clicked view is unused.
 */
package com.elvatro.search.fragment

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

internal object OftenBuyCartClickAction : (View) -> Unit {
    override fun invoke(it: View) {
        ARouter.getInstance().build("/cart/CartActivity").navigation()
    }
}
