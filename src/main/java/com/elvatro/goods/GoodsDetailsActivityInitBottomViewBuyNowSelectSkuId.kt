/*
 * Stores the selected id in goodsId only when it differs from the current one, then calls
 * initialize(null). Picking the current id does nothing.
 */
package com.elvatro.goods

import kotlin.jvm.internal.Lambda

internal class GoodsDetailsActivityInitBottomViewBuyNowSelectSkuId(val activity: GoodsDetailsActivity) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(it: String) {
        if (activity.goodsId != it) {
            activity.goodsId = it
            activity.initialize(null)
        }
    }
}
