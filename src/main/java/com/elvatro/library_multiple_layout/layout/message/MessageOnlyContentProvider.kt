/*
 * Binds the plain message row: header icon, header name, an optional title, body text and date,
 * plus a countdown label that depends on the item's start and end times. The row view is bound
 * again on every convert call, and the label's tag carries the active FixedCountDownTimer so that
 * the next bind can stop it. A tap on messageRoot calls jumpHanlder with linkUrl unless linkType
 * equals "0".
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
import com.elvatro.library_multiple_layout.bean.message.MessageOnlyContentBean
import com.elvatro.library_multiple_layout.databinding.MultiMessageCommonContentBinding

/**
 * The adapter picks this provider for items whose type matches itemViewType and inflates layoutId
 * for them.
 */
class MessageOnlyContentProvider : BaseItemProvider<BaseMultipleLayoutBean>() {
    override val itemViewType: Int get() {
        return MultipleLayoutItemType.MULTIPE_LAYOUT_NOTARIZE_MESSAGE_ONLY_CONTENT
    }

    /*
    消息公共模版
    */
    override val layoutId: Int get() {
        return R.layout.multi_message_common_content
    }

    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        // An item of another bean type gets no binding at all.
        if(item is MessageOnlyContentBean){
            val binding= MultiMessageCommonContentBinding.bind(helper.itemView)
            ElvaTroApi.imageApi.showPic(context, item.headerIcon,binding.messageIcon)
            binding.messageTitle.text= item.headerName
            if(item.title.isNotEmpty()){
                binding.exerciseTitle.text= item.title
                binding.exerciseTitle.visible()
            }else{
                // Hiding the view on an empty title also clears a title left from an earlier item
                // shown in the same recycled row.
                binding.exerciseTitle.gone()
            }
            binding.messageGoodsContent.text= item.content
            binding.messageTime.text= item.dateStr
            (binding.timeState.tag as? FixedCountDownTimer)?.cancel()
            binding.timeState.tag = null
            // Stopping the old timer first and then emptying the tag and text keeps a countdown
            // that started for a previous item from updating this row.
            binding.timeState.text = ""
            // With either time empty, no status is computed and timeState's visibility is not touched.
            if(item.startTime!=""&&item.endTime!=""){
                val timeBean = CalcUtil.activityTimeStatus(item.startTime,item.endTime)
                // Only types 3 and 4 start a timer, with hourly and per-second ticks.
                when (timeBean.type) {
                    1 -> {
                        binding.timeState.gone()
                    }
                    2 -> {
                        binding.timeState.gone()
                    }
                    3 -> {
                        binding.timeState.visible()
                        // 1000 * 60 * 60 ms is one hour between ticks, enough for text that shows
                        // only days and hours.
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
                        FixedCountDownTimer(timeBean.time, 1000 ).also { binding.timeState.tag = it }
                            .start()
                            .setListener(object : FixedCountDownTimer.Listener {
                                override fun onTick(millisUntilFinished: Long) {
                                    val datePeriod = CalcUtil.getDatePeriod(millisUntilFinished)
                                    binding.timeState.text = "即将开始 ${datePeriod.hour}:${datePeriod.minute}:${datePeriod.second}"
                                }

                                // When the countdown ends, the label is hidden.
                                override fun onFinish() {
                                    binding.timeState.gone()
                                }
                            })
                    }
                }
            }
            binding.messageRoot.clickNoRepeat{
                // A null linkType is not equal to "0" under TextUtils.equals, so it still jumps.
                if(!TextUtils.equals( item.linkType,"0")){
                    jumpHanlder(item.linkUrl,context)
                }
            }
        }
    }
}
