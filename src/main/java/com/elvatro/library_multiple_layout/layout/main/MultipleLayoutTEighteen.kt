/*
 * Binds one card of a multi-type list that shows up to twelve promotional slots, each filled from
 * one entry of a MuTEightteenBean's imagelist. The adapter picks this provider by itemViewType,
 * inflates layoutId, then calls convert, which walks the list and sends each index from 0 to 11 to
 * one fixed set of views in the card. Indices 0, 3, 6 and 9 fill a title, a subtitle, optional
 * text colours and a large rounded image. The other indices fill only an image inside an included
 * ConstraintLayout. Every slot gets a click listener that first navigates with jumpHanlder and
 * then sends the same analytics event, built from the card's shelf fields and that slot's title.
 */
package com.elvatro.library_multiple_layout.layout.main

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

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
import com.elvatro.library_multiple_layout.bean.main.MuTEightteenBean

/**
 *T18广告位
 * */
class MultipleLayoutTEighteen : BaseItemProvider<BaseMultipleLayoutBean>() {
    /**
     * The multi-type adapter compares this value with each item's type to decide which items this
     * provider binds, so the constant must stay unique among the providers registered on that
     * adapter.
     */
    override val itemViewType: Int get() {
        return MultipleLayoutItemType.MULTIPE_LAYOUT_TEIGHTEEN
    }

    /**
     * The inflated layout must contain every ID that convert looks up: the eight title and
     * subtitle TextViews, the four large ImageViews, and the eight included ConstraintLayouts,
     * each holding an ivMarkeingImg child.
     */
    override val layoutId: Int get() {
        return R.layout.multi_card_teighteen
    }

    /**
     * Called on every bind of a holder of this view type. When the item is not a MuTEightteenBean,
     * or its imagelist is null or empty, the method returns without touching any view.
     */
    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        // The smart cast from this check lets the block read imagelist, code and the shelf fields
        // without further casts.
        if (item is MuTEightteenBean) {
            item.let { t ->
                if (t.imagelist != null && t.imagelist.isNotEmpty()) {
                    // Only the index is used; each branch reads its entry again through
                    // t.imagelist[index]. For example, a five-entry list fills slots 0 to 4 and
                    // leaves the views for 5 to 11 as this call found them. Entries beyond index
                    // 11 match no branch and are ignored.
                    t.imagelist.forEachIndexed { index, _ ->
                        when (index) {
                            // Slot 0 pairs the tvLeftTitle and tvLeftSubtitle text with the large
                            // image ivDynamicRightBg, which is also its only click target.
                            0 -> {
                                // Title and subtitle are assigned as given, with no empty check,
                                // unlike the colours below.
                                helper.getView<TextView>(R.id.tvLeftTitle).text = t.imagelist[index].title
                                helper.getView<TextView>(R.id.tvLeftSubtitle).text = t.imagelist[index].subTitle
                                // A colour is applied only when the string is non-empty; otherwise
                                // the TextView keeps whatever colour it already has.
                                // Color.parseColor throws IllegalArgumentException for a string it
                                // cannot parse, for example one without a leading # that is not a
                                // known colour name, and that would stop this bind.
                                if (!TextUtils.isEmpty(t.imagelist[index].titleColor)) {
                                    helper.getView<TextView>(R.id.tvLeftTitle).setTextColor(Color.parseColor(t.imagelist[index].titleColor))
                                }
                                if (!TextUtils.isEmpty(t.imagelist[index].subTitleColor)) {
                                    helper.getView<TextView>(R.id.tvLeftSubtitle).setTextColor(Color.parseColor(t.imagelist[index].subTitleColor))
                                }
                                // The large images get a corner value of 10, while the small tiles
                                // in the other slots get 6.
                                ImageUtil.showRoundPic(context, t.imagelist[index].image, helper.getView(R.id.ivDynamicRightBg), 10)
                                // The lambda captures t and index, so a click uses the entry bound
                                // at that moment. Setting a listener replaces the one a previous
                                // bind left on the same view.
                                helper.getView<ImageView>(R.id.ivDynamicRightBg).setOnClickListener {
                                    // Navigation runs before the tracking calls, so the jump is
                                    // already requested when the event is recorded.
                                    jumpHanlder(t.imagelist[index].target, context)
                                    var map = HashMap<String, Any?>()
                                    // pid_cnt is built from the shelf page name, the card's shelf
                                    // name and code, and this slot's title, with two trailing
                                    // zeros. Across all twelve slots only the title argument
                                    // differs.
                                    map["pid_cnt"] = PidParam.pid_cnt(context, PageEnum.goods_shelf_page.toString(), t.first_shelf_name, t.code, t.imagelist[index].title, 0, 0)
                                    map["first_shelf_name"] = t.first_shelf_name
                                    map["first_shelf_id"] = (t.first_shelf_id)
                                    // Every slot reports the same event name on the same page, so
                                    // the slots are told apart only by the title inside pid_cnt.
                                    QtTrackAgent.onEventObject(context, "gsp_operation_clk", map, PageEnum.goods_shelf_page.toString())
                                    // The view that was clicked is passed to the autotrack click
                                    // tracker after the manual event.
                                    ClickTracker.trackViewOnClick(it)
                                }
                            }
                            // Slot 1 sets only an image, with no text. Its image and click target
                            // both belong to the includeLeftLeft container.
                            1 -> {
                                // Each included container has a child with the same ivMarkeingImg
                                // ID, so the lookup starts from the container's own findViewById.
                                // A lookup from the holder root would return only the first match
                                // and put every image in the same tile.
                                ImageUtil.showRoundPic(context, t.imagelist[index].image, helper.getView<ConstraintLayout>(R.id.includeLeftLeft).findViewById(R.id.ivMarkeingImg), 6)
                                // The listener is set on the whole container, not on the image, so
                                // a tap anywhere in the tile triggers it. The slot's title is
                                // still sent in the event, although this slot never shows it.
                                helper.getView<ConstraintLayout>(R.id.includeLeftLeft).setOnClickListener {
                                    jumpHanlder(t.imagelist[index].target, context)
                                    var map = HashMap<String, Any?>()
                                    map["pid_cnt"] = PidParam.pid_cnt(context, PageEnum.goods_shelf_page.toString(), t.first_shelf_name, t.code, t.imagelist[index].title, 0, 0)
                                    map["first_shelf_name"] = t.first_shelf_name
                                    map["first_shelf_id"] = (t.first_shelf_id)
                                    QtTrackAgent.onEventObject(context, "gsp_operation_clk", map, PageEnum.goods_shelf_page.toString())
                                    ClickTracker.trackViewOnClick(it)
                                }
                            }
                            // Slot 2 works like slot 1, using the includeLeftRight container.
                            2 -> {
                                ImageUtil.showRoundPic(context, t.imagelist[index].image, helper.getView<ConstraintLayout>(R.id.includeLeftRight).findViewById(R.id.ivMarkeingImg), 6)
                                helper.getView<ConstraintLayout>(R.id.includeLeftRight).setOnClickListener {
                                    jumpHanlder(t.imagelist[index].target, context)
                                    var map = HashMap<String, Any?>()
                                    map["pid_cnt"] = PidParam.pid_cnt(context, PageEnum.goods_shelf_page.toString(), t.first_shelf_name, t.code, t.imagelist[index].title, 0, 0)
                                    map["first_shelf_name"] = t.first_shelf_name
                                    map["first_shelf_id"] = (t.first_shelf_id)
                                    QtTrackAgent.onEventObject(context, "gsp_operation_clk", map, PageEnum.goods_shelf_page.toString())
                                    ClickTracker.trackViewOnClick(it)
                                }
                            }
                            // Slot 3 mirrors slot 0 for the other text block. It pairs
                            // tvRightTitle and tvRightSubtitle with the large image
                            // ivDynamicLeftBg, which is its click target.
                            3 -> {

                                helper.getView<TextView>(R.id.tvRightTitle).text = t.imagelist[index].title
                                helper.getView<TextView>(R.id.tvRightSubtitle).text = t.imagelist[index].subTitle
                                // As in slot 0, empty colour strings leave the current colour in
                                // place, and strings that cannot be parsed throw.
                                if (!TextUtils.isEmpty(t.imagelist[index].titleColor)) {
                                    helper.getView<TextView>(R.id.tvRightTitle).setTextColor(Color.parseColor(t.imagelist[index].titleColor))
                                }
                                if (!TextUtils.isEmpty(t.imagelist[index].subTitleColor)) {
                                    helper.getView<TextView>(R.id.tvRightSubtitle).setTextColor(Color.parseColor(t.imagelist[index].subTitleColor))
                                }
                                ImageUtil.showRoundPic(context, t.imagelist[index].image, helper.getView(R.id.ivDynamicLeftBg), 10)
                                helper.getView<ImageView>(R.id.ivDynamicLeftBg).setOnClickListener {
                                    jumpHanlder(t.imagelist[index].target, context)
                                    var map = HashMap<String, Any?>()
                                    map["pid_cnt"] = PidParam.pid_cnt(context, PageEnum.goods_shelf_page.toString(), t.first_shelf_name, t.code, t.imagelist[index].title, 0, 0)
                                    map["first_shelf_name"] = t.first_shelf_name
                                    map["first_shelf_id"] = (t.first_shelf_id)
                                    QtTrackAgent.onEventObject(context, "gsp_operation_clk", map, PageEnum.goods_shelf_page.toString())
                                    ClickTracker.trackViewOnClick(it)
                                }
                            }
                            // Slot 4 sets the image and click target of the includeRightLeft
                            // container.
                            4 -> {
                                ImageUtil.showRoundPic(context, t.imagelist[index].image, helper.getView<ConstraintLayout>(R.id.includeRightLeft).findViewById(R.id.ivMarkeingImg), 6)
                                helper.getView<ConstraintLayout>(R.id.includeRightLeft).setOnClickListener {
                                    jumpHanlder(t.imagelist[index].target, context)
                                    var map = HashMap<String, Any?>()
                                    map["pid_cnt"] = PidParam.pid_cnt(context, PageEnum.goods_shelf_page.toString(), t.first_shelf_name, t.code, t.imagelist[index].title, 0, 0)
                                    map["first_shelf_name"] = t.first_shelf_name
                                    map["first_shelf_id"] = (t.first_shelf_id)
                                    QtTrackAgent.onEventObject(context, "gsp_operation_clk", map, PageEnum.goods_shelf_page.toString())
                                    ClickTracker.trackViewOnClick(it)
                                }
                            }
                            // Slot 5 sets the image and click target of the includeRightRight
                            // container, which completes the first six slots.
                            5 -> {
                                ImageUtil.showRoundPic(context, t.imagelist[index].image, helper.getView<ConstraintLayout>(R.id.includeRightRight).findViewById(R.id.ivMarkeingImg), 6)
                                helper.getView<ConstraintLayout>(R.id.includeRightRight).setOnClickListener {
                                    jumpHanlder(t.imagelist[index].target, context)
                                    var map = HashMap<String, Any?>()
                                    map["pid_cnt"] = PidParam.pid_cnt(context, PageEnum.goods_shelf_page.toString(), t.first_shelf_name, t.code, t.imagelist[index].title, 0, 0)
                                    map["first_shelf_name"] = t.first_shelf_name
                                    map["first_shelf_id"] = (t.first_shelf_id)
                                    QtTrackAgent.onEventObject(context, "gsp_operation_clk", map, PageEnum.goods_shelf_page.toString())
                                    ClickTracker.trackViewOnClick(it)
                                }
                            }
                            // Slots 6 to 11 repeat slots 0 to 5 on the views whose IDs end in 2.
                            // For example, index 6 fills tvLeftTitle2 and ivDynamicRightBg2 just
                            // as index 0 fills tvLeftTitle and ivDynamicRightBg.
                            6 -> {
                                helper.getView<TextView>(R.id.tvLeftTitle2).text = t.imagelist[index].title
                                helper.getView<TextView>(R.id.tvLeftSubtitle2).text = t.imagelist[index].subTitle
                                // Colour handling is the same as in slot 0: the colour is skipped
                                // when empty and parsing throws when the string is malformed.
                                if (!TextUtils.isEmpty(t.imagelist[index].titleColor)) {
                                    helper.getView<TextView>(R.id.tvLeftTitle2).setTextColor(Color.parseColor(t.imagelist[index].titleColor))
                                }
                                if (!TextUtils.isEmpty(t.imagelist[index].subTitleColor)) {
                                    helper.getView<TextView>(R.id.tvLeftSubtitle2).setTextColor(Color.parseColor(t.imagelist[index].subTitleColor))
                                }
                                ImageUtil.showRoundPic(context, t.imagelist[index].image, helper.getView(R.id.ivDynamicRightBg2), 10)
                                helper.getView<ImageView>(R.id.ivDynamicRightBg2).setOnClickListener {
                                    jumpHanlder(t.imagelist[index].target, context)
                                    var map = HashMap<String, Any?>()
                                    map["pid_cnt"] = PidParam.pid_cnt(context, PageEnum.goods_shelf_page.toString(), t.first_shelf_name, t.code, t.imagelist[index].title, 0, 0)
                                    map["first_shelf_name"] = t.first_shelf_name
                                    map["first_shelf_id"] = (t.first_shelf_id)
                                    QtTrackAgent.onEventObject(context, "gsp_operation_clk", map, PageEnum.goods_shelf_page.toString())
                                    ClickTracker.trackViewOnClick(it)
                                }
                            }
                            // Slot 7 is the counterpart of slot 1 and uses the includeLeftLeft2
                            // container.
                            7 -> {
                                ImageUtil.showRoundPic(context, t.imagelist[index].image, helper.getView<ConstraintLayout>(R.id.includeLeftLeft2).findViewById(R.id.ivMarkeingImg), 6)
                                helper.getView<ConstraintLayout>(R.id.includeLeftLeft2).setOnClickListener {
                                    jumpHanlder(t.imagelist[index].target, context)
                                    var map = HashMap<String, Any?>()
                                    map["pid_cnt"] = PidParam.pid_cnt(context, PageEnum.goods_shelf_page.toString(), t.first_shelf_name, t.code, t.imagelist[index].title, 0, 0)
                                    map["first_shelf_name"] = t.first_shelf_name
                                    map["first_shelf_id"] = (t.first_shelf_id)
                                    QtTrackAgent.onEventObject(context, "gsp_operation_clk", map, PageEnum.goods_shelf_page.toString())
                                    ClickTracker.trackViewOnClick(it)
                                }
                            }
                            // Slot 8 is the counterpart of slot 2 and uses the includeLeftRight2
                            // container.
                            8 -> {
                                ImageUtil.showRoundPic(context, t.imagelist[index].image, helper.getView<ConstraintLayout>(R.id.includeLeftRight2).findViewById(R.id.ivMarkeingImg), 6)
                                helper.getView<ConstraintLayout>(R.id.includeLeftRight2).setOnClickListener {
                                    jumpHanlder(t.imagelist[index].target, context)
                                    var map = HashMap<String, Any?>()
                                    map["pid_cnt"] = PidParam.pid_cnt(context, PageEnum.goods_shelf_page.toString(), t.first_shelf_name, t.code, t.imagelist[index].title, 0, 0)
                                    map["first_shelf_name"] = t.first_shelf_name
                                    map["first_shelf_id"] = (t.first_shelf_id)
                                    QtTrackAgent.onEventObject(context, "gsp_operation_clk", map, PageEnum.goods_shelf_page.toString())
                                    ClickTracker.trackViewOnClick(it)
                                }
                            }
                            // Slot 9 is the counterpart of slot 3. It pairs tvRightTitle2 and
                            // tvRightSubtitle2 with the large image ivDynamicLeftBg2.
                            9 -> {

                                helper.getView<TextView>(R.id.tvRightTitle2).text = t.imagelist[index].title
                                helper.getView<TextView>(R.id.tvRightSubtitle2).text = t.imagelist[index].subTitle
                                if (!TextUtils.isEmpty(t.imagelist[index].titleColor)) {
                                    helper.getView<TextView>(R.id.tvRightTitle2).setTextColor(Color.parseColor(t.imagelist[index].titleColor))
                                }
                                if (!TextUtils.isEmpty(t.imagelist[index].subTitleColor)) {
                                    helper.getView<TextView>(R.id.tvRightSubtitle2).setTextColor(Color.parseColor(t.imagelist[index].subTitleColor))
                                }
                                ImageUtil.showRoundPic(context, t.imagelist[index].image, helper.getView(R.id.ivDynamicLeftBg2), 10)
                                helper.getView<ImageView>(R.id.ivDynamicLeftBg2).setOnClickListener {
                                    jumpHanlder(t.imagelist[index].target, context)
                                    var map = HashMap<String, Any?>()
                                    map["pid_cnt"] = PidParam.pid_cnt(context, PageEnum.goods_shelf_page.toString(), t.first_shelf_name, t.code, t.imagelist[index].title, 0, 0)
                                    map["first_shelf_name"] = t.first_shelf_name
                                    map["first_shelf_id"] = (t.first_shelf_id)
                                    QtTrackAgent.onEventObject(context, "gsp_operation_clk", map, PageEnum.goods_shelf_page.toString())
                                    ClickTracker.trackViewOnClick(it)
                                }
                            }
                            // Slot 10 is the counterpart of slot 4 and uses the includeRightLeft2
                            // container.
                            10 -> {
                                ImageUtil.showRoundPic(context, t.imagelist[index].image, helper.getView<ConstraintLayout>(R.id.includeRightLeft2).findViewById(R.id.ivMarkeingImg), 6)
                                helper.getView<ConstraintLayout>(R.id.includeRightLeft2).setOnClickListener {
                                    jumpHanlder(t.imagelist[index].target, context)
                                    var map = HashMap<String, Any?>()
                                    map["pid_cnt"] = PidParam.pid_cnt(context, PageEnum.goods_shelf_page.toString(), t.first_shelf_name, t.code, t.imagelist[index].title, 0, 0)
                                    map["first_shelf_name"] = t.first_shelf_name
                                    map["first_shelf_id"] = (t.first_shelf_id)
                                    QtTrackAgent.onEventObject(context, "gsp_operation_clk", map, PageEnum.goods_shelf_page.toString())
                                    ClickTracker.trackViewOnClick(it)
                                }
                            }
                            // Slot 11 is the last index with a branch and is the counterpart of
                            // slot 5, using the includeRightRight2 container. Showing more entries
                            // would need a new branch here and matching views in the layout.
                            11 -> {
                                ImageUtil.showRoundPic(context, t.imagelist[index].image, helper.getView<ConstraintLayout>(R.id.includeRightRight2).findViewById(R.id.ivMarkeingImg), 6)
                                helper.getView<ConstraintLayout>(R.id.includeRightRight2).setOnClickListener {
                                    jumpHanlder(t.imagelist[index].target, context)
                                    var map = HashMap<String, Any?>()
                                    map["pid_cnt"] = PidParam.pid_cnt(context, PageEnum.goods_shelf_page.toString(), t.first_shelf_name, t.code, t.imagelist[index].title, 0, 0)
                                    map["first_shelf_name"] = t.first_shelf_name
                                    map["first_shelf_id"] = (t.first_shelf_id)
                                    QtTrackAgent.onEventObject(context, "gsp_operation_clk", map, PageEnum.goods_shelf_page.toString())
                                    ClickTracker.trackViewOnClick(it)
                                }
                            }
                        }
                    }
                }
            }

        }

    }


}
