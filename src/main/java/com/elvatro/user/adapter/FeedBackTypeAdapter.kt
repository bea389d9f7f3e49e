/*
 * Renders feedback-type chips whose text colour and background follow each item's select flag. A
 * selected chip is red on a tinted background, and an unselected one is dark on grey. The chip is
 * registered for child clicks, and this adapter only reads the flag, never changes it.
 */
package com.elvatro.user.adapter

import android.graphics.Color
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.user.R
import com.elvatro.user.databinding.UserFeedbackTypeItemBinding
import com.elvatro.user.entity.FeedBackTypeBean

class FeedBackTypeAdapter(data: MutableList<FeedBackTypeBean>? = null) :
    BaseBindingAdapter<UserFeedbackTypeItemBinding, FeedBackTypeBean>(data) {
    init {
        addChildClickViewIds(R.id.tvItemFlexBox)
    }

    override fun convert(holder: VBViewHolder<UserFeedbackTypeItemBinding>,item: FeedBackTypeBean) {
        holder.vb.tvItemFlexBox.text = item.name
        // Both branches set the colour and the background, so a recycled holder never keeps the
        // other state's style.
        if(item.select){
            holder.vb.tvItemFlexBox.setTextColor(Color.parseColor("#F40F0F"))
            holder.vb.tvItemFlexBox.setBackgroundResource(R.drawable.common_bg_corners_20dp_solid_1af40f0f_05_66f4040f)

        }else{
            holder.vb.tvItemFlexBox.setTextColor(Color.parseColor("#212121"))
            holder.vb.tvItemFlexBox.setBackgroundResource(R.drawable.common_bg_corners_20dp_solid_f5f5f5)

        }
    }

}
