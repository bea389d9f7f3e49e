/*
 * Binds a shelf card of up to five images, where each list index has its own fixed view, and makes
 * each bound image open its own target and log a click event. convert acts only on MuTSixBean
 * items with a non-empty imagelist. The loop index chooses both the view and how the image is
 * loaded. That same index is captured by the view's click listener, which reads the entry from the
 * list when the click fires. Unlike MultipleLayoutT22, nothing here catches exceptions, so a
 * failure while binding propagates to the caller.
 */
package com.elvatro.library_multiple_layout.layout.main

import android.widget.ImageView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quick.qt.analytics.QtTrackAgent
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.ext.dp2px
import com.elvatro.common.ext.jumpHanlder
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam
import com.elvatro.common.util.ImageUtil
import com.elvatro.core.util.CalcUtil
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.main.MuTSixBean

class MultipleLayoutTSix : BaseItemProvider<BaseMultipleLayoutBean>() {
    override val itemViewType: Int
        get() = MultipleLayoutItemType.MULTIPE_LAYOUT_TONE

    override val layoutId: Int
        get() = R.layout.multi_card_tsix

    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        if (item is MuTSixBean) {
            // A null or empty list binds nothing and attaches no listeners.
            if (item.imagelist != null && item.imagelist.size > 0) {
                for (i in item.imagelist.indices) {
                    // The slot comes from list order alone: indices 0 to 4 map to ivAdTsix through
                    // ivAd4Tsix, and entries from index 5 on are ignored. A three-entry list binds
                    // and wires only the first three views.
                    when (i) {
                        0 -> {
                            // Index 0 is loaded at an explicit width of the screen width less 20
                            // dp, e.g. 1080 - 60 = 1020 px when 20.dp2px is 60. Its trailing
                            // arguments are 10, 10, 0, 0, whereas the T22 slots pass 10 for all
                            // four.
                            ImageUtil.showPicWidth(
                                context,
                                item.imagelist[i].image,
                                helper.getView(R.id.ivAdTsix),
                                CalcUtil.getScreenWidth().toFloat() - 20.dp2px, 10,
                                10,
                                0,
                                0
                            )
                            // The lambda captures i and item, so the target and title are read
                            // from item.imagelist[i] when clicked, not when bound. The list must
                            // still hold an entry at i at that moment.
                            helper.getView<ImageView>(R.id.ivAdTsix).setOnClickListener { view ->
                                item.imagelist[i].target.jumpHanlder(context)
                                //埋点
                                val map = mutableMapOf<String, Any>()
                                // All five slots pass 0 for both trailing numeric arguments, so
                                // pid_cnt is not told which slot was clicked. Only the entry's
                                // title in the fifth argument tells slots apart, where T22 passes
                                // the bean's activeName instead.
                                map["pid_cnt"] = PidParam.pid_cnt(
                                    context, PageEnum.goods_shelf_page.toString(), item.first_shelf_name,
                                    item.code, item.imagelist[i].title, 0 ?: 0, 0 ?: 0
                                )
                                map["first_shelf_name"] = item.first_shelf_name
                                map["first_shelf_id"] = item.first_shelf_id
                                QtTrackAgent.onEventObject(
                                    context,
                                    "gsp_operation_clk",
                                    map,
                                    PageEnum.goods_shelf_page.toString()
                                )
                                ClickTracker.trackViewOnClick(view)
                            }
                        }
                        1 -> {
                            // Index 1 goes through showRoundPic with no explicit width and only
                            // the left-bottom radius set to 10 dp. Index 4 does the same with only
                            // the right-bottom radius.
                            ImageUtil.showRoundPic(
                                context,
                                item.imagelist[i].image,
                                helper.getView(R.id.ivAd1Tsix),
                                radiusLeftTop_dp = 0, radiusRightTop_dp = 0, radiusLeftBottom_dp = 10, radiusRightBottom_dp = 0
                            )
                            helper.getView<ImageView>(R.id.ivAd1Tsix).setOnClickListener { view ->
                                item.imagelist[i].target.jumpHanlder(context)
                                //埋点
                                val map = mutableMapOf<String, Any>()
                                map["pid_cnt"] = PidParam.pid_cnt(
                                    context, PageEnum.goods_shelf_page.toString(), item.first_shelf_name,
                                    item.code, item.imagelist[i].title, 0 ?: 0, 0 ?: 0
                                )
                                map["first_shelf_name"] = item.first_shelf_name
                                map["first_shelf_id"] = item.first_shelf_id
                                QtTrackAgent.onEventObject(
                                    context,
                                    "gsp_operation_clk",
                                    map,
                                    PageEnum.goods_shelf_page.toString()
                                )
                                ClickTracker.trackViewOnClick(view)
                            }
                        }
                        2 -> {
                            // Indices 2 and 3 use plain showPic, with no width or corner
                            // arguments.
                            ImageUtil.showPic(
                                context,
                                item.imagelist[i].image,
                                helper.getView(R.id.ivAd2Tsix)
                            )
                            helper.getView<ImageView>(R.id.ivAd2Tsix).setOnClickListener { view ->
                                item.imagelist[i].target.jumpHanlder(context)
                                //埋点
                                val map = mutableMapOf<String, Any>()
                                map["pid_cnt"] = PidParam.pid_cnt(
                                    context, PageEnum.goods_shelf_page.toString(), item.first_shelf_name,
                                    item.code, item.imagelist[i].title, 0 ?: 0, 0 ?: 0
                                )
                                map["first_shelf_name"] = item.first_shelf_name
                                map["first_shelf_id"] = item.first_shelf_id
                                // Every slot sends the same event name on the goods shelf page
                                // with the same shelf name and id, so events from this card differ
                                // only in pid_cnt.
                                QtTrackAgent.onEventObject(
                                    context,
                                    "gsp_operation_clk",
                                    map,
                                    PageEnum.goods_shelf_page.toString()
                                )
                                ClickTracker.trackViewOnClick(view)
                            }
                        }
                        3 -> {
                            ImageUtil.showPic(
                                context,
                                item.imagelist[i].image,
                                helper.getView(R.id.ivAd3Tsix)
                            )
                            helper.getView<ImageView>(R.id.ivAd3Tsix).setOnClickListener { view ->
                                item.imagelist[i].target.jumpHanlder(context)
                                //埋点
                                val map = mutableMapOf<String, Any>()
                                map["pid_cnt"] = PidParam.pid_cnt(
                                    context, PageEnum.goods_shelf_page.toString(), item.first_shelf_name,
                                    item.code, item.imagelist[i].title, 0 ?: 0, 0 ?: 0
                                )
                                map["first_shelf_name"] = item.first_shelf_name
                                map["first_shelf_id"] = item.first_shelf_id
                                QtTrackAgent.onEventObject(
                                    context,
                                    "gsp_operation_clk",
                                    map,
                                    PageEnum.goods_shelf_page.toString()
                                )
                                ClickTracker.trackViewOnClick(view)
                            }
                        }
                        4 -> {
                            ImageUtil.showRoundPic(
                                context,
                                item.imagelist[i].image,
                                helper.getView(R.id.ivAd4Tsix),
                                radiusLeftTop_dp = 0, radiusRightTop_dp = 0, radiusLeftBottom_dp = 0, radiusRightBottom_dp = 10
                            )
                            // setOnClickListener replaces any listener left on the view by an
                            // earlier bind, so a reused view clicks through to the current item's
                            // entry.
                            helper.getView<ImageView>(R.id.ivAd4Tsix).setOnClickListener { view ->
                                item.imagelist[i].target.jumpHanlder(context)
                                //埋点
                                val map = mutableMapOf<String, Any>()
                                map["pid_cnt"] = PidParam.pid_cnt(
                                    context, PageEnum.goods_shelf_page.toString(), item.first_shelf_name,
                                    item.code, item.imagelist[i].title, 0 ?: 0, 0 ?: 0
                                )
                                map["first_shelf_name"] = item.first_shelf_name
                                map["first_shelf_id"] = item.first_shelf_id
                                QtTrackAgent.onEventObject(
                                    context,
                                    "gsp_operation_clk",
                                    map,
                                    PageEnum.goods_shelf_page.toString()
                                )
                                // ClickTracker receives the view only after onEventObject has
                                // returned, as a separate report from the custom event.
                                ClickTracker.trackViewOnClick(view)
                            }
                        }
                    }
                }
            }
        }
    }
}
