/*
 * Binds brand logos into a block of square tiles: each tile shows a rounded logo, and tapping it
 * passes the brand's target to jumpHanlder and records a gsp_operation_clk event. The event's
 * code, title and first-shelf fields come from the MuPFourBean passed to the constructor and
 * shared by all tiles, while the brand code and position come from the tapped item.
 */
package com.elvatro.library_multiple_layout.adapter.main

import com.quick.qt.analytics.QtTrackAgent
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.ext.jumpHanlder
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam
import com.elvatro.common.util.ImageUtil
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.library_multiple_layout.bean.main.AppHomeTabBean
import com.elvatro.library_multiple_layout.bean.main.MuPFourBean
import com.elvatro.library_multiple_layout.databinding.MultiplelayoutItemBrandPfourBinding

import java.util.HashMap

/**
 * 品牌型：四块方格
 */
class MultipleLayoutPFOurBrandAdapter(
    data: MutableList<AppHomeTabBean.Module.BrandInfo>? = null,
    var itemdata: MuPFourBean
) :
    BaseBindingAdapter<MultiplelayoutItemBrandPfourBinding, AppHomeTabBean.Module.BrandInfo>(data) {
    override fun convert(
        vbViewHolder: VBViewHolder<MultiplelayoutItemBrandPfourBinding>,
        item: AppHomeTabBean.Module.BrandInfo
    ) {
        ImageUtil.showRoundPic(context, item.logo, vbViewHolder.vb.ivBrandImg, 6)
        // Set on each bind so a recycled tile always reports the brand it currently shows; the
        // jump happens before the event is sent.
        vbViewHolder.vb.ivBrandImg.setOnClickListener {
            jumpHanlder(url = item.target, context)
            val map = HashMap<String, Any?>()
            map["pid_cnt"] = PidParam.pid_cnt(context,
                PageEnum.goods_shelf_page.toString(),
                itemdata.first_shelf_name,
                itemdata.code,
                itemdata.title,
                getItemPosition(item),
                item.brandCode)
            map["first_shelf_name"] = itemdata.first_shelf_name
            map["first_shelf_id"] = itemdata.first_shelf_id
            QtTrackAgent.onEventObject(context,
                "gsp_operation_clk",
                map,
                PageEnum.goods_shelf_page.toString())
            // Also reports the view click to the analytics library's click tracker.
            ClickTracker.trackViewOnClick(it)
        }
    }
}
