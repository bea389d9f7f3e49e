/*
 * Binds a three-image advertising row for a multi-type list adapter: the adapter picks this
 * provider by its item view type, inflates the card layout and calls convert for each matching
 * item. Convert first applies optional outer margins, then loads up to three images into fixed
 * slots. The corner rounding of the slots is chosen so the row reads as one rounded strip. Each
 * slot's click navigates to that image's target and then, if shelf data is present, reports an
 * analytics event.
 */
package com.elvatro.library_multiple_layout.layout.main

import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quick.qt.analytics.QtTrackAgent
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.ext.jumpHanlder
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.dp2px
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam
import com.elvatro.common.util.ImageUtil
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.main.MuTTwelveBean

/**
 * convert does nothing for items of any other bean class, even if they carry this view type.
 */
class MultipleLayoutTTwelve : BaseItemProvider<BaseMultipleLayoutBean>() {

    /**
     * The adapter matches this value against each item's type to choose this provider, so it has
     * to differ from the types of the other providers on the same adapter.
     */
    override val itemViewType: Int get() {
        return MultipleLayoutItemType.MULTIPE_LAYOUT_TTWELVE
    }

    /**
     * This layout has to contain clRoot, ivAdTtwelve, ivAd1Ttwelve and ivAd2Ttwelve, which convert
     * looks up by id.
     */
    override val layoutId: Int get() {
        return R.layout.multi_card_ttwelve
    }

    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        if (item is MuTTwelveBean) {
            // Margins are changed only when at least one side is non-zero; with all four at zero
            // the root keeps whatever params it already has.
            if (item.marginRight != 0 || item.marginLeft != 0 || item.marginTop != 0 || item.marginBottom != 0) {
                val clRoot = helper.getView<ConstraintLayout>(R.id.clRoot)
                val layoutParams = clRoot.layoutParams
                // The cast needs the root's parent to supply margin-capable layout params,
                // otherwise it throws ClassCastException. Each value is taken as dp and converted
                // to pixels, so a marginLeft of 12 becomes 36 px on a screen with a density of 3.
                val mlp: ViewGroup.MarginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
                mlp.setMargins(
                    item.marginLeft.dp2px,
                    item.marginTop.dp2px,
                    item.marginRight.dp2px,
                    item.marginBottom.dp2px
                )
                // Assigning the params back, rather than only changing them in place, makes the
                // view request a new layout so the new margins take effect.
                clRoot.layoutParams = mlp
            }
            // A null or empty list leaves all three image views as they were.
            if (item.imagelist.isNotNullOrEmpty()) {
                // Only indexes 0 to 2 have a branch, so a fourth or later entry matches nothing in
                // the when. A list of one or two entries leaves the later slots untouched.
                for (i in 0..item.imagelist.size - 1) {
                    // Each branch's listener captures its own i, so a click reads the entry for
                    // that slot from imagelist when the click happens, not when binding ran.
                    when (i) {
                        0 -> {
                            // Slot 0 rounds only its left corners by 10 dp and slot 2 only its
                            // right corners, while slot 1 stays square. Together the three images
                            // show one strip with rounded outer ends.
                            ImageUtil.showRoundPic(
                                context,
                                item.imagelist[i].image,
                                helper.getView(R.id.ivAdTtwelve), radiusLeftTop_dp = 10, radiusRightTop_dp = 0, radiusLeftBottom_dp = 10, radiusRightBottom_dp = 0
                            )
                            helper.getView<ImageView>(R.id.ivAdTtwelve).setOnClickListener {
                                // Navigation runs on every click; the report below is extra and
                                // fires only when both shelf fields are non-empty.
                                jumpHanlder(item.imagelist.get(i).target, context)
                                //点击埋点上报
                                if (item.first_shelf_id.isNotNullOrEmpty() && item.first_shelf_name.isNotNullOrEmpty()) {
                                    val sensorMap: MutableMap<String, Any> = HashMap()
                                    // The pid value is built from the shelf page name, the shelf
                                    // name, this card's code and the clicked image's title; the
                                    // two trailing zeros are passed as they are.
                                    val pidCnt = PidParam.pid_cnt(
                                        context,
                                        PageEnum.goods_shelf_page.toString(),
                                        item.first_shelf_name,
                                        item.code,
                                        item.imagelist[i].title,
                                        0,
                                        0
                                    )
                                    sensorMap["pid_cnt"] = pidCnt
                                    sensorMap["first_shelf_name"] = item.first_shelf_name
                                    sensorMap["first_shelf_id"] = item.first_shelf_id
                                    // The event is sent as gsp_operation_clk on the shelf page,
                                    // with the pid string and both shelf fields as its properties.
                                    QtTrackAgent.onEventObject(
                                        context,
                                        "gsp_operation_clk",
                                        sensorMap,
                                        PageEnum.goods_shelf_page.toString()
                                    )
                                }
                                // Runs for every click, whether or not the shelf event was sent.
                                ClickTracker.trackViewOnClick(it)
                            }
                        }
                        // Same binding and click flow as slot 0, but with square corners and the
                        // middle view id.
                        1 -> {
                            ImageUtil.showRoundPic(
                                context,
                                item.imagelist[i].image,
                                helper.getView(R.id.ivAd1Ttwelve), radiusLeftTop_dp = 0, radiusRightTop_dp = 0, radiusLeftBottom_dp = 0, radiusRightBottom_dp = 0
                            )
                            helper.getView<ImageView>(R.id.ivAd1Ttwelve).setOnClickListener {
                                jumpHanlder(item.imagelist.get(i).target, context)
                                //点击埋点上报
                                if (item.first_shelf_id.isNotNullOrEmpty() && item.first_shelf_name.isNotNullOrEmpty()) {
                                    val sensorMap: MutableMap<String, Any> = HashMap()
                                    val pidCnt = PidParam.pid_cnt(
                                        context,
                                        PageEnum.goods_shelf_page.toString(),
                                        item.first_shelf_name,
                                        item.code,
                                        item.imagelist[i].title,
                                        0,
                                        0
                                    )
                                    sensorMap["pid_cnt"] = pidCnt
                                    sensorMap["first_shelf_name"] = item.first_shelf_name
                                    sensorMap["first_shelf_id"] = item.first_shelf_id
                                    QtTrackAgent.onEventObject(
                                        context,
                                        "gsp_operation_clk",
                                        sensorMap,
                                        PageEnum.goods_shelf_page.toString()
                                    )
                                }
                                ClickTracker.trackViewOnClick(it)
                            }
                        }
                        // Same flow as slot 0, with the 10 dp rounding moved to the right corners.
                        2 -> {
                            ImageUtil.showRoundPic(
                                context,
                                item.imagelist[i].image,
                                helper.getView(R.id.ivAd2Ttwelve), radiusLeftTop_dp = 0, radiusRightTop_dp = 10, radiusLeftBottom_dp = 0, radiusRightBottom_dp = 10
                            )
                            helper.getView<ImageView>(R.id.ivAd2Ttwelve).setOnClickListener {
                                jumpHanlder(item.imagelist.get(i).target, context)
                                //点击埋点上报
                                if (item.first_shelf_id.isNotNullOrEmpty() && item.first_shelf_name.isNotNullOrEmpty()) {
                                    val sensorMap: MutableMap<String, Any> = HashMap()
                                    val pidCnt = PidParam.pid_cnt(
                                        context,
                                        PageEnum.goods_shelf_page.toString(),
                                        item.first_shelf_name,
                                        item.code,
                                        item.imagelist[i].title,
                                        0,
                                        0
                                    )
                                    sensorMap["pid_cnt"] = pidCnt
                                    sensorMap["first_shelf_name"] = item.first_shelf_name
                                    sensorMap["first_shelf_id"] = item.first_shelf_id
                                    QtTrackAgent.onEventObject(
                                        context,
                                        "gsp_operation_clk",
                                        sensorMap,
                                        PageEnum.goods_shelf_page.toString()
                                    )
                                }
                                ClickTracker.trackViewOnClick(it)
                            }
                        }
                    }
                }
            }
        }
    }

}
