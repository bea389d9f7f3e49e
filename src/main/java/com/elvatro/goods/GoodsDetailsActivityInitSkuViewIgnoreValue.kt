/*
 * A single shared callback that accepts a String and discards it.
 */
package com.elvatro.goods

import kotlin.jvm.internal.Lambda

internal object GoodsDetailsActivityInitSkuViewIgnoreValue : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(it: String) {
    }
}
