/*
 * Binds a store goods row of the search result list into the shared one-row, three-column goods
 * layout. convert first hides the spec and cart controls and loads the picture. It then shows
 * either the addText label or the price block. The price block fills the price, the unit, the
 * price tag and two flow rows of small icons from storeBean, and each icon sits in a fresh view
 * made by addPlaceholderView. Rows are recycled, so each branch sets both sides' visibility and
 * resets text, and the flow rows are emptied before refilling.
 */
package com.elvatro.search.adapter.provider

import android.graphics.Typeface
import android.view.LayoutInflater
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.common.R
import com.elvatro.common.databinding.CommonIconItemBinding
import com.elvatro.common.ext.dp2px
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.invisible
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.pricesSizeShow
import com.elvatro.common.ext.visible
import com.elvatro.common.util.ImageUtil
import com.elvatro.library_multiple_layout.bean.search.SearchGoodsBean
import com.elvatro.library_multiple_layout.databinding.MultiplelayoutItemGoodsOneRowThreeColumnBinding

class SearchGoodsStoreContentProvider(override val itemViewType : Int , override val layoutId : Int) : BaseItemProvider<SearchGoodsBean.SearchGoodsAllBean>() {

    /**
     * Inflates common_icon_item with no parent, so each call returns a new unattached view. The
     * caller must add its root to a flow container, and the icon loops call this once per icon.
     */
    fun addPlaceholderView(): CommonIconItemBinding {
        val bindingTag =  CommonIconItemBinding.bind(
           LayoutInflater.from(context).inflate(R.layout.common_icon_item,null))
        return bindingTag
    }

    override fun convert(helper: BaseViewHolder, item: SearchGoodsBean.SearchGoodsAllBean) {
        val binding = MultiplelayoutItemGoodsOneRowThreeColumnBinding.bind(helper.itemView)
        val storeBean = item.storeBean

        binding.tvItemGoodsListSpec.gone()
        binding.tvItemGoodsListAddCart.gone()
        binding.tvItemGoodsListAddCartNum.gone()
        // Ties the disabled overlay group to whether stockWord has text.
        binding.groupItemGoodsListDisable.visible(storeBean.stockWord.isNotNullOrEmpty())



        // An empty icon falls back to the default goods drawable. Both paths round only the top
        // two corners, by 8dp.
        if (storeBean.icon.isNotNullOrEmpty()) {
            ImageUtil.showRoundPic(
                context, storeBean.icon, binding.ivItemGoodsListBg, radiusLeftTop_dp = 8, radiusRightTop_dp = 8, radiusLeftBottom_dp = 0, radiusRightBottom_dp = 0
            )
        } else {
            ImageUtil.showRoundPic(
                context, R.drawable.common_ic_goods_def, binding.ivItemGoodsListBg, radiusLeftTop_dp = 8, radiusRightTop_dp = 8, radiusLeftBottom_dp = 0, radiusRightBottom_dp = 0
            )
        }
        binding.tvItemGoodsListTitle.text = storeBean.goodsName   //商品名称

        // The spec text is still set even though the spec view was hidden above.
        binding.tvItemGoodsListSpec.text = storeBean.model  //商品规格

        // A non-empty addText replaces the whole price area (clNotAddText) with that label.
        if(storeBean.addText.isNotNullOrEmpty() == true){
            binding.tvAddText.text = storeBean.addText
            binding.tvAddText.visible()
            binding.clNotAddText.gone()
        }else{
            binding.tvAddText.gone()
            binding.clNotAddText.visible()
            // Resets the typeface because a recycled row may carry styling from an earlier item.
            binding.tvItemGoodsListPrice.typeface = Typeface.DEFAULT
            // The price text is written when salesPrice is present, and cleared otherwise.
            if(storeBean.salesPrice.isNotNullOrEmpty()){
                // The showPrice string is split into three parts sized 10, 14 and 10, all in the
                // same red colour.
                binding.tvItemGoodsListPrice.text = storeBean.showPrice().pricesSizeShow(
                    f1Size = 10, f2Size = 14, f3Size = 10, f1Color = com.elvatro.search.R.color.common_f40f0f, f2Color = com.elvatro.search.R.color.common_f40f0f, f3Color = com.elvatro.search.R.color.common_f40f0f
                )
            }else{
                // Clearing the text keeps a recycled row from showing the previous item's price.
                binding.tvItemGoodsListPrice.text = ""
            }
            // The unit gets a slash prefix, so a minUnit of "box" shows "/box" after the price.
            binding.tvItemGoodsListPriceUnit.text = "/"+storeBean.minUnit

            // With no price icon the tag is removed from layout. Otherwise its visibility follows
            // priceIcon, and the image loads only when priceIcon is non-null.
            if(storeBean.isEmptyPriceIcon()){
                binding.ivItemGoodsListPriceTag2.gone()
            }else{
                binding.ivItemGoodsListPriceTag2.invisible(storeBean.priceIcon.isNotNullOrEmpty())
                storeBean.priceIcon?.let { ImageUtil.showPic(context,it,binding.ivItemGoodsListPriceTag2) }
            }


            // Has three states: an empty bIcon hides the row, a non-empty list rebuilds one 14dp
            // icon view per entry (three URLs give three children), and otherwise one blank
            // placeholder is added. removeAllViews runs first so that recycled rows do not pile up
            // icons.
            if(storeBean.isEmptyBicon()){
                binding.flowItemGoodsListTag.gone()
            }else{
                binding.flowItemGoodsListTag.invisible(storeBean.bIcon.isNotNullOrEmpty())
                if(storeBean.bIcon.isNotNullOrEmpty()){
                    binding.flowItemGoodsListTag.removeAllViews()
                    storeBean.bIcon?.forEach {
                        val bindingTag = addPlaceholderView()
                        ImageUtil.showPic(context, it, bindingTag.ivIcon,14.dp2px)
                        binding.flowItemGoodsListTag.addView(bindingTag.root)
                    }
                }else{
                    binding.flowItemGoodsListTag.removeAllViews()
                    val tagView = addPlaceholderView()
                    binding.flowItemGoodsListTag.addView(tagView.root)
                }
            }


            // Follows the same three-state logic as the bIcon row, here for cIcon in the ticket
            // flow row.
            if(storeBean.isEmptyCicon()){
                binding.flowItemGoodsListTicket.gone()
            }else{
                binding.flowItemGoodsListTicket.invisible(storeBean.cIcon.isNotNullOrEmpty())
                if(storeBean.cIcon.isNotNullOrEmpty()){
                    binding.flowItemGoodsListTicket.removeAllViews()
                    storeBean.cIcon?.forEach {
                        val ivPlaceholder = addPlaceholderView()
                        ImageUtil.showPic(context, it, ivPlaceholder.ivIcon, 14.dp2px)
                        binding.flowItemGoodsListTicket.addView(ivPlaceholder.root)
                    }
                }else{
                    binding.flowItemGoodsListTicket.removeAllViews()
                    binding.flowItemGoodsListTicket.addView(addPlaceholderView().root)
                }
            }
        }
    }
}
