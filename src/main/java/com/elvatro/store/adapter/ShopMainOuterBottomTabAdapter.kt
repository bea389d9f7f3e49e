/*
 * Renders the bottom tab bar. A selected tab uses its select color and icon and never shows a
 * badge. An unselected tab uses its unselect color and icon, plus a message-count badge that shows
 * only when the formatted count is non-empty. The name is set the same way in both cases.
 */
package com.elvatro.store.adapter

import android.graphics.Color
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.visible
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.store.R
import com.elvatro.store.databinding.ShopItemMainOuterBottomTabBinding
import com.elvatro.store.entity.TabEntity

/**
 * 自己的Tab数据
 */
class ShopMainOuterBottomTabAdapter(data: MutableList<TabEntity>? = null) :
    BaseBindingAdapter<ShopItemMainOuterBottomTabBinding, TabEntity>(data) {
    init {
        addChildClickViewIds(R.id.clItemOuterRoot)
    }

    override fun convert(holder: VBViewHolder<ShopItemMainOuterBottomTabBinding>, item: TabEntity) {
        if (item.isSelected) {
            // Color.parseColor throws IllegalArgumentException if the color string is malformed.
            holder.vb.tvItemOuterTabName.setTextColor(Color.parseColor(item.selectColor))
            ElvaTroApi.imageApi.showPic(context, item.selectIcon, holder.vb.ivItemOuterTabIcon)
            // The badge is hidden explicitly because a recycled holder may still show the count
            // from an unselected tab.
            holder.vb.tvItemOuterTabNum.gone()
        } else {
            holder.vb.tvItemOuterTabName.setTextColor(Color.parseColor(item.unSelectColor))
            ElvaTroApi.imageApi.showPic(context, item.unSelectIcon, holder.vb.ivItemOuterTabIcon)

            // The count is formatted with a cap of 999. An empty result means no badge is drawn.
            val msgNum: String = ElvaTroApi.calcApi.formatRedPointMaxNum(item.msgNum, 999)
            if (msgNum.isEmpty()) {
                holder.vb.tvItemOuterTabNum.gone()
            } else {
                holder.vb.tvItemOuterTabNum.visible()
                holder.vb.tvItemOuterTabNum.text = msgNum
            }
        }

        holder.vb.tvItemOuterTabName.text = item.name
    }
}
