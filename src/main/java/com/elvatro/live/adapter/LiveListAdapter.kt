/*
 * Binds one live-stream entry to a list row, filling name, view count and cover image, and
 * reporting the entry's id through the constructor callback when the row is tapped. The sale_sku
 * count decides how many of the two SKU thumbnails are visible and whether a "+N" overflow label
 * is shown.
 */
package com.elvatro.live.adapter

import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.ext.invisible
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.visible
import com.elvatro.common.util.ImageUtil
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.live.databinding.LiveItemLiveListItemBinding
import com.elvatro.live.entity.LiveListEntity

/**
 * block receives item.id of the tapped row; the adapter does nothing else with it.
 */
class LiveListAdapter(
    data: MutableList<LiveListEntity>? = null,
    private val block: (String) -> Unit,

    ) :
    BaseBindingAdapter<LiveItemLiveListItemBinding, LiveListEntity>(data) {

    override fun convert(
        holder: VBViewHolder<LiveItemLiveListItemBinding>,
        item: LiveListEntity
    ) {
        holder.vb.run {
            tvLiveName.text = item.name
            // An absent or empty count blanks the label rather than leaving text from an earlier
            // bind.
            if (item.views_count.isNotNullOrEmpty()) {
                tvLookCount.text = "${item.views_count}观看"
            } else {
                tvLookCount.text = ""
            }
            ImageUtil.showPic(context, item.cover_pic, ivCoverPic)
            holder.itemView.setOnClickListener {
                block.invoke(item.id)
                ClickTracker.trackViewOnClick(it)
            }
            // Cleared before the branch so only lists longer than two leave a count showing.
            tvSkuCount.text = ""
            // A null sale_sku counts as zero, hiding both thumbnails.
            when (item.sale_sku?.size ?: 0) {
                0 -> {
                    ivSku1.invisible()
                    ivSku2.invisible()
                }
                1 -> {
                    ivSku1.visible()
                    ivSku2.invisible()
                }
                2 -> {
                    ivSku1.visible()
                    ivSku2.visible()
                }
                else -> {
                    ivSku1.visible()
                    ivSku2.visible()
                    // The label counts SKUs beyond the two shown, e.g. five SKUs give "+3".
                    tvSkuCount.text = "+${(item.sale_sku?.size ?: 2) - 2}"
                }
            }
        }
    }
}
