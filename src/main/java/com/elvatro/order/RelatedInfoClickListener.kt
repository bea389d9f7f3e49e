/*
 * Click handler that opens the link of the first related-info entry through jumpHanlder;
 * relatedInfoList must not be empty when the view is tapped.
 */
package com.elvatro.order

import android.view.View
import com.elvatro.common.ext.jumpHanlder
import com.elvatro.order.entity.OrderInfoBean

class RelatedInfoClickListener(
    private val bean: OrderInfoBean,
    private val activity: OrderListDetailActivity
) : (View) -> Unit {
    override fun invoke(it: View) {
        bean.relatedInfoList[0].linkUrl.jumpHanlder(activity)
    }
}
