/*
 * Binds one message row showing a header icon, a rounded top image, a title, content and a date,
 * and styles it by activity status when the item has start and end times. The adapter sends items
 * of this view type to this provider, and convert runs again each time a recycled view is rebound.
 * Each bind first stops any countdown left on the reused view, then picks colours and visibility
 * from CalcUtil.activityTimeStatus. A new timer is kept in the time-state view's tag so that the
 * next bind of that view can cancel it. Tapping the row follows the item's link unless its link
 * type is "0".
 */
package com.elvatro.library_multiple_layout.layout.message

import android.text.TextUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ext.jumpHanlder
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.setTextColorEx
import com.elvatro.common.ext.visible
import com.elvatro.common.util.FixedCountDownTimer
import com.elvatro.core.util.CalcUtil
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.message.MessageTopIconBottomContentBean
import com.elvatro.library_multiple_layout.databinding.MultiMessageTopIconBottomContentBinding

class MessageTopIconBottomContentProvider : BaseItemProvider<BaseMultipleLayoutBean>() {
    /**
     * The adapter matches this value against each item's type to choose this provider and its
     * layout.
     */
    override val itemViewType: Int get() {
        return MultipleLayoutItemType.MULTIPE_LAYOUT_NOTARIZE_MESSAGE_TOP_ICON_BOTTOM_CONTENT
    }

    override val layoutId: Int get() {
        return R.layout.multi_message_top_icon_bottom_content
    }

    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        // Any other bean type is skipped, so the recycled view keeps whatever the last bind left
        // in it.
        if (item is MessageTopIconBottomContentBean) {
            val binding = MultiMessageTopIconBottomContentBinding.bind(helper.itemView)
            ElvaTroApi.imageApi.showPic(context, item.headerIcon, binding.messageIcon)
            ElvaTroApi.imageApi.showRoundPic(context, item.imageUrl, binding.ivTopIcon, 4)
            binding.messageTitle.text = item.headerName
            // An empty title hides the title view with gone, so it takes up no space in the
            // layout.
            if (item.title.isNotEmpty()) {
                binding.exerciseTitle.text = item.title
                binding.exerciseTitle.visible()
            } else {
                binding.exerciseTitle.gone()
            }
            binding.messageGoodsContent.text = item.content
            binding.messageTime.text = item.dateStr
            (binding.timeState.tag as? FixedCountDownTimer)?.cancel()
            // The old timer is cancelled just above, and the tag and text are cleared here, so an
            // earlier item's countdown cannot keep writing into this row.
            binding.timeState.tag = null
            binding.timeState.text = ""
            // The time status is worked out only when both start and end times are non-empty.
            // Otherwise the colours and the countdown views' visibility are left untouched.
            if (item.startTime != "" && item.endTime != "") {
                val bean = CalcUtil.activityTimeStatus(item.startTime, item.endTime)
                // Only types 1 to 4 are handled. Any other value leaves colours and visibility as
                // the last bind of this view set them.
                when (bean.type) {
                    1 -> {
                        binding.exerciseTitle.setTextColorEx(R.color.common_c4c4c4)
                        binding.messageGoodsContent.setTextColorEx(R.color.common_c4c4c4)
                        binding.timeState.gone()
                        binding.groupFinish.visible()
                    }
                    2 -> {
                        binding.exerciseTitle.setTextColorEx(R.color.common_212121)
                        binding.messageGoodsContent.setTextColorEx(R.color.common_757575)
                        binding.timeState.gone()
                        binding.groupFinish.gone()
                    }
                    3 -> {
                        binding.exerciseTitle.setTextColorEx(R.color.common_212121)
                        binding.messageGoodsContent.setTextColorEx(R.color.common_757575)
                        binding.timeState.visible()
                        binding.groupFinish.gone()
                        // The timer is put in the tag before it starts so that a later bind can
                        // find it and cancel it. A one-hour tick matches the label, which shows
                        // only days and hours.
                        FixedCountDownTimer(bean.time, 60 * 60 * 1000).also { binding.timeState.tag = it }.start()
                            .setListener(object : FixedCountDownTimer.Listener {
                                override fun onTick(fixedMillisUntilFinished: Long) {
                                    val timePeriodBean =
                                        CalcUtil.getDatePeriod(fixedMillisUntilFinished)
                                    binding.timeState.text =
                                        "即将开始 ${timePeriodBean.day}天${timePeriodBean.hour}小时"
                                }

                                // When the timer ends, only the label is hidden. The finished
                                // timer stays in the tag until the next bind clears it.
                                override fun onFinish() {
                                    binding.timeState.gone()
                                }
                            })
                    }
                    4 -> {
                        binding.exerciseTitle.setTextColorEx(R.color.common_212121)
                        binding.messageGoodsContent.setTextColorEx(R.color.common_757575)
                        binding.timeState.visible()
                        binding.groupFinish.gone()
                        // Type 4 ticks every second because its label shows hours, minutes and
                        // seconds. The values are placed in the text without padding.
                        FixedCountDownTimer(bean.time, 1000).also { binding.timeState.tag = it }.start()
                            .setListener(object : FixedCountDownTimer.Listener {
                                override fun onTick(fixedMillisUntilFinished: Long) {
                                    val timePeriodBean =
                                        CalcUtil.getDatePeriod(fixedMillisUntilFinished)
                                    binding.timeState.text =
                                        "即将开始 ${timePeriodBean.hour}:${timePeriodBean.minute}:${timePeriodBean.second}"
                                }

                                override fun onFinish() {
                                    binding.timeState.gone()
                                }

                            })
                    }
                }
            }
            // The click handler reads linkType and linkUrl from the bound item. Any linkType other
            // than "0" sends linkUrl to jumpHanlder with this provider's context.
            binding.messageRoot.clickNoRepeat {
                if (!TextUtils.equals(
                        (item as MessageTopIconBottomContentBean).linkType,
                        "0"
                    )
                ) {
                    (item as MessageTopIconBottomContentBean).linkUrl.jumpHanlder(context)
                }
            }
        }
    }
}
