/*
 * Binds each step of an upload-progress list. A step's isShow value picks a green or grey name
 * colour and icon, and its authenticationType picks which pair of connector lines is drawn around
 * it.
 */
package com.elvatro.user.adapter

import android.graphics.Color
import com.elvatro.common.R
import com.elvatro.common.ext.visible
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.user.databinding.UserProgressItemViewBinding
import com.elvatro.user.entity.UserUploadInformationProgress

class UserUploadInformationProgressAdapter(
    data: MutableList<UserUploadInformationProgress>? = null,
) : BaseBindingAdapter<UserProgressItemViewBinding, UserUploadInformationProgress>(data) {

    override fun convert(holder: VBViewHolder<UserProgressItemViewBinding>, item: UserUploadInformationProgress) {
        holder.vb.run {
            tvUserListItemName.setTextColor(
                Color.parseColor(if (item.isShow) "#07C160" else "#9e9e9e"))
            viewUserListItemImg.setBackgroundResource(if (item.isShow) R.drawable.common_selected_green else R.drawable.common_no_selected_e6e6e6)
            tvUserListItemName.text = item.name

            // Any other authenticationType leaves all four connector lines as the holder last had
            // them.
            when (item.authenticationType) {
                1 -> {
                    // The trailing line is hidden only for the last row and the leading line only
                    // for the first; with 3 items, position 0 shows only the trailing line and
                    // position 2 only the leading one.
                    tvUserListItemLine.visible(data.size != holder.layoutPosition + 1)
                    tvUserListItemLine1.visible(holder.layoutPosition != 0)
                }
                2 -> {
                    tvUserListItemLine2.visible(data.size != holder.layoutPosition + 1)
                    tvUserListItemLine3.visible(holder.layoutPosition != 0)
                }
                else -> {}
            }
        }
    }
}
