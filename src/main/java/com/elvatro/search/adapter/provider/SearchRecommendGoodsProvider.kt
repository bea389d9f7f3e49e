/*
 * Binds one recommended-goods row of a multi-type list. For a SearchRecommendGoodsBean it loads
 * the rounded product image, the name, the styled discount price, the unit suffix and an optional
 * price-tag icon. For ranking-type recommendations it also puts a rank badge on the first five
 * positions. Tapping the row opens the goods detail route with the SKU and trace IDs, then logs a
 * click event with the recommendation set and a pid_cnt value built from page, card, set, position
 * and SKU. If the item is any other type, the bound views keep whatever they last showed.
 */
package com.elvatro.search.adapter.provider

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quick.qt.analytics.QtTrackAgent
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.getDp2px
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.pricesSizeShow
import com.elvatro.common.ext.visible
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam
import com.elvatro.common.util.ImageUtil
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.search.R
import com.elvatro.search.bean.SearchRecommendGoodsBean
import com.elvatro.search.databinding.SearchRecommendGoodsBinding

/**
 * 智能推荐， 推荐品
 */
class SearchRecommendGoodsProvider : BaseItemProvider<BaseMultipleLayoutBean>() {

    /**
     * The multi-type adapter uses view type 161 to pick this provider, so it must differ from
     * every other provider's value, such as 162 in the hot-list provider.
     */
    override val itemViewType: Int get() {
        return 161
    }

    override val layoutId: Int get() {
        return R.layout.search_recommend_goods
    }

    init {
        // Registers clRecommendGood for the adapter's child-click callback, while the whole-row
        // tap is attached separately in convert.
        addChildClickViewIds(R.id.clRecommendGood)
    }

    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        // Binds to the item view that is already inflated, so a recycled holder has all its views
        // rewritten on each convert call.
        val binding = SearchRecommendGoodsBinding.bind(helper.itemView)
        if (item is SearchRecommendGoodsBean) {
            ImageUtil.showRoundPic(
                context,
                item.goodsInfo.icon,
                binding.ivGoods,
                6
            )
            binding.tvGoods.text = item.goodsInfo.goodsName

            binding.tvGoodsPrice.text = item.goodsInfo.discountPrice.pricesSizeShow(
                10,
                14,
                12,
                R.color.common_f40f0f,
                R.color.common_f40f0f,
                R.color.common_f40f0f,
                true,
                true,
                true
            )
            //商品的规格/单位
            binding.tvGoodsSpec.text = "/" + item.goodsInfo.unitName

            // The tag is hidden when priceIcon is null or empty, but the image load below still
            // runs in both cases.
            binding.ivGoodsPriceTag.visible(item.goodsInfo.priceIcon.isNotNullOrEmpty())
            ImageUtil.showPic(
                context,
                item.goodsInfo.priceIcon,
                binding.ivGoodsPriceTag,
                12.getDp2px()
            )
            //排行榜类型：前五名显示名次角标
            if (item.recommendedType == 2) {
                // The badge follows the row's adapter position, not a rank field on the item. Any
                // rows placed before this one shift the numbering, and position 5 or later shows
                // no badge. Every branch sets ivTag's visibility because holders are recycled, and
                // a badge from an earlier item would otherwise stay on screen.
                when (helper.layoutPosition) {
                    0 -> {
                        binding.ivTag.visible()
                        binding.ivTag.setImageResource(R.drawable.search_ic_first)
                    }
                    1 -> {
                        binding.ivTag.visible()
                        binding.ivTag.setImageResource(R.drawable.search_ic_second)
                    }
                    2 -> {
                        binding.ivTag.visible()
                        binding.ivTag.setImageResource(R.drawable.search_ic_third)
                    }
                    3 -> {
                        binding.ivTag.visible()
                        binding.ivTag.setImageResource(R.drawable.search_ic_fourth)
                    }
                    4 -> {
                        binding.ivTag.visible()
                        binding.ivTag.setImageResource(R.drawable.search_ic_fifth)
                    }
                    else -> {
                        binding.ivTag.gone()
                    }
                }
            } else {
                // A non-ranking recommendation must clear the badge explicitly, or a recycled
                // ranking row would keep showing it.
                binding.ivTag.gone()
            }
            // The listener is set again on every bind and captures this item and holder, so a tap
            // always uses the data most recently bound.
            binding.root.clickNoRepeat {
                ARouter
                    .getInstance()
                    .build("/goods/GoodsDetailsActivity")
                    .withString("goodsId", item.goodsInfo.skuId)
                    .withString("traceId", item.goodsInfo.traceId)
                    .navigation()
                // Event parameters are built after navigation has started. The layoutPosition
                // passed to pid_cnt is read at tap time, not at bind time.
                val pushParams: MutableMap<String, Any> = HashMap()
                pushParams["trace_id"] = item.goodsInfo.traceId
                pushParams["rec_set_id"] = item.promotionSetCode
                pushParams["rec_set_name"] = item.title
                pushParams["pid_cnt"] = PidParam.pid_cnt(
                    context, PageEnum.search_page.toString(), item.cardType,
                    item.promotionSetCode, item.title,
                    helper.layoutPosition, item.goodsInfo.skuId
                )
                QtTrackAgent.onEventObject(
                    context,
                    "sp_rec_set_sku_clk",
                    pushParams,
                    PageEnum.search_page.toString())
            }
        }
    }


}
