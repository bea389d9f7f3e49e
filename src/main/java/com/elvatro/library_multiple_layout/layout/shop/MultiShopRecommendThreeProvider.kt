/*
 * Binds a three-tile shop recommendation row with a title and subtitle. The adapter picks this
 * provider by itemViewType, inflates layoutId and calls convert, which fills views only for a
 * ShopRecommendThreeBean. Each tile loads its image through ElvaTroApi.imageApi. Its label shows
 * either the extra text in a plain style or the price, formatted in the common_f40f0f colour on a
 * rounded background drawable. Taps are caught by three separate click views registered in init
 * and passed to the adapter's child click listener.
 */
package com.elvatro.library_multiple_layout.layout.shop

import android.graphics.Color
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.pricesSizeShow
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.shop.ShopRecommendThreeBean

/**
 * 推荐3大块
 */
class MultiShopRecommendThreeProvider :
    BaseItemProvider<BaseMultipleLayoutBean>() {

    /**
     * The registered ids are separate click views, not the images or labels, so only taps on these
     * views reach the adapter's child click listener.
     */
    init {
        addChildClickViewIds(R.id.viewItemShopRecommendThreeClickOne)
        addChildClickViewIds(R.id.viewItemShopRecommendThreeClickTwo)
        addChildClickViewIds(R.id.viewItemShopRecommendThreeClickThree)
    }

    /**
     * Layout inflated for each row of this type; it must hold the title, subtitle, image, label
     * and click view ids used here.
     */
    override val layoutId: Int get() {
        return R.layout.multi_shop_recommend_three
    }

    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        if (item is ShopRecommendThreeBean) {

            //标题
            helper.getView<TextView>(R.id.tvItemShopRecommendThreeTitle).run {
                text = item.title
            }

            helper.getView<TextView>(R.id.tvItemShopRecommendThreeSubtitle).run {
                text = item.subtitle
            }

            //内容
            helper.getView<ImageView>(R.id.ivItemShopRecommendThreeOne).run {
                // All three images are loaded the same way, with the view's context and 6 as the
                // last argument.
                ElvaTroApi.imageApi.showRoundPic(context, item.imgUrlOne, this, 6)
            }

            helper.getView<ImageView>(R.id.ivItemShopRecommendThreeTwo).run {
                ElvaTroApi.imageApi.showRoundPic(context, item.imgUrlTwo, this, 6)
            }

            helper.getView<ImageView>(R.id.ivItemShopRecommendThreeThree).run {
                ElvaTroApi.imageApi.showRoundPic(context, item.imgUrlThree, this, 6)
            }

            //价格
            helper.getView<AppCompatTextView>(R.id.tvItemShopRecommendThreeOne).run {
                // Both branches set the background, because rows are recycled and a label that
                // last showed a price must lose its drawable when it next shows text. For example,
                // a holder first bound with moneyOne and then with addTextOne "Sold out" shows the
                // text with a null background.
                if (isNotNullOrEmpty(item.addTextOne)) {
                    text = item.addTextOne
                    setTextColor(Color.parseColor("#757575"))
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13F)
                    background = null
                } else {
                    // In the price branch, pricesSizeShow gets 10, 14 and 10 and common_f40f0f for
                    // all three colour slots, and the rounded drawable is then applied as the
                    // background.
                    text = item.moneyOne.pricesSizeShow(
                        10,
                        14,
                        10,
                        R.color.common_f40f0f,
                        R.color.common_f40f0f,
                        R.color.common_f40f0f
                    )
                    setBackgroundResource(R.drawable.common_bg_corners_4dp_solid_fef1f1)
                }

            }

            // Same two-branch rule as the first label, using addTextTwo and moneyTwo.
            helper.getView<AppCompatTextView>(R.id.tvItemShopRecommendThreeTwo).run {
                if (isNotNullOrEmpty(item.addTextTwo)) {
                    text = item.addTextTwo
                    setTextColor(Color.parseColor("#757575"))
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13F)
                    background = null
                } else {
                    text = item.moneyTwo.pricesSizeShow(
                        10,
                        14,
                        10,
                        R.color.common_f40f0f,
                        R.color.common_f40f0f,
                        R.color.common_f40f0f
                    )
                    setBackgroundResource(R.drawable.common_bg_corners_4dp_solid_fef1f1)
                }

            }

            // Same two-branch rule, using addTextThree and moneyThree.
            helper.getView<AppCompatTextView>(R.id.tvItemShopRecommendThreeThree).run {
                if (isNotNullOrEmpty(item.addTextThree)) {
                    text = item.addTextThree
                    setTextColor(Color.parseColor("#757575"))
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13F)
                    background = null
                } else {
                    text = item.moneyThree.pricesSizeShow(
                        10,
                        14,
                        10,
                        R.color.common_f40f0f,
                        R.color.common_f40f0f,
                        R.color.common_f40f0f
                    )
                    setBackgroundResource(R.drawable.common_bg_corners_4dp_solid_fef1f1)
                }

            }

        }
    }

    /**
     * Key that routes rows to this provider; it must not clash with other providers in the same
     * adapter.
     */
    override val itemViewType: Int get() {
        return MultipleLayoutItemType.MULTIPLE_LAYOUT_SHOP_RECOMMEND_THREE
    }


}
