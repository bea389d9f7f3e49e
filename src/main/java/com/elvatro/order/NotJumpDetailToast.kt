/*
 * Click handler that shows a toast with the notJumpDetailDesc text of the goods entry at
 * goodsIndex; goodsIndex must be within goodsList.
 */
package com.elvatro.order

import android.view.View
import com.elvatro.core.util.ToastUtils
import com.elvatro.order.entity.OrderInfoBean

class NotJumpDetailToast(
    private val activity: OrderListDetailActivity,
    private val bean: OrderInfoBean,
    private val goodsIndex: Int
) : (View) -> Unit {
    override fun invoke(it: View) {
        ToastUtils.showToast(activity, bean.goodsList[goodsIndex].notJumpDetailDesc)
    }
}
