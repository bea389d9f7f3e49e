/*
 * Binds one product card of a three-column goods row. It styles the card, loads the product
 * picture and an optional banner overlay, then shows either a plain added text or the price, unit,
 * purchase count, price icon and add-to-cart block. Tapping the card opens the goods detail route
 * with the item's skuId and traceId. Tapping add-to-cart posts skuId and skuNum on LiveDataBus
 * under "ORDERSKUNUM". Each optional view is set to visible or gone on both branches because
 * holders are reused, and a value left from an earlier item would otherwise stay on screen.
 */
package com.elvatro.order.adapter

import android.text.TextUtils
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.ext.dp2px
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.pricesSizeShow
import com.elvatro.common.ext.pricesSizeShowUp
import com.elvatro.common.ext.setDrawablesIcon
import com.elvatro.common.ext.visible
import com.elvatro.common.util.ImageUtil
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.core.eventBus.liveData.LiveDataBus
import com.elvatro.core.util.CalcUtil
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.main.AppHomeTabBean
import com.elvatro.library_multiple_layout.databinding.MultiplelayoutItemGoodsOneRowThreeColumnBinding

/**
 * 一行3列
 */
class OrderListRecAdapter ( dataList: MutableList<AppHomeTabBean.Module.GoodsInfo>? = null):  BaseBindingAdapter<MultiplelayoutItemGoodsOneRowThreeColumnBinding, AppHomeTabBean.Module.GoodsInfo>(dataList) {

    override fun convert(holder: VBViewHolder<MultiplelayoutItemGoodsOneRowThreeColumnBinding>, item: AppHomeTabBean.Module.GoodsInfo) {
        // The root's params are changed in place and then assigned back, because assigning them
        // requests a new layout. Only the right side gets a margin, a 5dp gap between neighbouring
        // cards.
        val lp = holder.vb.root.layoutParams as RecyclerView.LayoutParams
        lp.setMargins(0, 0, 5.dp2px, 0)
        holder.vb.root.layoutParams = lp

        holder.vb.root.background = ResourcesCompat.getDrawable(context.resources,
            R.drawable.common_bg_corners_8dp_solid_ffffff_stoke_f2f2f2,context.theme)
        holder.vb.root.setPadding(0,1.dp2px,0,8.dp2px)
        // The listener is replaced on every bind so the lambda captures this item; a recycled card
        // would otherwise open the previous product.
        holder.vb.clItemGoodsListRoot.setOnClickListener {
            ARouter.getInstance().build("/goods/GoodsDetailsActivity")
                .withString("goodsId", item.skuId)
                .withString("traceId", item.traceId)
                .navigation()
            ClickTracker.trackViewOnClick(it)
        }

        // A non-empty sellOutWord marks the item as sold out, and the disable group is shown with
        // that word as its label.
        if (!TextUtils.isEmpty(item.sellOutWord)) {
            //售罄
            holder.vb.groupItemGoodsListDisable.visibility = View.VISIBLE
            holder.vb.tvItemGoodsListDisable.text = item.sellOutWord
        } else {
            holder.vb.groupItemGoodsListDisable.visibility = View.GONE
        }
        val insideDp = 1.dp2px

        holder.vb.ivItemGoodsListBg.setPadding(insideDp, insideDp, insideDp, insideDp)
        // Only the top two corners are rounded to 10dp, so the picture's lower edge stays square
        // where it meets the text area below.
        ImageUtil.showRoundPic(
            context,
            item.icon,
            holder.vb.ivItemGoodsListBg,
            radiusLeftTop_dp = 10,
            radiusRightTop_dp = 10,
            radiusLeftBottom_dp = 0,
            radiusRightBottom_dp = 0
        )
        // The banner overlay uses the same 10dp top rounding as the picture it covers, and it is
        // hidden when goodsIconBanner is null or empty.
        if (!TextUtils.isEmpty(item.goodsIconBanner) ){
            holder.vb.ivItemGoodsListBgHuoDong.visibility = View.VISIBLE
            ImageUtil.showRoundPic(
                context,
                item.goodsIconBanner,
                holder.vb.ivItemGoodsListBgHuoDong,
                radiusLeftTop_dp = 10,
                radiusRightTop_dp = 10,
                radiusLeftBottom_dp = 0,
                radiusRightBottom_dp = 0
            )
        }else{
            holder.vb.ivItemGoodsListBgHuoDong.visibility = View.GONE
        }
      // 商品名称
        holder.vb.tvItemGoodsListTitle.text = item.goodsName
        // 商品参数
        holder.vb.tvItemGoodsListSpec.text = item.model

        // A non-empty addText takes the place of the price and cart block: the text is shown and
        // clNotAddText is hidden, and the price, unit, count and cart views below are not updated
        // for such items.
        if ( item.addText.isNotNullOrEmpty()){
            holder.vb.tvAddText.text=item.addText
            holder.vb.tvAddText.visible()
            holder.vb.clNotAddText.gone()
        }else{
         //加文字之前的逻辑
            holder.vb.tvAddText.gone()
            holder.vb.clNotAddText.visible()
            // A non-empty priceTips sends the discount price through pricesSizeShowUp, which takes
            // one more size argument than pricesSizeShow; both calls pass the same red colour for
            // all three colour arguments.
            if (!TextUtils.isEmpty(item.priceTips)) {
                holder.vb.tvItemGoodsListPrice.text =
                    item.discountPrice.pricesSizeShowUp(
                        10,
                        14,
                        10,
                        10,
                        R.color.common_f40f0f,
                        R.color.common_f40f0f,
                        R.color.common_f40f0f,
                        false,
                        false,
                        false
                    )
            } else {
                holder.vb.tvItemGoodsListPrice.text = item.discountPrice.pricesSizeShow(
                    10,
                    14,
                    10,
                    R.color.common_f40f0f,
                    R.color.common_f40f0f,
                    R.color.common_f40f0f,
                    false,
                    false,
                    false
                )
            }
          // 文本单位
            holder.vb.tvItemGoodsListPriceUnit.text = "/${item.unitName}"
            // 已购买次数
            if (!TextUtils.isEmpty(item.purchaseTimes)) {
                // The purchase count is placed inside the label, and the label is passed to
                // CalcUtil.setNumColor with the common_ffa300 colour resource.
                val text="已购买${item.purchaseTimes}次"
                holder.vb.tvBuyNumber.visibility=View.VISIBLE
                holder.vb.tvBuyNumber.text=CalcUtil.setNumColor(text,R.color.common_ffa300)

            }else{
                holder.vb.tvBuyNumber.visibility=View.GONE
            }
            // 说明图标
            if (!TextUtils.isEmpty(item.priceIcon)) {
                holder.vb.ivItemGoodsListPriceTag.visibility = View.VISIBLE
                ImageUtil.showPic(context, item.priceIcon, holder.vb.ivItemGoodsListPriceTag, 12.dp2px)
            } else {
                holder.vb.ivItemGoodsListPriceTag.visibility = View.GONE
            }
            //添加购物车
            holder.vb.tvItemGoodsListAddCart.visible()
                .setOnClickListener {
                    // Posts a two-element list, skuId then skuNum, instead of navigating; the
                    // click is tracked after the post.
                    LiveDataBus.notify("ORDERSKUNUM", arrayListOf(item.skuId, item.skuNum))
                    ClickTracker.trackViewOnClick(it)
                }
            holder.vb.tvItemGoodsListAddCart.setDrawablesIcon(16,16,2,R.drawable.common_ic_shopcart_black)
            // 加入购物车 carries its own cart icon; the layout's separate cart icons would squeeze it
            // onto two lines, so they stay hidden.
            holder.vb.groupGoodsListCart.gone()
        }
    }
}
