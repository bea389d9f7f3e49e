/*
 * Renders a coupon message card. convert binds the generated view binding to the row and fills the
 * header icon, time, title, body and discount text. It then chooses an active or expired look by
 * comparing the coupon's end time with the current time. A click on the card root opens the item's
 * link unless its link type is "0".
 */
package com.elvatro.library_multiple_layout.layout.message

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.invisible
import com.elvatro.common.ext.jumpHanlder
import com.elvatro.common.ext.setTextColorEx
import com.elvatro.common.ext.visible
import com.elvatro.core.util.CalcUtil
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.message.MessageCouponBean
import com.elvatro.library_multiple_layout.databinding.MultiMessageCouponBinding

/**
 * Items that are not MessageCouponBean are ignored by convert.
 */
class MessageCouponProvider : BaseItemProvider<BaseMultipleLayoutBean>() {

    override val layoutId: Int get() {
        return R.layout.multi_message_coupon
    }

    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        if (item is MessageCouponBean) {
            MultiMessageCouponBinding.bind(helper.itemView)
                .apply {
                    ElvaTroApi.imageApi.showPic(context, item.headerIcon, messageIcon)
                    messageTime.text = item.dateStr
                    messageTitle.text = item.headerName
                    messageGoodsContent.text = item.content
                    couponInfo.text = item.discount
                    // The end time has to match the pattern yyyy-MM-dd HH:mm:ss; any exception
                    // while parsing is caught and turned into 0L.
                    val endTime = runCatching { CalcUtil.getDateLong(item.endTime, "yyyy-MM-dd HH:mm:ss") }.getOrDefault(0L)
                    val now = CalcUtil.getCurrentDateLong()
                    // An end time of 0 (empty or unparsable) shows the coupon as active
                    if (endTime != null) {
                        // The comparison is strict. A coupon ending at 1,000 while now is 500
                        // stays active, and once now reaches 1,000 or more the else branch greys
                        // it out.
                        if (endTime == 0L || now < endTime!!) {
                            // Both branches set the icon, the text colour and the finished marker,
                            // because rows are recycled and each bind has to undo the other state.
                            helper.getView<ImageView>(R.id.couponType)
                                .setImageResource(R.drawable.multi_message_coupon_dark)
                            helper.getView<TextView>(R.id.couponInfo)
                                .setTextColorEx(R.color.common_f40f0f)
                            helper.getView<View>(R.id.tvFinish).invisible()
                        } else {
                            helper.getView<ImageView>(R.id.couponType)
                                .setImageResource(R.drawable.multi_message_coupon_light)
                            helper.getView<TextView>(R.id.couponInfo)
                                .setTextColorEx(R.color.common_b4b4b4)
                            helper.getView<View>(R.id.tvFinish).visible()
                        }
                    }
                    // A click anywhere on the card navigates to linkUrl, but a linkType of "0"
                    // makes the card do nothing.
                    messageRoot.clickNoRepeat {
                        if (item.linkType != "0") {
                            jumpHanlder(item.linkUrl, context)
                        }
                    }
                }
        }
    }

    /**
     * The adapter uses this view type to route coupon message items to this provider.
     */
    override val itemViewType: Int get() {
        return MultipleLayoutItemType.MULTIPE_LAYOUT_NOTARIZE_MESSAGE_COUPON
    }

}
