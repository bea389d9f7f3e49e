/*
 * Recycler adapter that shows each string in a text view. Tapping a row shows a short toast naming
 * the row's holder position and reports the click to ClickTracker.
 */
package com.elvatro.main.ceshi

import android.widget.Toast
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.main.databinding.ItemCeshiBinding

class CeShiAdapter(data: MutableList<String>? = null): BaseBindingAdapter<ItemCeshiBinding, String>(data) {
    override fun convert(holder: VBViewHolder<ItemCeshiBinding>, item: String) {
        holder.vb.apply {
            tvString.text = item
            // A new listener replaces the old one on every bind. The toast therefore reads the
            // holder's position when the tap happens, not when the row was bound.
            tvString.setOnClickListener { view ->
                Toast.makeText(context, "点击了第${holder.position}条", Toast.LENGTH_SHORT).show()
                ClickTracker.trackViewOnClick(view)
            }
        }
    }
}
