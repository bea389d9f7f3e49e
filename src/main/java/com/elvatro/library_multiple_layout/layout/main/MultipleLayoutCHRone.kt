/*
 * Binds a ranking card showing up to three goods from an AppHomeCHR1 item, each with an image, a
 * name and a sold-count line. Every slot is cleared first, then filled by index from
 * unitData.goodsList, so the first three entries go to slots one, two and three and later entries
 * are not shown.
 */
package com.elvatro.library_multiple_layout.layout.main

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.common.util.ImageUtil
import com.elvatro.core.image.GlideApp
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.main.AppHomeCHR1
import com.elvatro.library_multiple_layout.bean.main.AppHomeGoods

/**
 * 排行商品卡片，最多展示前三个商品
 */
class MultipleLayoutCHRone : BaseItemProvider<BaseMultipleLayoutBean>() {

    /**
     * Items reporting MULTIPE_LAYOUT_CHRONE are routed to this provider and inflate the
     * ranking-goods layout.
     */
    override val itemViewType: Int get() {
        return MultipleLayoutItemType.MULTIPE_LAYOUT_CHRONE
    }

    override val layoutId: Int get() {
        return R.layout.multiplelayout_card_ranking_goods
    }

    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        if (item is AppHomeCHR1) {
            // Every slot is emptied first because holders are recycled, so with a null or empty
            // list, or slots beyond the list's size, those slots stay empty.
            listOf(R.id.ivRankOneGoodsImg, R.id.ivRankTwoGoodsImg, R.id.ivRankThreeGoodsImg).forEach {
                // Clearing the Glide target cancels any load still pending for this recycled view,
                // so a late image from a previous item cannot land in the slot.
                GlideApp.with(context).clear(helper.getView<ImageView>(it))
                helper.getView<ImageView>(it).setImageDrawable(null)
            }
            listOf(R.id.tvRankOneTitle, R.id.tvRankOneNumber, R.id.tvRankTwoTitle, R.id.tvRankTwoNumber, R.id.tvRankThreeTitle, R.id.tvRankThreeNumber)
                .forEach { helper.getView<TextView>(it).text = "" }
            // A list with one or two entries fills only the first slots, and the rest keep the
            // empty state set above.
            if (item.unitData.goodsList != null && item.unitData.goodsList.size > 0) {
                // Indexes 3 and above match no branch of the when and are skipped, which caps the
                // card at three goods.
                for (i in 0 until item.unitData.goodsList.size) {
                    when (i) {
                        0 -> {
                            ImageUtil.showRoundPic(context, item.unitData.goodsList[i].icon, helper.getView<ImageView>(
                                R.id.ivRankOneGoodsImg), 10)
                            helper.getView<TextView>(R.id.tvRankOneTitle).text = item.unitData.goodsList[i].goodsName
                            // The sold line wraps saleQuantity as "热卖" + quantity + "件", e.g.
                            // saleQuantity 120 gives 热卖120件.
                            helper.getView<TextView>(R.id.tvRankOneNumber).text =
                                "热卖${item.unitData.goodsList[i].saleQuantity}件"
                        }
                        1 -> {
                            ImageUtil.showRoundPic(context, item.unitData.goodsList[i].icon, helper.getView<ImageView>(R.id.ivRankTwoGoodsImg), 10)
                            helper.getView<TextView>(R.id.tvRankTwoTitle).text = item.unitData.goodsList[i].goodsName
                            helper.getView<TextView>(R.id.tvRankTwoNumber).text =
                                "热卖${item.unitData.goodsList[i].saleQuantity}件"
                        }
                        2 -> {
                            ImageUtil.showRoundPic(context, item.unitData.goodsList[i].icon, helper.getView<ImageView>(
                                R.id.ivRankThreeGoodsImg), 10)
                            helper.getView<TextView>(R.id.tvRankThreeTitle).text = item.unitData.goodsList[i].goodsName
                            helper.getView<TextView>(R.id.tvRankThreeNumber).text =
                                "热卖${item.unitData.goodsList[i].saleQuantity}件"
                        }
                    }
                }
            }
        }
    }
}
