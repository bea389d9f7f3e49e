/*
 * Binds brand entries into a list: each row loads the brand logo, and a tap on the logo records a
 * gsp_operation_clk event for the goods shelf page and then passes the brand's brandFestUrl to
 * jumpHanlder. The constructor's code and first-shelf fields are mutable and are read only when a
 * tap happens, so changing them after binding affects later taps.
 */
package com.elvatro.library_multiple_layout.adapter.main

import com.quick.qt.analytics.QtTrackAgent
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.ext.jumpHanlder
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam
import com.elvatro.common.util.ImageUtil
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.library_multiple_layout.bean.main.AppHomeGoods
import com.elvatro.library_multiple_layout.databinding.MultiplelayoutChcbItemBinding

import java.util.HashMap

/**
 * 描述：品牌item
 */
class MultipleLayoutChcbBrandAdapter(
    data: MutableList<AppHomeGoods.UnitData.BrandInfoList>? = null,
    var code: String = "",
    var first_shelf_id: String = "",
    var first_shelf_name: String = ""
) :
    BaseBindingAdapter<MultiplelayoutChcbItemBinding, AppHomeGoods.UnitData.BrandInfoList>(data) {
    override fun convert(
        vbViewHolder: com.elvatro.core.base.VBViewHolder<MultiplelayoutChcbItemBinding>,
        item: AppHomeGoods.UnitData.BrandInfoList
    ) {
        ImageUtil.showPic(context, item.logo, vbViewHolder.vb.ivBrand)
        // A new listener replaces the previous one on each bind, so a recycled view always reports
        // the brand it currently shows.
        vbViewHolder.vb.ivBrand.setOnClickListener {
            val map = HashMap<String, Any?>()
            // The position is the holder's at tap time; the event also carries the first-shelf
            // name and id given to the constructor.
            map["pid_cnt"] = PidParam.pid_cnt(
                context, PageEnum.goods_shelf_page.toString(), "推荐",
                code, 0, vbViewHolder.position, item.brandCode
            )
            map["first_shelf_name"] = first_shelf_name
            map["first_shelf_id"] = first_shelf_id
            QtTrackAgent.onEventObject(
                context,
                "gsp_operation_clk", map, PageEnum.goods_shelf_page.toString()
            )
            jumpHanlder(item.brandFestUrl, context)
            ClickTracker.trackViewOnClick(it)
        }
    }
}
