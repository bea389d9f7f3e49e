/*
 * Click handler that opens the cart screen through ARouter's /cart/CartActivity route.
 */
package com.elvatro.store.fragment

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

internal object OnViewCreatedCartClick : (View) -> Unit {
    override fun invoke(it: View) {
        ARouter.getInstance().build("/cart/CartActivity").navigation()
    }
}
