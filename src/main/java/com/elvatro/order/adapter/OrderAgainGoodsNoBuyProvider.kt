/*
 * Binds `BuyAgainNoBean` rows of a multi-layout list using the shared cart item layout and draws
 * them in a disabled state. The row gets a mask, grey title and spec text, and an unselectable
 * check icon, and the promotional and limit groups are hidden. The shortage and invalid texts and
 * the rounded icon come from the bean. Items of any other class pass through `convert` without
 * being bound.
 */
package com.elvatro.order.adapter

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
import com.elvatro.order.entity.BuyAgainNoBean

class OrderAgainGoodsNoBuyProvider : BaseItemProvider<BaseMultipleLayoutBean>() {

    override val layoutId: Int
        get() = R.layout.multiplelayout_cart_item

    /**
     * The adapter hands a row to this provider when the item's type equals this value, so it must
     * not clash with other providers on the same adapter.
     */
    override val itemViewType: Int get() {
        return 158
    }

    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        // Only `BuyAgainNoBean` items are bound. Any other item leaves the recycled view as it
        // was.
        if (item is BuyAgainNoBean) {
            //图层
            helper.getView<View>(R.id.viewMask).visibility = View.VISIBLE
            //活动
            helper.getView<Group>(R.id.groupRest).visibility = View.VISIBLE
            // The rest and presell groups are shown while promote is hidden, setting every flag
            // explicitly because views are reused between rows.
            helper.getView<Group>(R.id.groupPresell).visibility = View.VISIBLE
            helper.getView<Group>(R.id.groupPromote).visibility = View.GONE
            //限时达
            helper.getView<Group>(R.id.groupLimit).visibility = View.GONE
            //限购
            helper.getView<Group>(R.id.groupLimitMsg).visibility = View.GONE
            //预估价
            helper.getView<Group>(R.id.groupEstimatePrice).visibility = View.GONE
            //已售完
            helper.getView<Group>(R.id.groupSoldOut).visibility = View.GONE
            //商品秒杀
            helper.getView<Group>(R.id.groupSeckill).visibility = View.GONE
            //限购商品标记
            helper.getView<ImageView>(R.id.ivCartGoodsImgTag).visibility = View.GONE

            //选择图标
            helper.getView<ImageView>(R.id.ivCartSelect).setImageResource(R.drawable.common_unable_selected)

            //标题
            helper.getView<TextView>(R.id.tvCartGoodsTitle).text = item.goodsName
            // The grey colour is set on every bind, so a reused view never keeps a colour from
            // another row type.
            helper.getView<TextView>(R.id.tvCartGoodsTitle).setTextColor(context.resources.getColor(R.color.common_c4c4c4, null))

            //商品规格
            if (item.model.isNotNullOrEmpty()) {
                // Visibility is set back to visible here because a recycled view may have been
                // hidden by an earlier row.
                helper.getView<TextView>(R.id.tvCartGoodsSpec).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tvCartGoodsSpec).text = item.model
                helper.getView<TextView>(R.id.tvCartGoodsSpec).setTextColor(context.resources.getColor(R.color.common_c4c4c4, null))
            } else {
                helper.getView<TextView>(R.id.tvCartGoodsSpec).visibility = View.GONE
            }

            //缺货提示
            helper.getView<TextView>(R.id.tvShopMsg).text = item.addText
            //失效文案
            helper.getView<TextView>(R.id.tvCartPresell).text = item.invalidWords

            //商品图标
            ImageUtil.showRoundPic(context, item.icon!!, helper.getView(R.id.ivCartGoodsImg), 8)
        }
    }

}
