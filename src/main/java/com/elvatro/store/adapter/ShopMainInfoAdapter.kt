/*
 * Shows each string item as a rounded image through ElvaTroApi.imageApi. The image view is
 * registered as a child-click target, so taps on it reach the adapter's child-click listener
 * rather than an item click.
 */
package com.elvatro.store.adapter

import com.elvatro.common.ElvaTroApi
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.store.R
import com.elvatro.store.databinding.ShopItemFragmentMainInfoPicBinding

class ShopMainInfoAdapter(data: MutableList<String>? = null) :
    BaseBindingAdapter<ShopItemFragmentMainInfoPicBinding, String>(data) {
    init {
        addChildClickViewIds(R.id.ivItemFragmentMainInfoPic)
    }

    override fun convert(holder: VBViewHolder<ShopItemFragmentMainInfoPicBinding>, item: String) {
        holder.vb.apply {
            ElvaTroApi.imageApi.showRoundPic(context, item, ivItemFragmentMainInfoPic, 4)
        }
    }
}
