/*
 * Binds the payment-method picker rows and can fold a long method list behind a synthetic
 * "MORE_DATA" row. setList adds that row before handing the list to the base adapter, with
 * payParam "OPEN" or "CLOSE" chosen by moreType. convert then draws either the fold toggle or a
 * real method. For a real method, it loads the tag image with Glide and appends it to the title,
 * keeping the pending target on the title view so a rebound row can clear it first.
 */
package com.elvatro.pay.adapter

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.common.base.Strings
import com.elvatro.common.ext.dp2px
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.setTextEx
import com.elvatro.common.ext.visible
import com.elvatro.common.util.ImageUtil
import com.elvatro.common.widget.tagtextview.addTag
import com.elvatro.common.widget.tagtextview.config.TagConfig
import com.elvatro.common.widget.tagtextview.config.Type
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.core.image.GlideApp
import com.elvatro.pay.R
import com.elvatro.pay.databinding.PaySelectWayItemBinding
import com.elvatro.pay.entity.PaymentMethod

class PaySelectWayAdapter(data: MutableList<PaymentMethod>? = null) :
    BaseBindingAdapter<PaySelectWayItemBinding, PaymentMethod>(data) {
    /**
     * Registers the check mark, the method row and the fold toggle for child-click handling by the
     * base adapter.
     */
    init {
        addChildClickViewIds(R.id.payCheck)
        addChildClickViewIds(R.id.payLayout)
        addChildClickViewIds(R.id.clMore)
    }

    /**
     * Read by setList: true folds the list and appends an "OPEN" toggle, while false keeps every
     * item and appends a "CLOSE" toggle.
     */
    var moreType = true
    fun setList(list: List<PaymentMethod>) {
        try {
            // Folding starts at the first item flagged needFold. An index of 0, or -1 when nothing
            // is flagged, skips folding, since only index > 0 is handled.
            val index = list.indexOfFirst { payType ->
                payType.needFold
            }
            if (index > 0) {
                if (list[index].payParam == "NEW_CARD") {//使用新卡支付 不走折叠
                    super.setList(list)
                    return
                }
                var mList = list.toMutableList()
                if (moreType) {
                    // Keeps the items before the fold point plus the list's last item. Example:
                    // six items with the first needFold at index 3 give items 0, 1, 2 and 5, then
                    // the toggle, for five rows.
                    mList = list.subList(0, index).toMutableList()
                    mList.add(list.last())
                    val payType = PaymentMethod()
                    payType.paymentMethodCode = "MORE_DATA"
                    payType.payParam = "OPEN"
                    mList.add(payType)
                } else {
                    val payType = PaymentMethod()
                    payType.paymentMethodCode = "MORE_DATA"
                    payType.payParam = "CLOSE"
                    mList.add(payType)
                }
                super.setList(mList)
            } else {
                super.setList(list)
            }
        } catch (e: Exception) {
            // Any exception while folding falls back to showing the list unchanged.
            super.setList(list)
        }
    }

    @SuppressLint("CheckResult")
    override fun convert(
        holder: VBViewHolder<PaySelectWayItemBinding>,
        item: PaymentMethod
    ) {
        // The divider is hidden on the row bound to the last data position.
        holder.vb.bottomLine.visible(holder.layoutPosition != data.size - 1)
        // Synthetic toggle rows hide the method layout and show only the label and arrow for their
        // OPEN or CLOSE state.
        if (item.paymentMethodCode == "MORE_DATA") {
            holder.vb.payLayout.gone()
            holder.vb.clMore.visible()
            if (item.payParam == "OPEN") {
                holder.vb.tvType.text = "更多支付方式"
                holder.vb.ivArrows.setImageResource(R.drawable.common_arrow_bottom_757575)
            } else {
                holder.vb.tvType.text = "收起"
                holder.vb.ivArrows.setImageResource(R.drawable.common_arrow_up_757575)
            }
        } else {
            holder.vb.payLayout.visible()
            holder.vb.clMore.gone()
            // When a balance is present, it is appended in parentheses after the method name.
            if (Strings.isNullOrEmpty(item.showAvailableBalance)) {
                holder.vb.payTitle.text = item.paymentMethodName
            } else {
                holder.vb.payTitle.text = item.paymentMethodName+" (¥"+item.showAvailableBalance+")"
            }
            (holder.vb.payTitle.getTag(R.id.payTitle) as? CustomTarget<*>)?.let { GlideApp.with(context).clear(it) }
            // Loads item.tag as a bitmap and stores the target on payTitle under R.id.payTitle, so
            // the next bind of this view clears it before starting another load.
            GlideApp.with(context)
                .asBitmap()
                .dontAnimate()
                .load(item.tag)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // Scales the tag image to a 15dp height while keeping its aspect ratio. A
                        // 60x30 bitmap gives a ratio of 2, so its width is twice the 15dp height
                        // in pixels.
                        val widthHeightRatio =
                            resource.width.toFloat() / resource.height.toFloat()
                        val newHeight = 15.dp2px
                        val newWidth = widthHeightRatio * newHeight
                        val tagConfig = TagConfig(Type.TEXT_IMAGE)
                        tagConfig.imageBitmap = resource
                        tagConfig.drawableZoomType = 1
                        tagConfig.imageHeight = newHeight
                        tagConfig.imageWidth = newWidth.toInt()
                        tagConfig.textMarginImage =  2.dp2px
                        // Places the tag after the full title text, including any balance suffix
                        // set above.
                        tagConfig.position = holder.vb.payTitle.text.length
                        tagConfig.marginLeft = 10.dp2px
                        holder.vb.payTitle.addTag(tagConfig)
                    }
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                }).also { holder.vb.payTitle.setTag(R.id.payTitle, it) }
            ImageUtil.showPic(context, item.paymentMethodLoGo, holder.vb.payIcon)

            if (item.isSelect) {
                holder.vb.payCheck.setImageResource(R.drawable.common_selected)
            } else {
                holder.vb.payCheck.setImageResource(R.drawable.common_no_selected_c4c4c4)
            }
            holder.vb.payCheck.setImageResource(
                if (item.isSelect) {
                    com.elvatro.library_multiple_layout.R.drawable.common_selected
                } else {
                    com.elvatro.library_multiple_layout.R.drawable.common_no_selected_c4c4c4
                }
            )
            // Unavailable methods show their reason and a mask and hide the check. A QUICK_PAY
            // item with payParam "NEW_CARD" shows the add-card view in place of the check
            // indicators, whether it is available or not.
            if (!item.isAvailable) {
                holder.vb.payIsavailable.setTextEx(item.unavailableReason).visible()
                holder.vb.viewMask?.visible()
                holder.vb.payCheck?.gone()
                if (item.paymentMethodCode == "QUICK_PAY" && item.payParam == "NEW_CARD"){
                    holder.vb.payNoCheck?.gone()
                    holder.vb.payAddCard.visible()
                }else{
                    holder.vb.payNoCheck?.visible()
                    holder.vb.payAddCard.gone()
                }
            } else {
                holder.vb.payIsavailable?.gone()
                holder.vb.viewMask?.gone()
                holder.vb.payNoCheck?.gone()
                if (item.paymentMethodCode == "QUICK_PAY" && item.payParam == "NEW_CARD"){
                    holder.vb.payCheck?.gone()
                    holder.vb.payAddCard.visible()
                }else{
                    holder.vb.payCheck?.visible()
                    holder.vb.payAddCard.gone()
                }
            }
        }
    }

}
