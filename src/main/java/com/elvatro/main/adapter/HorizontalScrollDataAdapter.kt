/*
 * Binds horizontal scroll chips: each item's name goes into one text view, whose background and
 * text colour switch on isClick and whose top margin and height are reset on every bind.
 */
package com.elvatro.main.adapter

import android.graphics.Color
import android.view.ViewGroup
import com.elvatro.common.databinding.CommonHorizontalItemBinding
import com.elvatro.common.ext.dp2px
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.main.R
import com.elvatro.main.entity.HorizontalScrollBean

class HorizontalScrollDataAdapter(data: List<HorizontalScrollBean>? =null) :
    BaseBindingAdapter<CommonHorizontalItemBinding, HorizontalScrollBean>(data?.toMutableList()) {
    override fun convert(
        holder: VBViewHolder<CommonHorizontalItemBinding>,
        item: HorizontalScrollBean,
    ) {
        holder.vb.apply {
            tvItemFlexBox.text = item.name
            // Both branches set the background and the colour, so a reused holder never keeps the
            // other state.
            if (item.isClick) {
                tvItemFlexBox.setBackgroundResource(R.drawable.common_bg_corners_20dp_solid_1af40f0f_stroke_66f4040f)
                tvItemFlexBox.setTextColor(Color.parseColor("#f40f0f"))
            } else {
                tvItemFlexBox.setBackgroundResource(R.drawable.common_bg_corners_20dp_solid_f5f5f5)
                tvItemFlexBox.setTextColor(Color.parseColor("#757575"))
            }
            //上边距和高度
            val params: ViewGroup.MarginLayoutParams = tvItemFlexBox.layoutParams as ViewGroup.MarginLayoutParams
            // The cast requires the parent to supply MarginLayoutParams; dp2px turns the 10 and 38
            // dp values into pixels for the screen density.
            params.topMargin=10.dp2px
            params.height=38.dp2px
            tvItemFlexBox.layoutParams=params
        }
    }
}
