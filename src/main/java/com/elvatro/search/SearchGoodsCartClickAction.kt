/*
 * A singleton click handler that opens the cart screen. The clicked view is not used.
 */
package com.elvatro.search

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

object SearchGoodsCartClickAction : (View) -> Unit {
    override fun invoke(it: View) {
        ARouter.getInstance().build("/cart/CartActivity").navigation()
    }
}
