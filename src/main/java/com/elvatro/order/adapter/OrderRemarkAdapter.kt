/*
 * Shows each logistics note's name as one row, with a divider under every row except the last.
 */
package com.elvatro.order.adapter

import com.elvatro.common.dialog.bean.LogisticsNote
import com.elvatro.common.ext.visible
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.order.databinding.OrderRemarkItemsBinding

/**
 * 物流列表
 */
class OrderRemarkAdapter(dataList: MutableList<LogisticsNote>) :
    BaseBindingAdapter<OrderRemarkItemsBinding, LogisticsNote>(dataList) {

    override fun convert(holder: VBViewHolder<OrderRemarkItemsBinding>, item: LogisticsNote) {
        holder.vb.apply {
            tvItems.text = item.logisticsName
            // With three notes, positions 0 and 1 show viewLine and position 2 hides it.
            viewLine.visible(holder.layoutPosition != data.size-1)
        }
    }

}
