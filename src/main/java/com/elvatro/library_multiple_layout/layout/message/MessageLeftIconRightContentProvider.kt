/*
 * Fills a message row with a header icon, a left picture, title, body text and date, and runs a
 * countdown label when the item has both a start and an end time. Each call to convert binds the
 * row view again, and the label's tag holds the running FixedCountDownTimer between binds so that
 * the next bind of the same view can cancel it. Tapping the row root passes the item's link to
 * jumpHanlder unless its linkType is "0".
 */
package com.elvatro.library_multiple_layout.layout.message

import android.text.TextUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.jumpHanlder
import com.elvatro.common.ext.visible
import com.elvatro.common.util.FixedCountDownTimer
import com.elvatro.core.util.CalcUtil
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.message.MessageLeftIconRightContentBean
import com.elvatro.library_multiple_layout.databinding.MultiMessageLeftIconRightContentBinding

/**
 * The provider-based adapter sends every item whose type equals itemViewType to this class and
 * inflates layoutId for it.
 */
class MessageLeftIconRightContentProvider : BaseItemProvider<BaseMultipleLayoutBean>() {
    override val itemViewType: Int get() {
        return MultipleLayoutItemType.MULTIPE_LAYOUT_NOTARIZE_MESSAGE_LEFT_ICON_RIGHT_CONTENT
    }

    /*
    左图右内容
    */
    override val layoutId: Int get() {
        return R.layout.multi_message_left_icon_right_content
    }

    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        // Items of any other subclass are skipped, so the row keeps whatever an earlier bind put
        // into it.
        if(item is MessageLeftIconRightContentBean){
            val binding= MultiMessageLeftIconRightContentBinding.bind(helper.itemView)
            ElvaTroApi.imageApi.showPic(context, item.headerIcon,binding.messageIcon)
            ElvaTroApi.imageApi.showRoundPic(context, item.imageUrl,binding.ivLeftIcon,4)
            binding.messageTitle.text= item.headerName
            if(item.title.isNotEmpty()){
                binding.exerciseTitle.text= item.title
                binding.exerciseTitle.visible()
            }else{
                binding.exerciseTitle.gone()
            }
            binding.messageGoodsContent.text= item.content
            binding.messageTime.text= item.dateStr
            (binding.timeState.tag as? FixedCountDownTimer)?.cancel()
            // Clearing the tag and text right after cancelling the stored timer matters because
            // rows are reused: otherwise a timer left from the previous item would keep writing
            // its countdown into this item's label.
            binding.timeState.tag = null
            binding.timeState.text = ""
            // The countdown label is shown or hidden only when both times are non-empty.
            if(item.startTime!=""&&item.endTime!=""){
                // Types 1 and 2 hide the label, while 3 and 4 show it and count down from
                // timeBean.time; any other type leaves its visibility as it was.
                val timeBean = CalcUtil.activityTimeStatus(item.startTime,item.endTime)
                when (timeBean.type) {
                    1 -> {
                        binding.timeState.gone()
                    }
                    2 -> {
                        binding.timeState.gone()
                    }
                    3 -> {
                        binding.timeState.visible()
                        // The timer ticks every 1000 * 60 * 60 = 3,600,000 ms, once an hour, so
                        // the days-and-hours text is refreshed hourly. It goes into the tag before
                        // start so that a later bind can find it.
                        FixedCountDownTimer(timeBean.time, 1000 * 60 * 60).also { binding.timeState.tag = it }
                            .start()
                            .setListener(object : FixedCountDownTimer.Listener {
                                override fun onTick(millisUntilFinished: Long) {
                                    val datePeriod = CalcUtil.getDatePeriod(millisUntilFinished)
                                    binding.timeState.text =( "即将开始 ${datePeriod.day}天${datePeriod.hour}小时")
                                }

                                override fun onFinish() {
                                    binding.timeState.gone()
                                }
                            })
                    }
                    4 -> {
                        binding.timeState.visible()
                        // A 1000 ms interval makes the hour:minute:second text change every
                        // second.
                        FixedCountDownTimer(timeBean.time, 1000 ).also { binding.timeState.tag = it }
                            .start()
                            .setListener(object : FixedCountDownTimer.Listener {
                                override fun onTick(millisUntilFinished: Long) {
                                    val datePeriod = CalcUtil.getDatePeriod(millisUntilFinished)
                                    binding.timeState.text = "即将开始 ${datePeriod.hour}:${datePeriod.minute}:${datePeriod.second}"
                                }

                                override fun onFinish() {
                                    binding.timeState.gone()
                                }
                            })
                    }
                }
            }
            binding.messageRoot.clickNoRepeat{
                // TextUtils.equals treats null as different from "0", so a null linkType also
                // leads to the jump.
                if(!TextUtils.equals( item.linkType,"0")){
                    jumpHanlder(item.linkUrl,context)
                }
            }
        }
    }
}
