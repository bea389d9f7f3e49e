/*
 * Binds each followed store to one row showing its name, a circular logo, an action button label
 * and an optional status badge with a closing note. `convert` picks texts and drawables from
 * `storeStatus`. `"BUSINESS"` hides the badge and the note. `"STORE_CLOSE"` uses grey backgrounds
 * and the unfollow label. Any other status uses red backgrounds. Taps on `tvEnterStore` are
 * reported by view id to whoever listens for the adapter's child clicks.
 */
package com.elvatro.user.adapter.attention

import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.visible
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.user.R
import com.elvatro.user.databinding.UserAttentionStoreItemBinding
import com.elvatro.user.entity.UserAttentionStoreBean

/**
 * 功能类：关注的店铺适配器
 */
class UserAttentionStoreAdapter(data: MutableList<UserAttentionStoreBean>) :
    BaseBindingAdapter<UserAttentionStoreItemBinding, UserAttentionStoreBean>(data) {
    init {
        // Registering the id makes taps on this button reach the adapter's child-click listener.
        addChildClickViewIds(R.id.tvEnterStore)
    }


    override fun convert(
        holder: VBViewHolder<UserAttentionStoreItemBinding>,
        item: UserAttentionStoreBean
    ) {

        holder.vb.tvStoreName.text = item.storeName

        // The same default store drawable fills all three fallback slots of `showCirclePic`.
        ElvaTroApi.getImageApi().showCirclePic(
            context,
            item.logo,
            holder.vb.ivStoreLogo,
            R.drawable.common_icon_store_default,
            R.drawable.common_icon_store_default,
            R.drawable.common_icon_store_default
        )

        // Only a closed store offers unfollow; every other status, `"BUSINESS"` included, shows
        // the enter-store label.
        holder.vb.tvEnterStore.text =
            if (item.storeStatus == "STORE_CLOSE")
                "取消关注"
            else
                "进入店铺"


        // Visibility is set in both branches, so a reused row never keeps the badge or note of a
        // previous item.
        if (item.storeStatus != "BUSINESS") {
            holder.vb.tvState.visible(true)
            holder.vb.tvState.text = item.showStoreStatus
            holder.vb.tvState.background =
                if (item.storeStatus == "STORE_CLOSE") context.resources.getDrawable(
                    R.drawable.common_bg_2dp_9e9e9e,
                    null
                )
                else context.resources.getDrawable(R.drawable.common_bg_2dp_f40f0f, null)
            holder.vb.tvCloseTime.visible(item.description.isNotNullOrEmpty())
            // With a description, the badge switches to a variant with only the left corners
            // shaped, replacing the background set just above. For example, `"STORE_CLOSE"` plus a
            // note gives the grey-stroked drawable, and any other non-business status gives the
            // red-stroked one.
            if (item.description.isNotNullOrEmpty()) {
                holder.vb.tvCloseTime.text = item.description

                holder.vb.tvState.background =
                    if (item.storeStatus == "STORE_CLOSE") context.resources.getDrawable(
                        R.drawable.common_bg_2dp_f40f0ff_stroke_9e9e9e_topleft_bottomleft,
                        null
                    )
                    else context.resources.getDrawable(
                        R.drawable.common_bg_2dp_f40f0ff_stroke_f40f0f_topleft_bottomleft,
                        null
                    )
            }
        } else {
            holder.vb.tvState.visible(false)
            holder.vb.tvCloseTime.visible(false)
        }
    }
}
