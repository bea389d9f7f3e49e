/*
 * Binds a card bean to a recyclable list row: a background picture, a title and subtitle with
 * optional colours, and up to three goods, each showing a discount price and a struck-through
 * original price. Each bind first clears the second and third goods slots, because the row views
 * are reused, and then fills as many slots as the goods list covers. The card and each goods image
 * get click listeners. Each one calls jumpHanlder with the item's target and then sends a tracking
 * event with the shelf fields. The goods listeners also send sku and trace IDs, and skip tracking
 * when the list is too short for their slot.
 */
package com.elvatro.library_multiple_layout.layout.main

import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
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
import com.elvatro.library_multiple_layout.bean.main.MuCHThreeBean

/**
 * The adapter routes beans of view type MULTIPE_LAYOUT_CHTHREE to this provider and inflates
 * multi_card_ch_three for them.
 */
class MultipleLayoutCHThree : BaseItemProvider<BaseMultipleLayoutBean>(){
    override val itemViewType: Int
        get() = MultipleLayoutItemType.MULTIPE_LAYOUT_CHTHREE

    override val layoutId: Int
        get() = R.layout.multi_card_ch_three

    /**
     * Beans that are not MuCHThreeBean are left unbound, so their views keep whatever the previous
     * bind set.
     */
    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        if (item is MuCHThreeBean) {
            // With a tab background, ivCh3Bg is hidden but keeps its space (INVISIBLE, not GONE),
            // and the picture goes into viewCh3Bg. Otherwise viewCh3Bg is cleared, so a reused row
            // does not show an earlier tab background.
            if(!TextUtils.isEmpty(item.tabBackgroundImg)){
                helper.getView<ImageView>(R.id.ivCh3Bg).visibility = View.INVISIBLE
                ImageUtil.showRoundPic(context,item.tabBackgroundImg,helper.getView(R.id.viewCh3Bg),radius_dp = 10)
            }else{
                helper.getView<ImageView>(R.id.ivCh3Bg).visibility = View.VISIBLE
                helper.getView<ImageView>(R.id.viewCh3Bg).setImageDrawable(null)
            }
            // bgImage is loaded into ivCh3Bg on every bind, even when the branch above has hidden
            // that view. All four corners are given the same 10 dp radius.
            ImageUtil.showRoundPic(context,item.bgImage,helper.getView(R.id.ivCh3Bg),radiusLeftTop_dp = 10, radiusRightTop_dp = 10, radiusLeftBottom_dp = 10, radiusRightBottom_dp = 10)
            ImageUtil.showRoundPic(context,item.image,helper.getView(R.id.ivCh3TitleBg),radius_dp = 6)
            helper.getView<TextView>(R.id.tvCh3Title).text = item.title
            helper.getView<TextView>(R.id.tvCh3Subtitle).text = item.subTitle
            // Colours are parsed only when a string is present, and Color.parseColor throws
            // IllegalArgumentException on text it cannot parse.
            if(!TextUtils.isEmpty(item.titleColor)){
                helper.getView<TextView>(R.id.tvCh3Title).setTextColor(Color.parseColor(item.titleColor))
            }
            if(!TextUtils.isEmpty(item.subTitleColor)){
                helper.getView<TextView>(R.id.tvCh3Subtitle).setTextColor(Color.parseColor(item.subTitleColor))
            }
            // Slots 2 and 3 are blanked before filling, so a card with fewer goods shows empty
            // slots instead of goods left from another card.
            helper.getView<ImageView>(R.id.ivCh3Goods2).setImageDrawable(null)
            helper.getView<TextView>(R.id.tvCh3Price2).text = ""
            helper.getView<TextView>(R.id.tvCh3LinePrice2).text = ""
            helper.getView<ImageView>(R.id.ivCh3Goods3).setImageDrawable(null)
            helper.getView<TextView>(R.id.tvCh3Price3).text = ""
            helper.getView<TextView>(R.id.tvCh3LinePrice3).text = ""
            // A null or empty goods list leaves every goods slot without new content, and no price
            // text is set.
            if(item.goodsInfo != null && item.goodsInfo.size >0){
                ImageUtil.showRoundPic(
                    context,
                    item.goodsInfo[0].icon,
                    helper.getView(R.id.ivCh3Goods),
                    radius_dp = 6
                )
                // The price fields are interpolated after a "¥" prefix, so a price of 19.9 shows
                // as "¥19.9".
                helper.getView<TextView>(R.id.tvCh3Price).text = "¥${item.goodsInfo[0].discountPrice}"
                helper.getView<TextView>(R.id.tvCh3LinePrice).text = "¥${item.goodsInfo[0].originPrice}"
                // Strike-through is added to the paint's other flags, so the original price
                // appears crossed out.
                helper.getView<TextView>(R.id.tvCh3LinePrice).paint.apply { flags = flags or Paint.STRIKE_THRU_TEXT_FLAG }
                // The slot count follows the list size. A size of 3 or more fills slots 1–3, and
                // anything past index 2 is not shown, so 5 goods display indices 0, 1 and 2. A
                // size of 2 fills slots 1 and 2, and a size of 1 fills only slot 1.
                if(item.goodsInfo.size>2){
                    ImageUtil.showRoundPic(
                        context,
                        item.goodsInfo[1].icon,
                        helper.getView(R.id.ivCh3Goods2),
                        radius_dp = 6
                    )
                    helper.getView<TextView>(R.id.tvCh3Price2).text = "¥${item.goodsInfo[1].discountPrice}"
                    helper.getView<TextView>(R.id.tvCh3LinePrice2).text = "¥${item.goodsInfo[1].originPrice}"
                    // OR-ing the strike-through flag into a reused view that already has it leaves
                    // the flags unchanged.
                    helper.getView<TextView>(R.id.tvCh3LinePrice2).paint.apply { flags = flags or Paint.STRIKE_THRU_TEXT_FLAG }

                    ImageUtil.showRoundPic(
                        context,
                        item.goodsInfo[2].icon,
                        helper.getView(R.id.ivCh3Goods3),
                        radius_dp = 6
                    )
                    helper.getView<TextView>(R.id.tvCh3Price3).text = "¥${item.goodsInfo[2].discountPrice}"
                    helper.getView<TextView>(R.id.tvCh3LinePrice3).text = "¥${item.goodsInfo[2].originPrice}"
                    helper.getView<TextView>(R.id.tvCh3LinePrice3).paint.apply { flags = flags or Paint.STRIKE_THRU_TEXT_FLAG }
                }else if(item.goodsInfo.size>1){
                    ImageUtil.showRoundPic(
                        context,
                        item.goodsInfo[1].icon,
                        helper.getView(R.id.ivCh3Goods2),
                        radius_dp = 6
                    )
                    helper.getView<TextView>(R.id.tvCh3Price2).text = "¥${item.goodsInfo[1].discountPrice}"
                    helper.getView<TextView>(R.id.tvCh3LinePrice2).text = "¥${item.goodsInfo[1].originPrice}"
                    helper.getView<TextView>(R.id.tvCh3LinePrice2).paint.apply { flags = flags or Paint.STRIKE_THRU_TEXT_FLAG }
                }
            }
            // Clicking the card calls jumpHanlder before tracking. pid_cnt gets position 0 and sku
            // 0, which marks a card-level click rather than a goods click.
            helper.getView<ConstraintLayout>(R.id.clChthreeView).setOnClickListener {
                jumpHanlder(item.target,context)
                val pidParamMap = hashMapOf<String,Any?>()
                pidParamMap["pid_cnt"] = PidParam.pid_cnt(context,PageEnum.goods_shelf_page.toString(),item.first_shelf_name,item.code,item.title,0,0)
                pidParamMap["first_shelf_name"] = item.first_shelf_name
                pidParamMap["first_shelf_id"] =  item.first_shelf_id
                // The nullable-valued map is cast to Map<String, Any>? without a check. Values
                // such as a null first_shelf_name still reach the tracker.
                QtTrackAgent.onEventObject(context,"gsp_operation_clk",pidParamMap as Map<String, Any>?,PageEnum.goods_shelf_page.toString())
                // The clicked view is handed to the click tracker after the custom event.
                ClickTracker.trackViewOnClick(it)
            }
            // jumpHanlder runs even when there is no first good. The size guard below only skips
            // the tracking. The event sends position 0 with the first good's skuId, sku_id and
            // trace_id.
            helper.getView<ImageView>(R.id.ivCh3Goods).setOnClickListener{
                jumpHanlder(item.target,context)
                if (item.goodsInfo == null || item.goodsInfo.size < 1) return@setOnClickListener
                val pidParamMap = hashMapOf<String,Any?>()
                pidParamMap["pid_cnt"] = PidParam.pid_cnt(context,PageEnum.goods_shelf_page.toString(),item.first_shelf_name,item.code,item.title,0,item.goodsInfo[0].skuId)
                pidParamMap["first_shelf_name"] = item.first_shelf_name
                pidParamMap["first_shelf_id"] =  item.first_shelf_id
                pidParamMap["sku_id"] =  item.goodsInfo[0].skuId
                pidParamMap["trace_id"] =  item.goodsInfo[0].traceId
                QtTrackAgent.onEventObject(context,"gsp_sku_clk",pidParamMap as Map<String, Any>?,PageEnum.goods_shelf_page.toString())
                ClickTracker.trackViewOnClick(it)
            }
            // Same as the first goods slot but for index 1. The guard needs at least 2 goods, so
            // with one good this click calls jumpHanlder and sends no event.
            helper.getView<ImageView>(R.id.ivCh3Goods2).setOnClickListener{
                jumpHanlder(item.target,context)
                if (item.goodsInfo == null || item.goodsInfo.size < 2) return@setOnClickListener
                val pidParamMap = hashMapOf<String,Any?>()
                pidParamMap["pid_cnt"] = PidParam.pid_cnt(context,PageEnum.goods_shelf_page.toString(),item.first_shelf_name,item.code,item.title,1,item.goodsInfo[1].skuId)
                pidParamMap["first_shelf_name"] = item.first_shelf_name
                pidParamMap["first_shelf_id"] =  item.first_shelf_id
                pidParamMap["sku_id"] =  item.goodsInfo[1].skuId
                pidParamMap["trace_id"] =  item.goodsInfo[1].traceId
                QtTrackAgent.onEventObject(context,"gsp_sku_clk",pidParamMap as Map<String, Any>?,PageEnum.goods_shelf_page.toString())
                ClickTracker.trackViewOnClick(it)
            }
            // Third slot, index 2: the guard needs at least 3 goods before reading goodsInfo[2],
            // which keeps the lookup within the list.
            helper.getView<ImageView>(R.id.ivCh3Goods3).setOnClickListener{
                jumpHanlder(item.target,context)
                if (item.goodsInfo == null || item.goodsInfo.size < 3) return@setOnClickListener
                val pidParamMap = hashMapOf<String,Any?>()
                pidParamMap["pid_cnt"] = PidParam.pid_cnt(context,PageEnum.goods_shelf_page.toString(),item.first_shelf_name,item.code,item.title,2,item.goodsInfo[2].skuId)
                pidParamMap["first_shelf_name"] = item.first_shelf_name
                pidParamMap["first_shelf_id"] =  item.first_shelf_id
                pidParamMap["sku_id"] =  item.goodsInfo[2].skuId
                pidParamMap["trace_id"] =  item.goodsInfo[2].traceId
                QtTrackAgent.onEventObject(context,"gsp_sku_clk",pidParamMap as Map<String, Any>?,PageEnum.goods_shelf_page.toString())
                ClickTracker.trackViewOnClick(it)
            }
        }
    }
}
