/*
 * Renders a grid of icon entries from KongAreaBean: each cell shows a rounded image, a title that
 * may be recoloured, and a marker view that appears when the entry has no target. Tapping the
 * image passes the target to jumpHanlder and then sends a gsp_king_kong_clk event tagged with the
 * entry's name and its position in the adapter.
 */
package com.elvatro.library_multiple_layout.adapter.main

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.quick.qt.analytics.QtTrackAgent
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.jumpHanlder
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam
import com.elvatro.common.util.ImageUtil
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.main.KongAreaBean
import com.elvatro.library_multiple_layout.databinding.MultiplelayoutItemKongBinding

import java.util.HashMap

/**
 * 金刚位
 */
class MultipleLayoutKongAdapter(data: MutableList<KongAreaBean.KongAreaBeanList>? = null) :
    BaseBindingAdapter<MultiplelayoutItemKongBinding, KongAreaBean.KongAreaBeanList>(data) {

    /**
     * Registers the image as a child-click view id with the base adapter.
     */
    init {
        addChildClickViewIds(R.id.ivKongImg)
    }

    override fun convert(
        vbViewHolder: com.elvatro.core.base.VBViewHolder<MultiplelayoutItemKongBinding>,
        item: KongAreaBean.KongAreaBeanList
    ) {
        // Reset before the target check below because a recycled holder may still show the marker
        // from the previous item.
        vbViewHolder.vb.ivJjqidai.visibility = View.GONE
        ImageUtil.showRoundPic(context, item.pic, vbViewHolder.vb.ivKongImg, 6)
        vbViewHolder.vb.ivKongTitle.text = item.areaName
        // The colour is applied only when present; otherwise the layout's original colour is
        // restored. Color.parseColor throws IllegalArgumentException on a string it cannot parse.
        if (vbViewHolder.vb.ivKongTitle.getTag(R.id.ivKongTitle) == null) {
            // The first bind of a view caches its inflated colours, using the view's own id as tag
            // key; later binds of the recycled view reuse that cache, so a custom colour from one
            // item does not carry over to the next.
            vbViewHolder.vb.ivKongTitle.setTag(R.id.ivKongTitle, vbViewHolder.vb.ivKongTitle.textColors)
        }
        if (!TextUtils.isEmpty(item.color)) {
            vbViewHolder.vb.ivKongTitle.setTextColor(Color.parseColor(item.color))
        } else {
            vbViewHolder.vb.ivKongTitle.setTextColor(vbViewHolder.vb.ivKongTitle.getTag(R.id.ivKongTitle) as ColorStateList)
        }
        if (TextUtils.isEmpty(item.target)) {
            vbViewHolder.vb.ivJjqidai.visibility = View.VISIBLE
        }
        // The jump runs before the event is sent.
        vbViewHolder.vb.ivKongImg.clickNoRepeat {
            jumpHanlder(item.target, context)
            val map = HashMap<String, Any?>()
            //点击时 金刚位埋点
            map["pid_name"] = item.areaName
            // getItemPosition is evaluated at tap time; the shelf name comes from each entry, not
            // from the adapter.
            map["pid_cnt"] = PidParam.pid_cnt(
                context, PageEnum.goods_shelf_page.toString(),
                item.first_shelf_name,
                "virtual001", item.areaName, getItemPosition(item), 0
            )
            QtTrackAgent.onEventObject(
                context,
                "gsp_king_kong_clk", map, PageEnum.goods_shelf_page.toString()
            )
        }
    }
}
