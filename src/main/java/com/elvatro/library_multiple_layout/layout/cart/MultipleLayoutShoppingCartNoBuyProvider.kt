/*
 * Binds one goods row in the group that cannot be bought, drawing it as a greyed, masked cart
 * item. Only a ShoppingCartNoBuyBean whose groupType is SELL_OUT is bound. For such a bean the
 * code picks the background by the row's place in the group and forces each section Group to a
 * fixed visibility. It then picks the selection icon from the selected string and fills in the
 * title, spec, status words and image.
 */
package com.elvatro.library_multiple_layout.layout.cart

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.util.ImageUtil
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.cart.ShoppingCartNoBuyBean

/**
 * @desc: 无法购买商品
 */
class MultipleLayoutShoppingCartNoBuyProvider : BaseItemProvider<BaseMultipleLayoutBean>() {
    /**
     * These ids only send taps on the select icon and the image to the adapter's child-click
     * listener.
     */
    init {
        addChildClickViewIds(R.id.ivCartSelect)
        addChildClickViewIds(R.id.ivCartGoodsImg)
    }

    override val itemViewType: Int get() {
        return MultipleLayoutItemType.MULTIPE_LAYOUT_CART_NO_BUY
    }

    override val layoutId: Int get() {
        return R.layout.multiplelayout_cart_item
    }

    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        when (item) {
            is ShoppingCartNoBuyBean -> {
                if (item.groupType == "SELL_OUT") {
                    // Only the row with isLast set gets the background rounded at the bottom;
                    // every other row gets a plain white background.
                    if (item.isLast) {
                        helper.getView<View>(R.id.cartViewBg)
                            .setBackground(context.getDrawable(R.drawable.common_bg_corners_10dp_solid_ffffff_bottom))
                    } else {
                        helper.getView<View>(R.id.cartViewBg)
                            .setBackgroundColor(context.getColor(R.color.common_white))
                    }
                    // Each visibility is written on every bind because holders are recycled
                    // between rows. The mask, rest and presell groups are always shown here.
                    // Promotion, limit, estimated price, sold-out, seckill and the image tag are
                    // always hidden.
                    helper.getView<View>(R.id.viewMask).visibility = View.VISIBLE
                    helper.getView<Group>(R.id.groupRest).visibility = View.VISIBLE
                    helper.getView<Group>(R.id.groupPresell).visibility = View.VISIBLE
                    helper.getView<Group>(R.id.groupPromote).visibility = View.GONE
                    helper.getView<Group>(R.id.groupPromoteText).visibility = View.GONE
                    helper.getView<Group>(R.id.groupLimit).visibility = View.GONE
                    helper.getView<Group>(R.id.groupLimitMsg).visibility = View.GONE
                    helper.getView<Group>(R.id.groupEstimatePrice).visibility = View.GONE
                    helper.getView<Group>(R.id.groupSoldOut).visibility = View.GONE
                    helper.getView<Group>(R.id.groupSeckill).visibility = View.GONE
                    helper.getView<ImageView>(R.id.ivCartGoodsImgTag).visibility = View.GONE
                    // selected is a string: "1" gives the selected icon, "0" the unselected icon,
                    // and any other value, null included, the disabled icon. For example, both "2"
                    // and null reach the else branch.
                    when {
                        TextUtils.equals(item.selected, "1") -> {
                            helper.getView<ImageView>(R.id.ivCartSelect)
                                .setImageResource(R.drawable.common_selected)
                        }
                        TextUtils.equals(item.selected, "0") -> {
                            helper.getView<ImageView>(R.id.ivCartSelect)
                                .setImageResource(R.drawable.common_no_selected_c4c4c4)
                        }
                        else -> {
                            helper.getView<ImageView>(R.id.ivCartSelect)
                                .setImageResource(R.drawable.common_unable_selected)
                        }
                    }
                    helper.getView<TextView>(R.id.tvCartGoodsTitle).text = item.goodsName
                    helper.getView<TextView>(R.id.tvCartGoodsTitle).setTextColor(context.resources.getColor(R.color.common_c4c4c4,null))
                    // The spec line is hidden when isNotNullOrEmpty is false; its text and grey
                    // colour are set only when it is shown.
                    if(item.specification.isNotNullOrEmpty()){
                        helper.getView<TextView>(R.id.tvCartGoodsSpec).visibility = View.VISIBLE
                        helper.getView<TextView>(R.id.tvCartGoodsSpec).text = item.specification
                        helper.getView<TextView>(R.id.tvCartGoodsSpec).setTextColor(context.resources.getColor(R.color.common_c4c4c4,null))
                    }else{
                        helper.getView<TextView>(R.id.tvCartGoodsSpec).visibility = View.GONE
                    }

                    helper.getView<TextView>(R.id.tvShopMsg).text = item.statusWord
                    helper.getView<TextView>(R.id.tvCartPresell).text = item.sellOutWord
                    ImageUtil.showRoundPic(
                        context,
                        item.imageUrl,
                        helper.getView<ImageView>(R.id.ivCartGoodsImg),
                        8
                    )
                }
            }
        }
    }
}
