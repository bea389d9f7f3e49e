/*
 * A list-item click handler that copies the chosen logistics note's name, phone and pickup address
 * into the remark form, then hides the suggestion list.
 */
package com.elvatro.order.viewmodel

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvatro.common.dialog.bean.LogisticsNote
import com.elvatro.common.ext.gone
import com.elvatro.order.databinding.OrderRemarkBinding

private class ShowRemarkItemClick(
    private val viewBinding: OrderRemarkBinding,
    private val logisticsNote: MutableList<LogisticsNote>
) : (BaseQuickAdapter<*, *>, View, Int) -> Unit {
    /**
     * position indexes logisticsNote directly, so that list must stay in step with the adapter's
     * items, or the wrong entry is used or IndexOutOfBoundsException is thrown.
     */
    override fun invoke(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        viewBinding.etName.setText(logisticsNote[position].logisticsName)
        viewBinding.editPhone.setText(logisticsNote[position].telephone)
        viewBinding.etAddress.setText(logisticsNote[position].pickAddress)
        viewBinding.rvRemarkTips.gone()
    }
}
