/*
 * Binds brand logos into a list. Each row shows a rounded logo. A tap on it first navigates
 * through the brand's own target, then sends a shelf click event. The event's parameters mix the
 * row's id and position with section-level fields taken from itemdata, which every row shares.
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
import com.elvatro.library_multiple_layout.bean.main.MuPThreeBean
import com.elvatro.library_multiple_layout.databinding.MultiplelayoutItemBrandBinding

/**
 * description ：品牌
 */

class MultipleLayoutBrandAdapter(
    data: MutableList<AppHomeTabBean.Module.BrandInfo>? = null, itemdata: MuPThreeBean
) :
    BaseBindingAdapter<MultiplelayoutItemBrandBinding, AppHomeTabBean.Module.BrandInfo>(data) {

    /**
     * Read inside the click listener rather than at bind time. Assigning a new section bean
     * therefore changes the event fields of rows that are already bound.
     */
    var itemdata = itemdata
    override fun convert(
        holder: VBViewHolder<MultiplelayoutItemBrandBinding>,
        item: AppHomeTabBean.Module.BrandInfo
    ) {
        item.run {
            ImageUtil.showRoundPic(context, logo, holder.vb.ivBrandImg, 6)
            holder.vb.ivBrandImg.setOnClickListener {
                target.jumpHanlder(context)

                val map = HashMap<String, Any>()
                // getItemPosition(item) runs when the tap happens, so it reports the item's index
                // in the data list at that moment, not at bind time. The brand id is passed as the
                // last argument.
                map["pid_cnt"] = PidParam.pid_cnt(
                    context,
                    PageEnum.goods_shelf_page.toString(),
                    itemdata.first_shelf_name,
                    itemdata.code,
                    itemdata.title,
                    getItemPosition(item),
                    id
                )
                map["first_shelf_name"] = itemdata.first_shelf_name
                map["first_shelf_id"] = itemdata.first_shelf_id

                // The event is sent after navigation has started. It is tagged with the goods
                // shelf page name, the same name used inside pid_cnt.
                QtTrackAgent.onEventObject(
                    context,
                    "gsp_operation_clk",
                    map,
                    PageEnum.goods_shelf_page.toString()
                )
                ClickTracker.trackViewOnClick(it)
            }
        }
    }


}
