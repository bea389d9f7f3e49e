/*
 * A single shared callback with no arguments; invoking it does nothing.
 */
package com.elvatro.goods

import kotlin.jvm.internal.Lambda

internal object GoodsDetailsActivityInitBottomViewBuyNowCancel : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
    }
}
