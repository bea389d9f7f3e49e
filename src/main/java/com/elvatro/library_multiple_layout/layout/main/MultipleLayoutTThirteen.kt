/*
 * Binds a shelf card's image list to six fixed slots by list position and gives every slot the
 * same click behaviour. convert walks the list once; a when on the index picks the slot, loads
 * that entry's image through ImageUtil and installs a listener that captures the index. On click
 * the listener reads the entry again, navigates through jumpHanlder, sends a gsp_operation_clk
 * event tagged with the goods shelf page, and finally reports the view to ClickTracker. The
 * provider keeps no state of its own; everything comes from the bound bean.
 */
package com.elvatro.library_multiple_layout.layout.main

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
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
import com.elvatro.library_multiple_layout.bean.main.MuTThirteenBean
import java.util.HashMap

/***
 * Shelf card: two background images and four marketing images; each click opens
 * the image's target and reports a shelf operation event.
 *
 * */

class MultipleLayoutTThirteen : BaseItemProvider<BaseMultipleLayoutBean>() {

    /**
     * An adapter dispatching by item type matches against this value to choose this provider for a
     * bean.
     */
    override val itemViewType: Int get() = MultipleLayoutItemType.MULTIPE_LAYOUT_TTHIRTEEN

    /**
     * The inflated layout must contain the two background ImageViews and the four included
     * ConstraintLayouts looked up below, and each include must hold an ivMarkeingImg.
     */
    override val layoutId: Int get() = R.layout.multi_card_tthirteen

    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        // Any other bean type falls through, so nothing is bound and the views keep whatever they
        // showed before.
        if (item is MuTThirteenBean){
            // A null or empty list returns early; size cannot be negative, so the <= 0 test only
            // catches an empty list.
            if (null ==item.imagelist|| item.imagelist.size<=0) return
            // Positions above 5 match no branch and are ignored. With fewer than six entries the
            // remaining slots are not touched, so they keep their previous image and listener.
            // Example: a list of 3 fills only ivDynamicRightBg, includeLeftLeft and
            // includeLeftRight.
            for (i in 0 until   item.imagelist.size) {
                // Slot order is not left to right: index 0 is the right background, 1 and 2 are
                // the left pair, 3 is the left background, and 4 and 5 are the right pair.
                when (i) {
                    0->{
                        // Background images get all four corners rounded by 10 dp through the
                        // named radius arguments.
                        ImageUtil.showRoundPic(context,item.imagelist[i].image,helper.getView<ImageView>(R.id.ivDynamicRightBg),radiusLeftTop_dp = 10,radiusRightTop_dp = 10, radiusLeftBottom_dp = 10, radiusRightBottom_dp = 10)
                        // The lambda captures this iteration's i, so each slot's listener reads
                        // its own entry from item.imagelist when the click happens, not when it is
                        // bound.
                        helper.getView<ImageView>(R.id.ivDynamicRightBg).setOnClickListener { view ->
                            var map: MutableMap<String, Any> = HashMap()
                            // Navigation runs before the tracking map is filled, so an exception
                            // thrown by jumpHanlder would skip the event.
                            jumpHanlder(item.imagelist[i].target,context)
                            // pid_cnt is built from the page name, shelf name, bean code and this
                            // image's title; the two trailing zeros are passed unchanged for every
                            // slot.
                            map["pid_cnt"] = PidParam.pid_cnt(
                                context, PageEnum.goods_shelf_page.toString(), item.first_shelf_name,
                                item.code, item.imagelist[i].title, 0, 0
                            )
                            map["first_shelf_name"] = item.first_shelf_name
                            map["first_shelf_id"] = item.first_shelf_id
                            // Event name and page are identical for all six slots, so only
                            // pid_cnt, through the image title, tells the slots apart.
                            QtTrackAgent.onEventObject(
                                context, "gsp_operation_clk", map,
                                PageEnum.goods_shelf_page.toString()
                            )
                            // The view is reported last, after navigation and the custom event.
                            ClickTracker.trackViewOnClick(view)
                        }
                    }
                    1->{
                        // The image goes into the ivMarkeingImg inside the include, but the
                        // listener below is set on the whole include, so the entire tile responds
                        // to taps.
                        ImageUtil.showRoundPic(context,item.imagelist[i].image,

                                helper.getView<ConstraintLayout>(R.id.includeLeftLeft).findViewById(R.id.ivMarkeingImg),6)
                        helper.getView<ConstraintLayout>(R.id.includeLeftLeft).setOnClickListener { view ->
                            var map: MutableMap<String, Any> = HashMap()
                            jumpHanlder(item.imagelist[i].target,context)
                            map["pid_cnt"] = PidParam.pid_cnt(
                                context, PageEnum.goods_shelf_page.toString(), item.first_shelf_name,
                                item.code, item.imagelist[i].title, 0, 0
                            )
                            map["first_shelf_name"] = item.first_shelf_name
                            map["first_shelf_id"] = item.first_shelf_id
                            QtTrackAgent.onEventObject(
                                context, "gsp_operation_clk", map,
                                PageEnum.goods_shelf_page.toString()
                            )
                            ClickTracker.trackViewOnClick(view)
                        }
                    }
                    // Same handling as index 1, applied to the second tile of the left pair.
                    2->{
                        ImageUtil.showRoundPic(context,item.imagelist[i].image,
                                helper.getView<ConstraintLayout>(R.id.includeLeftRight).findViewById(R.id.ivMarkeingImg),6)
                        helper.getView<ConstraintLayout>(R.id.includeLeftRight).setOnClickListener { view ->
                            var map: MutableMap<String, Any> = HashMap()
                            jumpHanlder(item.imagelist[i].target,context)
                            map["pid_cnt"] = PidParam.pid_cnt(
                                context, PageEnum.goods_shelf_page.toString(), item.first_shelf_name,
                                item.code, item.imagelist[i].title, 0, 0
                            )
                            map["first_shelf_name"] = item.first_shelf_name
                            map["first_shelf_id"] = item.first_shelf_id
                            QtTrackAgent.onEventObject(
                                context, "gsp_operation_clk", map,
                                PageEnum.goods_shelf_page.toString()
                            )
                            ClickTracker.trackViewOnClick(view)
                        }
                    }
                    // Left background, bound with the same four 10 dp corners as index 0.
                    3->{
                        ImageUtil.showRoundPic(context,item.imagelist[i].image,helper.getView<ImageView>(R.id.ivDynamicLeftBg),radiusLeftTop_dp = 10,radiusRightTop_dp = 10, radiusLeftBottom_dp = 10, radiusRightBottom_dp = 10)
                        helper.getView<ImageView>(R.id.ivDynamicLeftBg).setOnClickListener { view ->
                            var map: MutableMap<String, Any> = HashMap()
                            jumpHanlder(item.imagelist[i].target,context)

                            map["pid_cnt"] = PidParam.pid_cnt(
                                context, PageEnum.goods_shelf_page.toString(), item.first_shelf_name,
                                item.code, item.imagelist[i].title, 0, 0
                            )
                            map["first_shelf_name"] = item.first_shelf_name
                            map["first_shelf_id"] = item.first_shelf_id
                            QtTrackAgent.onEventObject(
                                context, "gsp_operation_clk", map,
                                PageEnum.goods_shelf_page.toString()
                            )
                            ClickTracker.trackViewOnClick(view)
                        }
                    }
                    // First tile of the right pair, handled like the left-pair tiles.
                    4->{
                        ImageUtil.showRoundPic(context,item.imagelist[i].image,
                                helper.getView<ConstraintLayout>(R.id.includeRightLeft).findViewById(R.id.ivMarkeingImg),6)
                        helper.getView<ConstraintLayout>(R.id.includeRightLeft).setOnClickListener { view ->
                            var map: MutableMap<String, Any> = HashMap()
                            jumpHanlder(item.imagelist[i].target,context)
                            map["pid_cnt"] = PidParam.pid_cnt(
                                context, PageEnum.goods_shelf_page.toString(), item.first_shelf_name,
                                item.code, item.imagelist[i].title, 0, 0
                            )
                            map["first_shelf_name"] = item.first_shelf_name
                            map["first_shelf_id"] = item.first_shelf_id
                            QtTrackAgent.onEventObject(
                                context, "gsp_operation_clk", map,
                                PageEnum.goods_shelf_page.toString()
                            )
                            ClickTracker.trackViewOnClick(view)
                        }
                    }
                    // Index 5 is the last slot; it is the highest index this card displays.
                    5->{
                        ImageUtil.showRoundPic(context,item.imagelist[i].image,
                                helper.getView<ConstraintLayout>(R.id.includeRightRight).findViewById(R.id.ivMarkeingImg),6)
                        helper.getView<ConstraintLayout>(R.id.includeRightRight).setOnClickListener { view ->
                            var map: MutableMap<String, Any> = HashMap()
                            jumpHanlder(item.imagelist[i].target,context)
                            map["pid_cnt"] = PidParam.pid_cnt(
                                context, PageEnum.goods_shelf_page.toString(), item.first_shelf_name,
                                item.code, item.imagelist[i].title, 0, 0
                            )
                            map["first_shelf_name"] = item.first_shelf_name
                            map["first_shelf_id"] = item.first_shelf_id
                            QtTrackAgent.onEventObject(
                                context, "gsp_operation_clk", map,
                                PageEnum.goods_shelf_page.toString()
                            )
                            ClickTracker.trackViewOnClick(view)
                        }
                    }
                }
            }
        }
    }
}
