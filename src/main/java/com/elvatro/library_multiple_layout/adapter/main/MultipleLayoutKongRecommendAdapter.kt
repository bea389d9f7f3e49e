/*
 * Renders the icon grid with recommendation images: when the list holds more than five entries
 * each cell is narrowed so five and a half cells span the screen width. Entries with recommendType
 * 1 take their image from atmosphereImage, then image, then pic, using an animated loader when the
 * URL contains "gif"; other entries use pic. Title colouring, the marker for entries without a
 * target, and the tap that jumps and sends gsp_king_kong_clk follow the same steps as
 * MultipleLayoutKongAdapter.
 */
package com.elvatro.library_multiple_layout.adapter.main

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.quick.qt.analytics.QtTrackAgent
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.getDp2px
import com.elvatro.common.ext.jumpHanlder
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam
import com.elvatro.common.util.ImageUtil
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.main.KongAreaBean
import com.elvatro.library_multiple_layout.databinding.MultiplelayoutItemKongRecommendBinding

import java.util.HashMap

/**
 * 金刚位
 */
class MultipleLayoutKongRecommendAdapter(data: MutableList<KongAreaBean.KongAreaBeanList>? = null) :
    BaseBindingAdapter<MultiplelayoutItemKongRecommendBinding, KongAreaBean.KongAreaBeanList>(
        data
    ) {

    init {
        addChildClickViewIds(R.id.ivKongImg)
    }

    override fun convert(
        vbViewHolder: com.elvatro.core.base.VBViewHolder<MultiplelayoutItemKongRecommendBinding>,
        item: KongAreaBean.KongAreaBeanList
    ) {
        // Cleared on every bind so a recycled holder does not keep the marker shown for an earlier
        // item.
        vbViewHolder.vb.ivJjqidai.visibility = View.GONE

        // With five or fewer entries the layout's own parameters are kept; the check uses the
        // whole list size, so it gives the same result for every cell.
        if (data.size > 5) {
            vbViewHolder.vb.multiplelayoutClick.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // For example, on a 1080-px-wide screen where 26.getDp2px() gives 78, width is
                // (1080 - 78) / 5.5 = 182.18, truncated to 182 px; the height wraps content.
                width =
                    ((context.resources.displayMetrics.widthPixels - 26.getDp2px()) / 5.5).toInt()
            }
        }

        if (item.recommendType == 1) {
            //打底 + 氛围图

            //1.如果有氛围图 显示氛围图
            //2.没有氛围图 ，有头部图，没有打底图（顶部图）
            //3.还有话用 彩底图（顶部图）


            if (!TextUtils.isEmpty(item.atmosphereImage)) {
                //处理可能的 gif
                if (item.atmosphereImage!!.contains("gif")) {
                    // The check is case-sensitive and matches "gif" anywhere in the URL, so an
                    // uppercase extension goes to the rounded static loader.
                    ImageUtil.showPicGif(context, item.atmosphereImage!!, vbViewHolder.vb.ivKongImg)
                } else {
                    ImageUtil.showRoundPic(
                        context,
                        item.atmosphereImage!!,
                        vbViewHolder.vb.ivKongImg,
                        6
                    )
                }
            } else {
                // Reached only when atmosphereImage is null or empty.
                if (!TextUtils.isEmpty(item.image)) {
                    if (item.image.contains("gif")) {
                        ImageUtil.showPicGif(context, item.image, vbViewHolder.vb.ivKongImg)
                    } else {
                        ImageUtil.showRoundPic(context, item.image, vbViewHolder.vb.ivKongImg, 6)
                    }
                } else {
                    ImageUtil.showRoundPic(context, item.pic, vbViewHolder.vb.ivKongImg, 6)
                }
            }
        } else {
            // Any recommendType other than 1 shows pic.
            ImageUtil.showRoundPic(context, item.pic, vbViewHolder.vb.ivKongImg, 6)
        }

        vbViewHolder.vb.ivKongTitle.text = item.areaName
        // Caches the inflated title colours once per view so the else branch below has them to
        // restore.
        if (vbViewHolder.vb.ivKongTitle.getTag(R.id.ivKongTitle) == null) {
            vbViewHolder.vb.ivKongTitle.setTag(R.id.ivKongTitle, vbViewHolder.vb.ivKongTitle.textColors)
        }
        if (!TextUtils.isEmpty(item.color)) {
            // Color.parseColor throws on a string it cannot parse. An empty colour restores the
            // layout's original text colour.
            vbViewHolder.vb.ivKongTitle.setTextColor(Color.parseColor(item.color))
        } else {
            vbViewHolder.vb.ivKongTitle.setTextColor(vbViewHolder.vb.ivKongTitle.getTag(R.id.ivKongTitle) as ColorStateList)
        }
        if (TextUtils.isEmpty(item.target)) {
            vbViewHolder.vb.ivJjqidai.visibility = View.VISIBLE
        }
        vbViewHolder.vb.ivKongImg.clickNoRepeat {
            jumpHanlder(item.target, context)
            val map = HashMap<String, Any?>()
            //点击时 金刚位埋点
            map["pid_name"] = item.areaName
            // The index comes from getItemPosition at tap time, and the shelf name from the entry
            // itself.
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
