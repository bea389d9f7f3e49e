/*
 * Handles child clicks in the paid cart list. It drops repeat clicks by using a timestamp shared
 * on BaseDialog, then reads the tapped goods' selection state and asks onConfirm to switch that
 * item's depNo to the opposite state.
 */
package com.elvatro.common.widget.popup

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.elvatro.common.dialog.bean.CartPaidList

class CartPaidListItemClick(
    private val list: List<CartPaidList.ListBean.Goods>,
    private val onConfirm: (
        coupon: Boolean?,
        isAllCheck: String?,
        type: String?,
        selectType: Boolean?,
    ) -> Unit,
) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // 500ms 内的重复点击忽略
        val currentTimeMillis = System.currentTimeMillis()
        // A stored time of 0 means there was no earlier click, so the first click passes. For
        // example, a last click at 1000 ms and a new one at 1300 ms gives 300 < 500, so the new
        // click is dropped and the stamp is not updated.
        if (BaseDialog.lastClickTime != 0L && currentTimeMillis - BaseDialog.lastClickTime < 500L) {
            return
        }
        BaseDialog.lastClickTime = currentTimeMillis
        // The state arrives as either "0"/"1" or "false"/"true". The third argument is the
        // requested new state, so an unselected item asks for "1" and a selected one asks for "0",
        // while "-1" and any other value do nothing.
        when (list[position].isSelected) {//是否选中:0:未选中；1：选中；-1：不可用
            "0" -> onConfirm.invoke(null, list[position].depNo, "1", null)
            "1" -> onConfirm.invoke(null, list[position].depNo, "0", null)
            "-1" -> Unit
            "true" -> onConfirm.invoke(null, list[position].depNo, "0", null)
            "false" -> onConfirm.invoke(null, list[position].depNo, "1", null)
        }
    }
}
