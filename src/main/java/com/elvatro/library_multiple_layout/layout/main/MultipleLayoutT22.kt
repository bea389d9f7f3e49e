/*
 * Binds one shelf card of three ad images and makes each image open its entry's target and log a
 * click event. Each entry's position string places it in a full-width top slot or in one of two
 * half-width slots. Only MuTTwentyTwoBean items are drawn, and both the image loop and the three
 * click listeners read the same imageList. Any exception raised while binding is caught and
 * reported instead of escaping the adapter.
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
import com.elvatro.core.execption.BaseCrashHandler
import com.elvatro.core.net.ExceptionHandle
import com.elvatro.core.util.CalcUtil
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.main.MuTTwentyTwoBean

class MultipleLayoutT22 : BaseItemProvider<BaseMultipleLayoutBean>() {
    override val itemViewType: Int
        get() = MultipleLayoutItemType.MULTIPE_LAYOUT_TWENTY_TWO
    override val layoutId: Int
        get() = R.layout.multiplelayout_t22

    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        // The try covers only binding done during convert. The click lambdas run later, after
        // convert has returned, so exceptions thrown inside them are not caught here.
        try {
            if (item is MuTTwentyTwoBean) {
                var position: String
                val size = item.imageList.size
                // Entries are matched by their position field, not by list order. Positions other
                // than TOP, LEFT and RIGHT are skipped. If a position repeats, the later entry's
                // image overwrites the earlier one in the same view.
                for (i_t in 0 until size) {
                    position = item.imageList[i_t].position
                    // TOP gets a width of the screen width less 15 dp, and LEFT and RIGHT get half
                    // of the screen width less 40 dp. On a 1080 px screen where 15.dp2px is 45 and
                    // 40.dp2px is 120, that gives 1035 px and 480 px.
                    when (position) {
                        "TOP" ->
                            ImageUtil.showPicWidth(
                                context,
                                item.imageList[i_t].image,
                                helper.getView(R.id.ivAd), CalcUtil.getScreenWidth().toFloat() - 15.dp2px, 10, 10, 10, 10
                            )
                        "LEFT" ->
                            ImageUtil.showPicWidth(
                                context,
                                item.imageList[i_t].image,
                                helper.getView(R.id.ivLeft), (CalcUtil.getScreenWidth().toFloat() - 40.dp2px) / 2, 10, 10, 10, 10
                            )
                        "RIGHT" ->
                            ImageUtil.showPicWidth(
                                context,
                                item.imageList[i_t].image,
                                helper.getView(R.id.ivRight), (CalcUtil.getScreenWidth().toFloat() - 40.dp2px) / 2, 10, 10, 10, 10
                            )
                    }
                }
                // Listeners are attached whether or not an entry with that position exists, and
                // the lookup runs at click time. A missing entry or null target skips the jump,
                // but the event below is still logged. find returns the first match, so with a
                // repeated position the click follows the first entry while the view shows the
                // last.
                helper.getView<ImageView>(R.id.ivAd).setOnClickListener { view ->
                    item.imageList.find { it.position == "TOP" }?.target?.jumpHanlder(context)
                    //埋点
                    val map = mutableMapOf<String, Any>()
                    // The sixth pid_cnt argument marks the slot: 0 here, 1 for LEFT and 2 for
                    // RIGHT. The seventh is 0 in all three, and the fifth is the bean's
                    // activeName.
                    map["pid_cnt"] = PidParam.pid_cnt(context, PageEnum.goods_shelf_page.toString(), item.first_shelf_name,
                        item.code, item.activeName, 0 ?: 0, 0 ?: 0)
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
                helper.getView<ImageView>(R.id.ivLeft).setOnClickListener { view ->
                    item.imageList.find { it.position == "LEFT" }?.target?.jumpHanlder(context)
                    //埋点
                    val map = mutableMapOf<String, Any>()
                    map["pid_cnt"] = PidParam.pid_cnt(context, PageEnum.goods_shelf_page.toString(), item.first_shelf_name,
                        item.code, item.activeName, 1 ?: 0, 0 ?: 0)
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
                helper.getView<ImageView>(R.id.ivRight).setOnClickListener { view ->
                    item.imageList.find { it.position == "RIGHT" }?.target?.jumpHanlder(context)
                    //埋点
                    val map = mutableMapOf<String, Any>()
                    map["pid_cnt"] = PidParam.pid_cnt(context, PageEnum.goods_shelf_page.toString(), item.first_shelf_name,
                        item.code, item.activeName, 2 ?: 0, 0 ?: 0)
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

        } catch (e: Exception) {
            // Reporting is wrapped on its own, so an error while classifying or logging the first
            // exception is swallowed and never leaves convert.
            try {
                val exptsion = ExceptionHandle.handleException(e)
                BaseCrashHandler.getInstance().nethandleException("T22有问题", "T22有问题", e, exptsion)
            } catch (e: java.lang.Exception) {
                e.toString()
            }
        }
    }
}
