/*
 * Binds marketing goods rows. Each row shows a rounded icon, a discount price and a struck-through
 * original price. A tap on the icon navigates and sends a SKU click event. The navigation target
 * and shelf fields come from the shared section bean itemdata, while the sku and trace ids come
 * from the tapped row.
 */
package com.elvatro.library_multiple_layout.adapter.main

import android.graphics.Paint
import android.view.View
import com.quick.qt.analytics.QtTrackAgent
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.ext.jumpHanlder
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam
import com.elvatro.common.util.ImageUtil
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.library_multiple_layout.bean.main.MuCHOneBean
import com.elvatro.library_multiple_layout.databinding.MultiplelayoutItemMarketingBinding

/**
 * description ：营销
 */

class MultipleLayoutCHOneAdapter(
    data: MutableList<MuCHOneBean.GoodsInfo>? = null, itemdata: MuCHOneBean
) :
    BaseBindingAdapter<MultiplelayoutItemMarketingBinding, MuCHOneBean.GoodsInfo>(data) {

    var itemdata = itemdata
    override fun convert(
        holder: VBViewHolder<MultiplelayoutItemMarketingBinding>,
        item: MuCHOneBean.GoodsInfo
    ) {
        item.run {
            // Forced visible on every bind, whatever the layout's default for this group is.
            holder.vb.groupTwo.visibility = View.VISIBLE

            ImageUtil.showRoundPic(context, icon, holder.vb.ivMarkeingImg, 10)

            // Both prices use plain string interpolation with no number formatting. A value whose
            // string form is 9.9 shows as ¥9.9.
            holder.vb.tvPriceTwo.text = "¥$discountPrice"
            holder.vb.tvLinePriceTwo.text = "¥$originPrice"

            // OR adds strike-through while keeping the paint's other flags. Because it is an OR,
            // binding the same recycled holder again leaves the flag set rather than toggling it.
            holder.vb.tvLinePriceTwo.paint.flags =
                holder.vb.tvLinePriceTwo.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG


            holder.vb.ivMarkeingImg.setOnClickListener{
                // Unlike the brand list, the target comes from the section bean, not the item, so
                // every goods row in one section navigates to the same place.
                itemdata.target.jumpHanlder(context)

                val map = HashMap<String, Any>()

                // The last argument is the row's skuId, where the brand adapter passes the brand
                // id. The position is computed at tap time.
                map["pid_cnt"] = PidParam.pid_cnt(
                    context,
                    PageEnum.goods_shelf_page.toString(),
                    itemdata.first_shelf_name,
                    itemdata.code,
                    itemdata.title,
                    getItemPosition(item),
                    skuId
                )
                map["first_shelf_name"] = itemdata.first_shelf_name
                map["first_shelf_id"] = itemdata.first_shelf_id
                // The sku and trace ids are added beyond the fields the brand event carries. They
                // tie this click to the specific goods entry.
                map["sku_id"] = skuId
                map["trace_id"] = traceId
                QtTrackAgent.onEventObject(
                    context,
                    "gsp_sku_clk",
                    map,
                    PageEnum.goods_shelf_page.toString()
                )
                ClickTracker.trackViewOnClick(it)
            }

        }
    }


}
