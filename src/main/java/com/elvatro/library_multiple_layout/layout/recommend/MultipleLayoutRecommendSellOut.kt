/*
 * Binds a RecommendGoodsSellOut item into the same cart row layout as the normal provider, in a
 * greyed form that cannot be selected. convert hides the optional groups and shows groupRest, the
 * mask view and the presell group. It then fills the image, background, a disabled selection icon,
 * grey title and spec, the status text and sellOutWord. Only the product image reports child
 * clicks. No quantity watcher, Glide target or shared fields are kept, so each bind depends only
 * on the item.
 */
package com.elvatro.library_multiple_layout.layout.recommend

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
import com.elvatro.library_multiple_layout.bean.recommend.RecommendGoodsSellOut

/**
 * 描述：购物车多布局适配器
 */
class MultipleLayoutRecommendSellOut : BaseItemProvider<BaseMultipleLayoutBean>() {
    /**
     * Of the five views registered by the normal provider, only the image is registered here.
     */
    init {
        addChildClickViewIds(R.id.ivCartGoodsImg)
    }
    /**
     * The adapter picks this provider for items whose type equals this constant.
     */
    override val itemViewType: Int get() {
        return MultipleLayoutItemType.MULTIPE_LAYOUT_RECOMMEND_SELLOUT
    }

    override val layoutId: Int get() {
        return R.layout.multiplelayout_cart_item
    }

    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        // Items that are not RecommendGoodsSellOut are left as they are.
        if (item is RecommendGoodsSellOut) {
            // 重置
            helper.getView<Group>(R.id.groupPresell).visibility = View.VISIBLE
            helper.getView<ImageView>(R.id.ivCartGoodsImgTag).visibility = View.GONE
            helper.getView<Group>(R.id.groupSpu).visibility = View.GONE
            helper.getView<Group>(R.id.groupSeckill).visibility = View.GONE
            helper.getView<Group>(R.id.groupDynamicTag).visibility = View.GONE
            helper.getView<Group>(R.id.groupLimitMsg).visibility = View.GONE
            helper.getView<Group>(R.id.groupEstimatePrice).visibility = View.GONE
            helper.getView<Group>(R.id.groupLimit).visibility = View.GONE
            helper.getView<Group>(R.id.groupLimit2).visibility = View.GONE
            helper.getView<Group>(R.id.groupPromoteText).visibility = View.GONE
            helper.getView<Group>(R.id.groupPromote).visibility = View.GONE
            // groupRest and the mask are shown, while groupSoldOut is hidden, on every bind.
            helper.getView<Group>(R.id.groupRest).visibility = View.VISIBLE
            helper.getView<View>(R.id.viewMask).visibility = View.VISIBLE
            helper.getView<Group>(R.id.groupSoldOut).visibility = View.GONE

            /**图片**/
            ImageUtil.showRoundPic(
                context,
                item.goodsDetail.goodsDetail.icon,
                helper.getView(R.id.ivCartGoodsImg),
                8
            )

            /**商品背景**/
            if (TextUtils.equals(item.goodsDetail.isFirst, "1")) {
                // There is no "2" case here. "1" gives top corners rounded, "0" bottom corners
                // rounded, and any other value, null included, gets all corners rounded.
                helper.getView<View>(R.id.cartViewBg).background =
                    context.getDrawable(R.drawable.common_bg_corners_10dp_solid_ffffff_top)
            } else if (TextUtils.equals(item.goodsDetail.isFirst, "0")) {
                helper.getView<View>(R.id.cartViewBg).background =
                    context.getDrawable(R.drawable.common_bg_corners_10dp_solid_ffffff_bottom)
            } else {
                helper.getView<View>(R.id.cartViewBg).background =
                    context.getDrawable(R.drawable.common_bg_corners_10dp_solid_ffffff)
            }

            /**选中**/
            helper.getView<ImageView>(R.id.ivCartSelect)
                .setImageResource(R.drawable.common_unable_selected)

            /**标题**/
            helper.getView<TextView>(R.id.tvCartGoodsTitle).text =
                item.goodsDetail.goodsDetail.goodsName
            // The title is greyed out and set straight from goodsName, without the single-space
            // fallback or leading icon used for normal rows.
            helper.getView<TextView>(R.id.tvCartGoodsTitle)
                .setTextColor(context.resources.getColor(R.color.common_c4c4c4, null))

            /**规格**/
            if (item.goodsDetail.goodsDetail.model.isNotNullOrEmpty()) {
                // The spec is shown in grey only when model is non-empty; otherwise it is hidden.
                helper.getView<TextView>(R.id.tvCartGoodsSpec).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tvCartGoodsSpec).text =
                    item.goodsDetail.goodsDetail.model
                helper.getView<TextView>(R.id.tvCartGoodsSpec)
                    .setTextColor(context.resources.getColor(R.color.common_c4c4c4, null))
            } else {
                helper.getView<TextView>(R.id.tvCartGoodsSpec).visibility = View.GONE
            }

            /**状态文案**/
            helper.getView<TextView>(R.id.tvShopMsg).text = item.goodsDetail.goodsDetail.statusWord

            /**预售标签**/
            helper.getView<TextView>(R.id.tvCartPresell).text =
                item.goodsDetail.goodsDetail.sellOutWord
        }
    }
}
