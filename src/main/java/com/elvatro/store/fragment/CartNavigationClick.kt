/*
 * Click handler that asks ARouter to open the "/cart/CartActivity" route, whatever view was
 * clicked.
 */
package com.elvatro.store.fragment

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

internal object CartNavigationClick : (View) -> Unit {
    override fun invoke(view: View) {
        //点击购物车
        ARouter.getInstance().build("/cart/CartActivity").navigation()
    }
}
