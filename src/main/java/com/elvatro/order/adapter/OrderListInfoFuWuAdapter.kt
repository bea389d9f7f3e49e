/*
 * Shows each FeedbackTypeBean's type text in a list, with that text view registered as a
 * child-click target so taps reach the adapter's child-click listener.
 */
package com.elvatro.order.adapter

import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.order.R
import com.elvatro.order.databinding.OrderInfoFuwuItemBinding
import com.elvatro.order.entity.FeedbackTypeBean

class OrderListInfoFuWuAdapter(data: MutableList<FeedbackTypeBean>? = null) :
    BaseBindingAdapter<OrderInfoFuwuItemBinding, FeedbackTypeBean>(data) {
    init {
        addChildClickViewIds(R.id.tvFuwuName)
    }

    override fun convert(holder: VBViewHolder<OrderInfoFuwuItemBinding>, item: FeedbackTypeBean) {
        holder.vb.tvFuwuName.text = item.type
    }
}
