/*
 * A single shared click handler that ignores the View and navigates through ARouter to
 * /cart/CartActivity with no extras.
 */
package com.elvatro.goods

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import kotlin.jvm.internal.Lambda

internal object GoodsDetailsActivityInitBottomViewOpenCart : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(it: View) {
        ARouter.getInstance().build("/cart/CartActivity").navigation()
    }
}
