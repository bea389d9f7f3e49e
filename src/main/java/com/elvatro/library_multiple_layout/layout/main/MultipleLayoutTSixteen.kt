/*
 * Binds one card type in a multi-type list: a background image plus four ad images, each of which
 * opens its target and sends a click event when tapped, and an optional countdown to a start or an
 * end. convert first resets the reused holder, then binds images by list index, then chooses a
 * countdown, then applies optional colors. The start countdown is chosen over the end one. The
 * chosen countdown starts a FixedCountDownTimer that writes hours, minutes and seconds into three
 * text views. Running timers are kept in two places: a SparseArray keyed by adapter position that
 * is shared by every holder of this provider, and a tag on each item view. Both are cancelled
 * before a new timer starts.
 */
package com.elvatro.library_multiple_layout.layout.main

import android.graphics.Color
import android.text.TextUtils
import android.util.SparseArray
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
import com.elvatro.common.util.FixedCountDownTimer
import com.elvatro.common.util.ImageUtil
import com.elvatro.core.image.GlideApp
import com.elvatro.core.util.CalcUtil
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.main.MuTSixteenBean

/**
 * 时间卡片数据
 */
class MultipleLayoutTSixteen: BaseItemProvider<BaseMultipleLayoutBean>(){

    /**
     * Holds only the timer created by the most recent bind, whichever holder that was. Timers from
     * other holders stay reachable only through countDownMap and the view tags.
     */
    var fixedCountDownTimer: FixedCountDownTimer?=null
    /**
     * Maps an adapter position to the last timer started for it. An entry is overwritten on rebind
     * but never removed here, so the map grows to one entry per position that has ever shown a
     * countdown.
     */
    var countDownMap = SparseArray<FixedCountDownTimer>()

    override val layoutId: Int get() {
        return R.layout.multi_card_tsixteen
    }
    /**
     * Must equal the type the adapter gives MuTSixteenBean items, or this provider is never chosen
     * to bind them.
     */
    override val itemViewType: Int get() {
       return  MultipleLayoutItemType.MULTIPE_LAYOUT_TSIXTEEN
    }

    /**
     * Items that are not MuTSixteenBean are skipped entirely, so the holder keeps whatever it
     * showed before.
     */
    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        if(item is MuTSixteenBean){
            // Every slot's image and click listener is dropped first because holders are recycled.
            // A null or empty image list then skips image binding, leaving every slot empty. The
            // countdown and colors below are still applied.
            listOf(R.id.viewTh16Bg, R.id.ivAd1Tsix, R.id.ivAd2Tsix, R.id.ivAd3Tsix, R.id.ivAd4Tsix).forEach {
                // Clearing the Glide request stops an image still loading for the holder's earlier
                // item from landing on top of the new one.
                GlideApp.with(context).clear(helper.getView<ImageView>(it))
                helper.getView<ImageView>(it).setImageDrawable(null)
                helper.getView<ImageView>(it).setOnClickListener(null)
            }
            if(item.imagelist!=null&& item!!.imagelist.size>0){

                val count=item.imagelist.size
             for (i in 0 until count) {
                 // List index selects the slot. Index 0 is the background and indexes 1 to 4 are
                 // the four ad images. Entries past index 4 are ignored, and slots without an
                 // entry stay empty from the reset above.
                 when(i){
                     0 ->{
                         // The background gets an even corner radius of 10. Each listener captures
                         // i and the item, so a tap reports the target and title of the entry
                         // bound at that moment.
                         ImageUtil.showRoundPic(context,item.imagelist[i].image,helper.getView(R.id.viewTh16Bg),10)
                         helper.getView<ImageView>(R.id.viewTh16Bg).setOnClickListener {
                             // Navigation runs before the tracking event is built, so a failure
                             // while building the map does not stop the jump.
                             jumpHanlder(item.imagelist[i].target, context)
                             val map: MutableMap<String, Any> = HashMap()
                             // The id combines the page name, shelf name, card code and entry
                             // title. The last two arguments are 0 for every slot.
                             map["pid_cnt"] = PidParam.pid_cnt(
                                 context,
                                 PageEnum.goods_shelf_page.toString(),
                                 item.first_shelf_name,item.code, item.imagelist[i].title,0,0
                             )
                             map["first_shelf_name"] = item.first_shelf_name
                             map["first_shelf_id"] = item.first_shelf_id
                             // All five slots send the same event name. Only the entry title
                             // inside pid_cnt tells them apart.
                             QtTrackAgent.onEventObject(context, "gsp_operation_clk", map,PageEnum.goods_shelf_page.toString())
                             ClickTracker.trackViewOnClick(it)
                         }
                     }
                     1 ->{
                         // Slot 1 rounds only its bottom-left corner by 10. Slot 4 rounds only its
                         // bottom-right corner, and slots 2 and 3 use showPic with no rounding.
                         ImageUtil.showRoundPic(context,item.imagelist[i].image,helper.getView(R.id.ivAd1Tsix),radiusLeftTop_dp = 0,radiusRightTop_dp = 0,radiusLeftBottom_dp = 10,radiusRightBottom_dp = 0)
                         helper.getView<ImageView>(R.id.ivAd1Tsix).setOnClickListener {
                             jumpHanlder(item.imagelist[i].target, context)
                             val map: MutableMap<String, Any> = HashMap()
                             map["pid_cnt"] = PidParam.pid_cnt(
                                 context,
                                 PageEnum.goods_shelf_page.toString(),
                                 item.first_shelf_name,item.code, item.imagelist[i].title,0,0
                             )
                             map["first_shelf_name"] = item.first_shelf_name
                             map["first_shelf_id"] = item.first_shelf_id
                             QtTrackAgent.onEventObject(context, "gsp_operation_clk", map,PageEnum.goods_shelf_page.toString())
                             ClickTracker.trackViewOnClick(it)
                         }
                     }
                     2 ->{
                         // Plain showPic, with no corner rounding for this middle slot.
                         ImageUtil.showPic(context,item.imagelist[i].image,helper.getView(R.id.ivAd2Tsix))
                         helper.getView<ImageView>(R.id.ivAd2Tsix).setOnClickListener {
                             jumpHanlder(item.imagelist[i].target, context)
                             val map: MutableMap<String, Any> = HashMap()
                             map["pid_cnt"] = PidParam.pid_cnt(
                                 context,
                                 PageEnum.goods_shelf_page.toString(),
                                 item.first_shelf_name,item.code, item.imagelist[i].title,0,0
                             )
                             map["first_shelf_name"] = item.first_shelf_name
                             map["first_shelf_id"] = item.first_shelf_id
                             QtTrackAgent.onEventObject(context, "gsp_operation_clk", map,PageEnum.goods_shelf_page.toString())
                             ClickTracker.trackViewOnClick(it)
                         }
                     }
                     3 ->{
                         ImageUtil.showPic(context,item.imagelist[i].image,helper.getView(R.id.ivAd3Tsix))
                         helper.getView<ImageView>(R.id.ivAd3Tsix).setOnClickListener {
                             jumpHanlder(item.imagelist[i].target, context)
                             val map: MutableMap<String, Any> = HashMap()
                             map["pid_cnt"] = PidParam.pid_cnt(
                                 context,
                                 PageEnum.goods_shelf_page.toString(),
                                 item.first_shelf_name,item.code, item.imagelist[i].title,0,0
                             )
                             map["first_shelf_name"] = item.first_shelf_name
                             map["first_shelf_id"] = item.first_shelf_id
                             QtTrackAgent.onEventObject(context, "gsp_operation_clk", map,PageEnum.goods_shelf_page.toString())
                             ClickTracker.trackViewOnClick(it)
                         }
                     }
                     4 ->{
                         // Only the bottom-right corner is rounded, mirroring slot 1.
                         ImageUtil.showRoundPic(context,item.imagelist[i].image,helper.getView(R.id.ivAd4Tsix),radiusLeftTop_dp = 0,radiusRightTop_dp = 0,radiusLeftBottom_dp = 0,radiusRightBottom_dp = 10)
                         helper.getView<ImageView>(R.id.ivAd4Tsix).setOnClickListener {
                             jumpHanlder(item.imagelist[i].target, context)
                             val map: MutableMap<String, Any> = HashMap()
                             map["pid_cnt"] = PidParam.pid_cnt(
                                 context,
                                 PageEnum.goods_shelf_page.toString(),
                                 item.first_shelf_name,item.code, item.imagelist[i].title,0,0
                             )
                             map["first_shelf_name"] = item.first_shelf_name
                             map["first_shelf_id"] = item.first_shelf_id
                             QtTrackAgent.onEventObject(context, "gsp_operation_clk", map,PageEnum.goods_shelf_page.toString())
                             ClickTracker.trackViewOnClick(it)
                         }
                     }
                 }

             }
            }

            (helper.itemView.getTag(R.id.groupCountdown) as? FixedCountDownTimer)?.cancel()
            // The value is whole seconds held in a string. When both startCountdown and
            // endCountdown are positive, only the start one is used. toLong throws
            // NumberFormatException on non-numeric text, and "0" or a negative value falls through
            // to the end countdown.
            if(!TextUtils.isEmpty(item.startCountdown)&& item.startCountdown.toLong()>0){
                helper.getView<TextView>(R.id.tvCardTsixteenTag).visibility= View.VISIBLE
                helper.getView<Group>(R.id.groupCountdown).visibility=View.VISIBLE
                // This label marks a countdown until the start.
                helper.getView<TextView>(R.id.tvCardTsixteenTag).text="距开始"
                // Cancels the timer that was registered for this adapter position on an earlier
                // bind. The holder's own earlier timer, kept as a tag on its item view, is
                // cancelled above.
                if (countDownMap[helper.position]!=null){
                    countDownMap[helper.position].cancel()
                }
                // Seconds are multiplied by 1000 for milliseconds, with one tick per 1000 ms. For
                // example, "3725" gives 3,725,000 ms, which is 1 hour, 2 minutes and 5 seconds.
                // start() returns the timer itself, so the listener is attached right after the
                // timer has started.
                fixedCountDownTimer =  FixedCountDownTimer(item.startCountdown.toLong()*1000,1000).start()
                // The listener captures helper, so every tick writes into whatever item the holder
                // currently shows. The tag cancel before this branch stops an old timer from
                // writing into a rebound holder.
                fixedCountDownTimer!!.setListener(object : FixedCountDownTimer.Listener{
                    override fun onTick(fixedMillisUntilFinished: Long) {
                        // getDatePeriod runs three times per tick on the same value, once for each
                        // field.
                        helper.getView<TextView>(R.id.tvCountdownHour).text= CalcUtil.getDatePeriod(fixedMillisUntilFinished).hour
                        helper.getView<TextView>(R.id.tvCountdownMinute).text= CalcUtil.getDatePeriod(fixedMillisUntilFinished).minute
                        helper.getView<TextView>(R.id.tvCountdownThreeSecond).text= CalcUtil.getDatePeriod(fixedMillisUntilFinished).second
                    }
                    // When the timer finishes, the digits go back to "00" and the label and group
                    // are hidden. The finished card then looks like one with no countdown until it
                    // is bound again.
                    override fun onFinish() {
                        helper.getView<TextView>(R.id.tvCountdownHour).text= "00"
                        helper.getView<TextView>(R.id.tvCountdownMinute).text= "00"
                        helper.getView<TextView>(R.id.tvCountdownThreeSecond).text= "00"
                        helper.getView<TextView>(R.id.tvCardTsixteenTag).visibility= View.GONE
                        helper.getView<Group>(R.id.groupCountdown).visibility=View.GONE
                    }

                })
                // helper.position is the position at bind time. If items move later, this key no
                // longer matches the item.
                countDownMap.put(helper.position, fixedCountDownTimer)
                // The group's view id is reused as the tag key, and the cancel before the branch
                // reads the timer back with the same key.
                helper.itemView.setTag(R.id.groupCountdown, fixedCountDownTimer)
            }else if(!TextUtils.isEmpty(item.endCountdown)&& item.endCountdown.toLong()>0){
                helper.getView<TextView>(R.id.tvCardTsixteenTag).visibility= View.VISIBLE
                helper.getView<Group>(R.id.groupCountdown).visibility=View.VISIBLE
                // This label marks a countdown until the end. The rest of this branch mirrors the
                // start branch.
                helper.getView<TextView>(R.id.tvCardTsixteenTag).text="距结束"
                if (countDownMap[helper.position]!=null){
                    countDownMap[helper.position].cancel()
                }
                // Same conversion as the start branch: seconds become milliseconds, ticking once
                // per second.
                fixedCountDownTimer =  FixedCountDownTimer(item.endCountdown.toLong()*1000,1000).start()
                fixedCountDownTimer!!.setListener(object : FixedCountDownTimer.Listener{
                    override fun onTick(fixedMillisUntilFinished: Long) {
                        helper.getView<TextView>(R.id.tvCountdownHour).text= CalcUtil.getDatePeriod(fixedMillisUntilFinished).hour
                        helper.getView<TextView>(R.id.tvCountdownMinute).text= CalcUtil.getDatePeriod(fixedMillisUntilFinished).minute
                        helper.getView<TextView>(R.id.tvCountdownThreeSecond).text= CalcUtil.getDatePeriod(fixedMillisUntilFinished).second
                    }
                    override fun onFinish() {
                        helper.getView<TextView>(R.id.tvCountdownHour).text= "00"
                        helper.getView<TextView>(R.id.tvCountdownMinute).text= "00"
                        helper.getView<TextView>(R.id.tvCountdownThreeSecond).text= "00"
                        helper.getView<TextView>(R.id.tvCardTsixteenTag).visibility= View.GONE
                        helper.getView<Group>(R.id.groupCountdown).visibility=View.GONE
                    }

                })
                countDownMap.put(helper.position, fixedCountDownTimer)
                helper.itemView.setTag(R.id.groupCountdown, fixedCountDownTimer)
            }else{
                // With no positive countdown, both views are hidden. Any timer from the holder's
                // earlier item was already cancelled through the tag, so nothing shows them again.
                helper.getView<Group>(R.id.groupCountdown).visibility=View.GONE
                helper.getView<TextView>(R.id.tvCardTsixteenTag).visibility= View.GONE
            }

            // The color is set only when one is given, and nothing resets it. A card without
            // distColor keeps the color the recycled holder last had. Color.parseColor throws
            // IllegalArgumentException on a string it cannot read, such as "FF5500" without the
            // leading "#".
            if(!TextUtils.isEmpty(item.distColor)){
                helper.getView<TextView>(R.id.tvCardTsixteenTag).setTextColor(Color.parseColor(item.distColor))
            }

            // The same rule applies to the three digit views: no reset when absent, and an
            // exception on a malformed color string.
            if(!TextUtils.isEmpty(item.countdownColor)){
                helper.getView<TextView>(R.id.tvCountdownHour).setTextColor(Color.parseColor(item.countdownColor))
                helper.getView<TextView>(R.id.tvCountdownMinute).setTextColor(Color.parseColor(item.countdownColor))
                helper.getView<TextView>(R.id.tvCountdownThreeSecond).setTextColor(Color.parseColor(item.countdownColor))
            }


        }
    }

}
