/*
 * Binds key/value rows: key goes into the name text and value into the number text. The copy group
 * shows only for rows whose action is exactly "copy".
 */
package com.elvatro.deposit.adapter

import com.elvatro.common.ext.visible
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.deposit.R
import com.elvatro.deposit.databinding.DepositBottomShowBinding
import com.elvatro.deposit.entity.BottomShow

class DepositBottomShowAdapter(data: List<BottomShow>? = null) :
    BaseBindingAdapter<DepositBottomShowBinding, BottomShow>(data?.toMutableList()) {

    init {
        // Registering tvCopy sends taps on it to the adapter's child-click listener rather than
        // its item-click listener.
        addChildClickViewIds(R.id.tvCopy)
    }

    override fun convert(holder: VBViewHolder<DepositBottomShowBinding>, item: BottomShow) {

        // Both branches set visibility because holders are recycled. Without the else branch, a
        // reused row could keep a copy group shown for an earlier item.
        if (item.action == "copy") {
            holder.vb.groupCopy.visible(true)
        } else {
            holder.vb.groupCopy.visible(false)
        }

        holder.vb.tvOrderInfoNumber.text = item.value
        holder.vb.tvName.text = item.key

    }
}
