/*
 * Binds the cells of a four-column feedback image grid and makes each cell square. Each cell shows
 * one of two things, chosen by the item's type flag: a picked image with a close button, or a
 * fixed add-image placeholder with no close button. Taps on the close and image views go through
 * the base adapter's child-click listener.
 */
package com.elvatro.user.adapter

import android.view.View
import android.view.ViewGroup.LayoutParams
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ext.getDp2px
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.user.R
import com.elvatro.user.databinding.UserFeedbackImageItemBinding
import com.elvatro.user.entity.FeedBackImageBean

class FeedBackImageAdapter(data: MutableList<FeedBackImageBean>? = null) :
    BaseBindingAdapter<UserFeedbackImageItemBinding, FeedBackImageBean>(data) {

    init {
        addChildClickViewIds(R.id.ivClose)
        addChildClickViewIds(R.id.ivImage)
    }

    override fun convert(holder: VBViewHolder<UserFeedbackImageItemBinding>, item: FeedBackImageBean) {
        val clLayout = holder.vb.clLayout
        val layoutParams: LayoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // 四列等宽的正方形条目
        layoutParams.width = (context.resources.displayMetrics.widthPixels - 56.getDp2px()) / 4
        // Height copies the computed width so each cell is square. For example, if 56 dp converts
        // to 168 px, a 1080 px wide screen gives (1080 - 168) / 4 = 228 px each way.
        layoutParams.height = (layoutParams.width)
        clLayout.layoutParams = layoutParams

        // True marks a picked image, shown with corner argument 8 and a close button. False marks
        // the add slot, whose close button is hidden.
        if (item.type) {
            ElvaTroApi.getImageApi()
                .showRoundPic(context, item.imageUrl, holder.vb.ivImage, 8)
            holder.vb.ivClose.visibility = View.VISIBLE
        } else {
            ElvaTroApi.getImageApi().showPic(context, R.drawable.common_feedback_add_image, holder.vb.ivImage)
            holder.vb.ivClose.visibility = View.GONE
        }
    }

}
