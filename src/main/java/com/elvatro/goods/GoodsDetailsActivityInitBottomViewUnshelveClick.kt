/*
 * A single shared click handler; clicking does nothing and the View is ignored.
 */
package com.elvatro.goods

import android.view.View
import kotlin.jvm.internal.Lambda

internal object GoodsDetailsActivityInitBottomViewUnshelveClick : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(it: View) {
    }
}
