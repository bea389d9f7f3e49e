/*
 * Always stores the selected id in goodsId and calls initialize(null), even when the id has not
 * changed.
 */
package com.elvatro.goods

import kotlin.jvm.internal.Lambda

internal class GoodsDetailsActivityInitBottomViewPreBuySelectSkuId(val activity: GoodsDetailsActivity) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(it: String) {
        activity.goodsId = it
        activity.initialize(null)
    }
}
