/*
 * Binds NoBuyGood items into order rows that cannot be bought, each with a copyable SKU code and a
 * status label. Every bind first resets the price, tags and labels to defaults. When isDeposit is
 * anything but "1", the row is masked and the title greyed. Otherwise the price, unit and
 * secondary icons are shown with a dark title. The noBuyType value picks the label text or hides
 * the label, and spec and count are always grey.
 */
package com.elvatro.common.adapter

import android.text.TextUtils
import android.view.View
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.R
import com.elvatro.common.databinding.CommonNotarizeOrderNobuyGoodsItemBinding
import com.elvatro.common.dialog.bean.NoBuyGood
import com.elvatro.common.ext.copyToClipboard
import com.elvatro.common.ext.default
import com.elvatro.common.ext.dp2px
import com.elvatro.common.ext.pricesSizeShow
import com.elvatro.common.util.ImageUtil
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.core.util.ToastUtils

class NotarizeOrderNoBuyAdapter(data: MutableList<NoBuyGood>? = null) :
    BaseBindingAdapter<CommonNotarizeOrderNobuyGoodsItemBinding, NoBuyGood>(data) {

    /**
     * This adapter-wide scratch list is cleared and refilled only in binds that take the isDeposit
     * "1" branch. During that bind it holds just the current item's icons.
     */
    var iconList = mutableListOf<String>()


    override fun convert(
        holder: VBViewHolder<CommonNotarizeOrderNobuyGoodsItemBinding>,
        item: NoBuyGood
    ) {
        // These defaults hide the price and tags; the isDeposit "1" branch shows them again.
        holder.vb.tvGoodsPrice.visibility = View.GONE
        holder.vb.tvGoodsPriceSpec.visibility = View.GONE
        ImageUtil.showRoundPic(context, item.picture, holder.vb.ivGoodsImg, 8)
        holder.vb.tvPresell.visibility = View.GONE
        holder.vb.tvPresellTwo.visibility = View.VISIBLE
        holder.vb.flCartGoodsTag.visibility = View.GONE
        holder.vb.llCopy.visibility = View.VISIBLE
        holder.vb.tvSkuCode.text = item.skuCode
        // The listener is replaced on every bind and captures this item's skuCode. It copies the
        // code, shows a toast and reports the click to ClickTracker.
        holder.vb.llCopy.setOnClickListener {
            context.copyToClipboard(item.skuCode)
            ToastUtils.showToast(context, "复制成功")
            ClickTracker.trackViewOnClick(it)
        }
        // TextUtils.equals handles null, so any value other than "1", including null, takes the
        // masked branch.
        if (!TextUtils.equals(item.isDeposit, "1")) {
            holder.vb.viewMask.visibility = View.VISIBLE
            holder.vb.tvGoodsTitle.setTextColor(context.resources.getColor(R.color.common_c4c4c4, null))
        } else {
            iconList.clear()
            holder.vb.viewMask.visibility = View.GONE
            holder.vb.tvGoodsPrice.visibility = View.VISIBLE
            holder.vb.tvGoodsPriceSpec.visibility = View.VISIBLE
            // Unlike the buy adapter, secondIcons is read here without a null check.
            if (item.goodsIcons.secondIcons.size > 0) {
                iconList.addAll(item.goodsIcons.secondIcons)
            }
            // The container is emptied before adding views so rebinding does not duplicate icons.
            // With no icons it stays hidden by the reset above.
            if (iconList.size > 0) {
                holder.vb.flCartGoodsTag.visibility = View.VISIBLE
                holder.vb.flCartGoodsTag.removeAllViews()
                iconList.forEach {
                    val tagIv: View = View.inflate(
                        context,
                        R.layout.common_icon_item,
                        null
                    )
                    ImageUtil.showPic(
                        context,
                        it,
                        tagIv.requireViewById(R.id.ivIcon),
                        14.dp2px.toFloat()
                    )
                    holder.vb.flCartGoodsTag.addView(tagIv)
                }
            }
            holder.vb.tvGoodsPrice.text = item.price.pricesSizeShow(
                12, 16, 12, R.color.common_f40f0f,
                R.color.common_f40f0f, R.color.common_f40f0f, true, true, true
            )
            holder.vb.tvGoodsPriceSpec.text = "/" + item.unitName
            holder.vb.tvGoodsTitle.setTextColor(context.resources.getColor(R.color.common_212121, null))
        }
        // "1" and "3" set the label text. Any other noBuyType hides the label that the reset made
        // visible.
        when (item.noBuyType) {
            "1" -> {
                holder.vb.tvPresellTwo.text = "补货中"
            }
            "3" -> {
                holder.vb.tvPresellTwo.text = "已下架"
            }
            else -> {
                holder.vb.tvPresellTwo.visibility = View.GONE
            }
        }
        holder.vb.tvMsg.text = item.tips.default()
        holder.vb.tvGoodsTitle.text = item.skuName
        holder.vb.tvGoodsSpec.text = item.specification
        // Spec and count stay grey in both states; only the title color depends on isDeposit.
        holder.vb.tvGoodsSpec.setTextColor(context.resources.getColor(R.color.common_c4c4c4, null))
        holder.vb.tvGoodsNumber.text = "x" + item.count
        holder.vb.tvGoodsNumber.setTextColor(context.resources.getColor(R.color.common_c4c4c4, null))
    }
}
