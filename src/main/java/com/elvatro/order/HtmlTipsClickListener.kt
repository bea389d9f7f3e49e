/*
 * Click handler that opens an HTML tips popup for one price line of an order, using the labelInstr
 * title and content found at amountIndex and itemIndex.
 */
package com.elvatro.order

import android.view.View
import com.elvatro.common.widget.popup.OnPopupActionCallback
import com.elvatro.order.entity.OrderInfoBean

class HtmlTipsClickListener(
    private val activity: OrderListDetailActivity,
    private val bean: OrderInfoBean,
    private val amountIndex: Int,
    private val itemIndex: Int
) : (View) -> Unit {
    override fun invoke(it: View) {
        // Both indices must be valid for bean.amountList and its itemList when the view is tapped,
        // or the lookup throws; the open and close callbacks and the two trailing lambdas do
        // nothing.
        activity.viewModel.notarizeOrderManage.showHtmlTips(activity, bean.amountList[amountIndex].itemList[itemIndex].labelInstr.title, bean.amountList[amountIndex].itemList[itemIndex].labelInstr.content, null, null, object : OnPopupActionCallback {
            override fun onOpen() {
            }

            override fun onClose() {
            }
        }, {}, {})
    }
}
