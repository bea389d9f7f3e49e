/*
 * Binds a ranking card in a multi-type list, showing one, two or three ranking blocks from a
 * MuROneBean. convert first clears every group, title and image, then uses the bean's number
 * string to choose one group and fills its blocks in order from the entries of list: title,
 * optional title color, background image and goods icons. Each shown block's background image gets
 * a click listener that opens that entry's target through jumpHanlder, reports a
 * "gsp_operation_clk" event with shelf fields to QtTrackAgent, and passes the view to
 * ClickTracker. The listeners read bean.list when the click happens, not when the card is bound.
 */
package com.elvatro.library_multiple_layout.layout.main

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quick.qt.analytics.QtTrackAgent
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.ext.jumpHanlder
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam
import com.elvatro.common.util.ImageUtil
import com.elvatro.core.image.GlideApp
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.main.MuROneBean

/**
 * Provider for one item type in a multi-item adapter. It keeps no state of its own, so everything
 * the card shows comes from the item passed to convert.
 */
class MultipleLayoutROne : BaseItemProvider<BaseMultipleLayoutBean>() {


    /**
     * The adapter sends items whose type equals this constant to this provider, so the constant
     * must match the type the list's beans report.
     */
    override val itemViewType: Int
        get() = MultipleLayoutItemType.MULTIPE_LAYOUT_RONE

    /**
     * The layout inflated for this item type; every view id used in convert must exist in it, or
     * getView fails.
     */
    override val layoutId: Int
        get() = R.layout.multiplelayout_card_ranking_one

    /**
     * Runs on every bind, both first binds and recycled ones, in three steps: reset all views,
     * fill the group chosen by number, then attach click listeners to that group's background
     * images.
     */
    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        // Items of any other class are skipped entirely: nothing is reset, so the holder keeps
        // whatever it showed before.
        if (item is MuROneBean) {
            // All three groups are hidden, and every block's title and images emptied, first
            // because holders are recycled; the branch below re-shows only the group for this
            // number, so any other number value leaves the card with every group hidden, and a
            // block or goods slot without an entry stays empty.
            helper.getView<Group>(R.id.groupOne).visibility = View.GONE
            helper.getView<Group>(R.id.groupTwo).visibility = View.GONE
            helper.getView<Group>(R.id.groupThree).visibility = View.GONE
            // These six ids are all the titles in the three groups. A title view added to the
            // layout must be added here too, or a recycled card can show stale text.
            listOf(R.id.tvRankingOneTitle, R.id.tvRankingLeftOneTitle, R.id.tvRankingRightTwoTitle, R.id.tvRankingThreeOneTitle,
                R.id.tvRankingThreeTwoTitle, R.id.tvRankingThreeThreeTitle).forEach { helper.getView<TextView>(it).text = "" }
            // These sixteen ids are every image in the card: group one has 1 background and 3
            // goods icons, group two has 2 and 4, and group three has 3 and 3.
            listOf(R.id.ivRankingOne, R.id.ivRankingOneImg, R.id.ivRankingTwoImg, R.id.ivRankingThreeImg, R.id.ivRankingLeftOne,
                R.id.ivRankingLeftOneImg, R.id.ivRankingLeftTwoImg, R.id.ivRankingRightTwo, R.id.ivRankingRightOneImg,
                R.id.ivRankingRightTwoImg, R.id.ivRankingThreeOne, R.id.ivRankingThreeOneImg, R.id.ivRankingThreeTwo,
                R.id.ivRankingThreeTwoImg, R.id.ivRankingThreeThree, R.id.ivRankingThreeThreeImg).forEach {
                // Clearing through Glide cancels any load still running for this view, so a slow
                // request from an earlier bind cannot land on the new card.
                GlideApp.with(context).clear(helper.getView<ImageView>(it))
                // The drawable is dropped as well, so the view stays blank until showRoundPic
                // loads new content or stays blank if nothing is loaded.
                helper.getView<ImageView>(it).setImageDrawable(null)
            }
            // The listeners below capture bean, so a click reads bean.list as it stands at click
            // time.
            var bean = item
            //1:一个区块的 2:两个区块的 3:三个区块的
            when (bean.number) {
                "1" -> {
                    // The single block reads only list[0]; entries after the first are ignored in
                    // this layout.
                    if (bean.list != null && (bean.list?.size!! > 0)) {
                        helper.getView<Group>(R.id.groupOne).visibility = View.VISIBLE
                        helper.getView<TextView>(R.id.tvRankingOneTitle).text = bean.list!![0].title
                        // A null or empty titleColor leaves the text color unchanged. Any other
                        // value goes to Color.parseColor, which throws IllegalArgumentException
                        // for text it cannot parse, such as a value missing its leading #.
                        if (!TextUtils.isEmpty(bean.list!![0].titleColor))
                            helper.getView<TextView>(R.id.tvRankingOneTitle).setTextColor(Color.parseColor(bean.list!![0].titleColor))
                        ImageUtil.showRoundPic(context, bean.list!![0].bgImage, helper.getView(R.id.ivRankingOne), 10)
                        // Goods icons come from the entry's goodsInfo; the first one always fills
                        // ivRankingOneImg when that list is non-empty.
                        if (bean.list!![0].goodsInfo != null && (bean.list!![0].goodsInfo?.size!! > 0)) {
                            ImageUtil.showRoundPic(context, bean.list!![0].goodsInfo!![0].icon, helper.getView(R.id.ivRankingOneImg), 10)
                            // Only the first three goods icons are used. A list of five fills
                            // three slots, and a list of two fills the first two. Slots with no
                            // goods stay empty from the reset above.
                            if(bean.list!![0].goodsInfo?.size!! > 2){ //三个商品图片
                                ImageUtil.showRoundPic(context, bean.list!![0].goodsInfo!![1].icon, helper.getView(R.id.ivRankingTwoImg), 10)
                                ImageUtil.showRoundPic(context, bean.list!![0].goodsInfo!![2].icon, helper.getView(R.id.ivRankingThreeImg), 10)
                            }else if (bean.list!![0].goodsInfo?.size!! > 1){ //两个商品图片
                                ImageUtil.showRoundPic(context, bean.list!![0].goodsInfo!![1].icon, helper.getView(R.id.ivRankingTwoImg), 10)
                            }
                        }
                    }
                    // Set whenever number is "1", whether or not the block above was filled; a
                    // click opens list[0].target and then reports the click.
                    helper.getView<ImageView>(R.id.ivRankingOne).setOnClickListener {
                        jumpHanlder(bean.list!![0].target, context)
                        val map = HashMap<String, Any>()
                        // pid_cnt is built from the page name, shelf name, code and the clicked
                        // entry's title; the two trailing zeros are passed the same way in every
                        // listener here.
                        val pid_cnt = PidParam.pid_cnt(context, PageEnum.goods_shelf_page.toString(), bean.first_shelf_name, bean.code, bean.list!![0].title, 0, 0)
                        map.put("pid_cnt", pid_cnt)
                        map.put("first_shelf_name", bean.first_shelf_name)
                        map.put("first_shelf_id", bean.first_shelf_id)
                        // All six listeners in this file send the same event name, map keys and
                        // page and differ only in the entry index, so a change to the reported
                        // fields has to be made in each of them.
                        QtTrackAgent.onEventObject(context, "gsp_operation_clk", map, PageEnum.goods_shelf_page.toString())
                        // Passes the clicked view itself to the auto-track helper after the manual
                        // event above.
                        ClickTracker.trackViewOnClick(it)
                    }
                }
                "2" -> {
                    // Unlike the single-block case, this group is shown even when list is null or
                    // empty, and its views then stay empty from the reset above.
                    helper.getView<Group>(R.id.groupTwo).visibility = View.VISIBLE
                    // Entry 0 fills the left block and entry 1 the right block; entries from index
                    // 2 on are ignored.
                    if (bean.list != null && (bean.list?.size!! > 0)) {
                        helper.getView<TextView>(R.id.tvRankingLeftOneTitle).text = bean.list!![0].title
                        if (!TextUtils.isEmpty(bean.list!![0].titleColor)) helper.getView<TextView>(R.id.tvRankingLeftOneTitle).setTextColor(Color.parseColor(bean.list!![0].titleColor))
                        ImageUtil.showRoundPic(context, bean.list!![0].bgImage, helper.getView(R.id.ivRankingLeftOne), 10)
                        // Each block here shows up to two goods icons. With a goodsInfo of three
                        // items, items 0 and 1 are shown and item 2 is skipped; with one item,
                        // only the first slot is filled.
                        if (bean.list!![0].goodsInfo != null && (bean.list!![0].goodsInfo?.size!! > 0)) {
                            ImageUtil.showRoundPic(context, bean.list!![0].goodsInfo!![0].icon, helper.getView(R.id.ivRankingLeftOneImg), 10)
                            if (bean.list!![0].goodsInfo?.size!! > 1)
                                ImageUtil.showRoundPic(context, bean.list!![0].goodsInfo!![1].icon, helper.getView(R.id.ivRankingLeftTwoImg), 10)
                        }
                        // With a list of exactly one entry, the right block keeps its cleared
                        // title and images.
                        if(bean.list?.size!! > 1){
                            helper.getView<TextView>(R.id.tvRankingRightTwoTitle).text = bean.list!![1].title
                            if (!TextUtils.isEmpty(bean.list!![1].titleColor)) helper.getView<TextView>(R.id.tvRankingRightTwoTitle).setTextColor(Color.parseColor(bean.list!![1].titleColor))
                            ImageUtil.showRoundPic(context, bean.list!![1].bgImage, helper.getView(R.id.ivRankingRightTwo), 10)
                            if (bean.list!![1].goodsInfo != null && (bean.list!![1].goodsInfo?.size!! > 0)) {
                                ImageUtil.showRoundPic(context, bean.list!![1].goodsInfo!![0].icon, helper.getView(R.id.ivRankingRightOneImg), 10)
                                if (bean.list!![1].goodsInfo?.size!! > 1)
                                    ImageUtil.showRoundPic(context, bean.list!![1].goodsInfo!![1].icon, helper.getView(R.id.ivRankingRightTwoImg), 10)
                            }
                        }
                    }
                    helper.getView<ImageView>(R.id.ivRankingLeftOne).setOnClickListener {
                        // The guard uses size ?: 0, so a null list counts as 0 and the click does
                        // nothing. For a list of one entry this left block still opens list[0].
                        if ((bean.list?.size ?: 0) < 1) return@setOnClickListener
                        jumpHanlder(bean.list!![0].target, context)
                        val map = HashMap<String, Any>()
                        val pid_cnt = PidParam.pid_cnt(context, PageEnum.goods_shelf_page.toString(), bean.first_shelf_name, bean.code, bean.list!![0].title, 0, 0)
                        map.put("pid_cnt", pid_cnt)
                        map.put("first_shelf_name", bean.first_shelf_name)
                        map.put("first_shelf_id", bean.first_shelf_id)
                        QtTrackAgent.onEventObject(context, "gsp_operation_clk", map, PageEnum.goods_shelf_page.toString())
                        ClickTracker.trackViewOnClick(it)
                    }
                    helper.getView<ImageView>(R.id.ivRankingRightTwo).setOnClickListener {
                        // The right block needs at least two entries; with a list of one, this
                        // click returns before navigating or reporting anything.
                        if ((bean.list?.size ?: 0) < 2) return@setOnClickListener
                        jumpHanlder(bean.list!![1].target, context)
                        val map = HashMap<String, Any>()
                        val pid_cnt = PidParam.pid_cnt(context, PageEnum.goods_shelf_page.toString(), bean.first_shelf_name, bean.code, bean.list!![1].title, 0, 0)
                        map.put("pid_cnt", pid_cnt)
                        map.put("first_shelf_name", bean.first_shelf_name)
                        map.put("first_shelf_id", bean.first_shelf_id)
                        QtTrackAgent.onEventObject(context, "gsp_operation_clk", map, PageEnum.goods_shelf_page.toString())
                        ClickTracker.trackViewOnClick(it)
                    }
                }
                "3" -> {
                    // Like group two, this group is shown even when list is null or empty, leaving
                    // its three blocks blank.
                    helper.getView<Group>(R.id.groupThree).visibility = View.VISIBLE
                    // Entry 0 fills the first block; title, background and one goods icon are each
                    // filled only when present.
                    if (bean.list != null && (bean.list?.size!! > 0)) {
                        helper.getView<TextView>(R.id.tvRankingThreeOneTitle).text = bean.list!![0].title
                        ImageUtil.showRoundPic(context, bean.list!![0].bgImage, helper.getView(R.id.ivRankingThreeOne), 10)
                        if (!TextUtils.isEmpty(bean.list!![0].titleColor)) helper.getView<TextView>(R.id.tvRankingThreeOneTitle).setTextColor(Color.parseColor(bean.list!![0].titleColor))
                        if (bean.list!![0].goodsInfo != null && (bean.list!![0].goodsInfo?.size!! > 0)) {
                            ImageUtil.showRoundPic(context, bean.list!![0].goodsInfo!![0].icon, helper.getView(R.id.ivRankingThreeOneImg), 10)
                        }
                        // With three or more entries, entries 0 to 2 fill the three blocks and the
                        // rest are ignored. With exactly two, the third block stays empty.
                        // Each block in this layout shows only its first goods icon.
                        if(bean.list?.size!! > 2){ //三个排行都有
                            helper.getView<TextView>(R.id.tvRankingThreeTwoTitle).text =  bean.list!![1].title
                            ImageUtil.showRoundPic(context, bean.list!![1].bgImage, helper.getView(R.id.ivRankingThreeTwo), 10)
                            // The third block's background comes from list[2], loaded here before
                            // the second block's title color and goods icon; the order of these
                            // calls does not change the result.
                            ImageUtil.showRoundPic(context, bean.list!![2].bgImage, helper.getView(R.id.ivRankingThreeThree), 10)
                            if (!TextUtils.isEmpty(bean.list!![1].titleColor)) helper.getView<TextView>(R.id.tvRankingThreeTwoTitle).setTextColor(Color.parseColor(bean.list!![1].titleColor))
                            if (bean.list!![1].goodsInfo != null && (bean.list!![1].goodsInfo?.size!! > 0)) ImageUtil.showRoundPic(context, bean.list!![1].goodsInfo!![0].icon, helper.getView(R.id.ivRankingThreeTwoImg), 10)
                            helper.getView<TextView>(R.id.tvRankingThreeThreeTitle).text =  bean.list!![2].title
                            if (!TextUtils.isEmpty(bean.list!![2].titleColor)) helper.getView<TextView>(R.id.tvRankingThreeThreeTitle).setTextColor(Color.parseColor(bean.list!![2].titleColor))
                            if (bean.list!![2].goodsInfo != null && (bean.list!![2].goodsInfo?.size!! > 0)) ImageUtil.showRoundPic(context, bean.list!![2].goodsInfo!![0].icon, helper.getView(R.id.ivRankingThreeThreeImg), 10)
                        }else if (bean.list?.size!! > 1){
                            helper.getView<TextView>(R.id.tvRankingThreeTwoTitle).text =  bean.list!![1].title
                            ImageUtil.showRoundPic(context, bean.list!![1].bgImage, helper.getView(R.id.ivRankingThreeTwo), 10)
                            if (!TextUtils.isEmpty(bean.list!![1].titleColor)) helper.getView<TextView>(R.id.tvRankingThreeTwoTitle).setTextColor(Color.parseColor(bean.list!![1].titleColor))
                            if (bean.list!![1].goodsInfo != null && (bean.list!![1].goodsInfo?.size!! > 0)) ImageUtil.showRoundPic(context, bean.list!![1].goodsInfo!![0].icon, helper.getView(R.id.ivRankingThreeTwoImg), 10)
                        }
                    }
                    // From here on each listener needs as many entries as its block's position:
                    // block 1 needs one, block 2 needs two, block 3 needs three.
                    helper.getView<ImageView>(R.id.ivRankingThreeOne).setOnClickListener {
                        if ((bean.list?.size ?: 0) < 1) return@setOnClickListener
                        jumpHanlder(bean.list!![0].target, context)
                        val map = HashMap<String, Any>()
                        val pid_cnt = PidParam.pid_cnt(context, PageEnum.goods_shelf_page.toString(), bean.first_shelf_name, bean.code, bean.list!![0].title, 0, 0)
                        map.put("pid_cnt", pid_cnt)
                        map.put("first_shelf_name", bean.first_shelf_name)
                        map.put("first_shelf_id", bean.first_shelf_id)
                        QtTrackAgent.onEventObject(context, "gsp_operation_clk", map, PageEnum.goods_shelf_page.toString())
                        ClickTracker.trackViewOnClick(it)
                    }
                    // For a list of two entries, this block opens list[1], while the third block's
                    // click below returns early.
                    helper.getView<ImageView>(R.id.ivRankingThreeTwo).setOnClickListener {
                        if ((bean.list?.size ?: 0) < 2) return@setOnClickListener
                        jumpHanlder(bean.list!![1].target, context)
                        val map = HashMap<String, Any>()
                        val pid_cnt = PidParam.pid_cnt(context, PageEnum.goods_shelf_page.toString(), bean.first_shelf_name, bean.code, bean.list!![1].title, 0, 0)
                        map.put("pid_cnt", pid_cnt)
                        map.put("first_shelf_name", bean.first_shelf_name)
                        map.put("first_shelf_id", bean.first_shelf_id)
                        QtTrackAgent.onEventObject(context, "gsp_operation_clk", map, PageEnum.goods_shelf_page.toString())
                        ClickTracker.trackViewOnClick(it)
                    }
                    helper.getView<ImageView>(R.id.ivRankingThreeThree).setOnClickListener {
                        // With a list of three or more entries, this opens list[2]; shorter lists
                        // make the click return, matching the blank third block left by the fill
                        // step.
                        if ((bean.list?.size ?: 0) < 3) return@setOnClickListener
                        jumpHanlder(bean.list!![2].target, context)
                        val map = HashMap<String, Any>()
                        val pid_cnt = PidParam.pid_cnt(context, PageEnum.goods_shelf_page.toString(), bean.first_shelf_name, bean.code, bean.list!![2].title, 0, 0)
                        map.put("pid_cnt", pid_cnt)
                        map.put("first_shelf_name", bean.first_shelf_name)
                        map.put("first_shelf_id", bean.first_shelf_id)
                        QtTrackAgent.onEventObject(context, "gsp_operation_clk", map, PageEnum.goods_shelf_page.toString())
                        ClickTracker.trackViewOnClick(it)
                    }

                }
                else -> {
                }
            }
        }
    }
}
