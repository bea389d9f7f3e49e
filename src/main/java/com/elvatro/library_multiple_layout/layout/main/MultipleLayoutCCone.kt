/*
 * Binds a single-image card for AppHomeCC1Bean items. It shows unitData.bgImage with rounded
 * corners. A click opens unitData.target, sends a gsp_operation_clk event carrying pid_cnt and the
 * shelf name and id, and then lets ClickTracker record the click.
 */
package com.elvatro.library_multiple_layout.layout.main

import android.widget.ImageView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quick.qt.analytics.QtTrackAgent
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.ext.jumpHanlder
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam
import com.elvatro.common.util.ImageUtil
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.main.AppHomeCC1Bean

import java.util.HashMap

/**
 * 多入口 样式1
 */
class MultipleLayoutCCone: BaseItemProvider<BaseMultipleLayoutBean>() {
    override val itemViewType: Int
        get() = MultipleLayoutItemType.MULTIPE_LAYOUT_CCONE

    override val layoutId: Int
        get() = R.layout.multi_card_ccone

    /**
     * Items of other bean types are skipped, leaving the view as last bound.
     */
    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        if (item is AppHomeCC1Bean) {
            ImageUtil.showRoundPic(context, item.unitData.bgImage, helper.getView(R.id.ivGoodsCcone), 10)
            helper.getView<ImageView>(R.id.ivGoodsCcone).setOnClickListener {
                item.unitData.target.jumpHanlder(context)
                // Unlike the AD card, the event is sent on every click without checking that shelf
                // id and name are non-empty, and pid_cnt gets the unit's code rather than a code
                // on the item itself.
                val map = HashMap<String, Any>()
                val pid_cnt = PidParam.pid_cnt(
                    context,
                    PageEnum.goods_shelf_page.toString(),
                    item.first_shelf_name,
                    item.unitData.code,
                    "",
                    0,
                    0
                )
                map["pid_cnt"] = pid_cnt
                map["first_shelf_name"] = item.first_shelf_name
                map["first_shelf_id"] = item.first_shelf_id
                QtTrackAgent.onEventObject(
                    context,
                    "gsp_operation_clk",
                    map,
                    PageEnum.goods_shelf_page.toString()
                )
                // Runs last, after navigation and the event have been sent.
                ClickTracker.trackViewOnClick(it)
            }
        }
    }
}
