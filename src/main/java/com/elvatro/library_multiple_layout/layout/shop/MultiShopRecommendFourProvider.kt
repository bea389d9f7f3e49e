/*
 * Binds a shop recommendation row of four tiles, each with an image and a label, into a multi-type
 * list built on BaseRecyclerViewAdapterHelper. The adapter routes rows to this provider by
 * itemViewType, inflates layoutId and then calls convert with the row's bean. Each tile loads its
 * image through ElvaTroApi.imageApi, and its label shows either the tile's extra text or its
 * formatted price. Taps on the four images go to the adapter's child click listener, which tells
 * the tiles apart by view id.
 */
package com.elvatro.library_multiple_layout.layout.shop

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
import com.elvatro.library_multiple_layout.bean.shop.ShopRecommendFourBean

/**
 * 推荐四大块
 */
class MultiShopRecommendFourProvider :
    BaseItemProvider<BaseMultipleLayoutBean>() {

    /**
     * Only the four image views are registered, so taps on the title or on the labels are not
     * passed to the child click listener.
     */
    init {
        addChildClickViewIds(R.id.ivItemShopRecommendFourOne)
        addChildClickViewIds(R.id.ivItemShopRecommendFourTwo)
        addChildClickViewIds(R.id.ivItemShopRecommendFourThree)
        addChildClickViewIds(R.id.ivItemShopRecommendFourFour)
    }

    /**
     * Layout inflated for each row of this type; it must hold every view id that init and convert
     * look up.
     */
    override val layoutId: Int get() {
        return R.layout.multi_shop_recommend_four
    }

    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        // Beans of any other type are ignored, and nothing in the row is reset.
        if (item is ShopRecommendFourBean) {


            helper.getView<TextView>(R.id.tvItemShopRecommendFourTitle).run {
                text = item.title
            }

            // Tiles One to Four map to the image and label views with the same suffix, and each
            // image is loaded with the view's own context and 4 as the last argument.
            helper.getView<ImageView>(R.id.ivItemShopRecommendFourOne).run {
                ElvaTroApi.imageApi.showRoundPic(context, item.imgUrlOne, this, 4)
            }
            helper.getView<ImageView>(R.id.ivItemShopRecommendFourTwo).run {
                ElvaTroApi.imageApi.showRoundPic(context, item.imgUrlTwo, this, 4)
            }
            helper.getView<ImageView>(R.id.ivItemShopRecommendFourThree).run {
                ElvaTroApi.imageApi.showRoundPic(context, item.imgUrlThree, this, 4)
            }
            helper.getView<ImageView>(R.id.ivItemShopRecommendFourFour).run {
                ElvaTroApi.imageApi.showRoundPic(context, item.imgUrlFour, this, 4)
            }

            //价格
            helper.getView<AppCompatTextView>(R.id.tvItemShopRecommendFourOne).run {
                // A non-empty addTextOne wins and is shown as plain text at 13 dip. Only when it
                // is null or empty is moneyOne formatted by pricesSizeShow, with the integers 10,
                // 14 and 10 and white for all three colour resources. For example, if addTextOne
                // is "" and moneyOne is set, the formatted price is shown; if addTextOne is "New",
                // "New" is shown and the price is ignored.
                if (isNotNullOrEmpty(item.addTextOne)) {
                    text = item.addTextOne
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13F)
                } else {
                    text = item.moneyOne.pricesSizeShow(
                        10,
                        14,
                        10,
                        R.color.common_white,
                        R.color.common_white,
                        R.color.common_white
                    )
                }

            }

            // Same rule as the first label, applied to addTextTwo and moneyTwo.
            helper.getView<AppCompatTextView>(R.id.tvItemShopRecommendFourTwo).run {
                if (isNotNullOrEmpty(item.addTextTwo)) {
                    text = item.addTextTwo
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13F)
                } else {
                    text = item.moneyTwo.pricesSizeShow(
                        10,
                        14,
                        10,
                        R.color.common_white,
                        R.color.common_white,
                        R.color.common_white
                    )
                }
            }
            // Same rule, applied to addTextThree and moneyThree.
            helper.getView<AppCompatTextView>(R.id.tvItemShopRecommendFourThree).run {
                if (isNotNullOrEmpty(item.addTextThree)) {
                    text = item.addTextThree
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13F)
                } else {
                    text =
                        item.moneyThree.pricesSizeShow(
                            10,
                            14,
                            10,
                            R.color.common_white,
                            R.color.common_white,
                            R.color.common_white
                        )
                }
            }
            // Same rule, applied to addTextFour and moneyFour.
            helper.getView<AppCompatTextView>(R.id.tvItemShopRecommendFourFour).run {
                if (isNotNullOrEmpty(item.addTextFour)) {
                    text = item.addTextFour
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13F)
                } else {
                    text =
                        item.moneyFour.pricesSizeShow(
                            10,
                            14,
                            10,
                            R.color.common_white,
                            R.color.common_white,
                            R.color.common_white
                        )
                }
            }


        }
    }

    /**
     * Key the adapter uses to send rows to this provider; it must differ from the keys of the
     * other providers in the same adapter.
     */
    override val itemViewType: Int get() {
        return MultipleLayoutItemType.MULTIPLE_LAYOUT_SHOP_RECOMMEND_FOUR
    }


}
