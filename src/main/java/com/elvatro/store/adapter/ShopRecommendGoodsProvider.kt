/*
 * Renders one recommended-shop card in a multi-type list: the shop's name and round logo, then up
 * to three goods tiles. convert binds the item view, sets the shop header, hides all three tiles,
 * and passes each shown goods entry with its tile binding to drawData. drawData makes that tile
 * visible and fills its image, title, either the add text or the price block, and three optional
 * icon rows. The icon rows are filled with views made by addPlaceholderView.
 */
package com.elvatro.store.adapter

import android.graphics.Typeface
import android.os.Build
import android.view.LayoutInflater
import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.common.databinding.CommonIconItemBinding
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.dp2px
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.invisible
import com.elvatro.common.ext.pricesSizeShow
import com.elvatro.common.ext.setTextEx
import com.elvatro.common.ext.setTextSizeSp
import com.elvatro.common.ext.visible
import com.elvatro.common.util.ImageUtil
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.databinding.MultiplelayoutItemGoodsOneRowThreeColumnBinding
import com.elvatro.store.R
import com.elvatro.store.databinding.ShopRecommendedGoodsItemBinding
import com.elvatro.store.entity.ShopRecommendGoodsBean

class ShopRecommendGoodsProvider : BaseItemProvider<BaseMultipleLayoutBean>() {

    /**
     * Registers the enter-shop button and the three goods tiles for child clicks, so the adapter's
     * child-click listener gets their ids.
     */
    init {
        addChildClickViewIds(R.id.tvEnterShop)
        addChildClickViewIds(R.id.goodsOne)
        addChildClickViewIds(R.id.goodsTwo)
        addChildClickViewIds(R.id.goodsThree)
    }

    /**
     * The adapter uses each item's itemType as its view type, so items meant for this card must
     * report 160.
     */
    override val itemViewType: Int get() = 160

    override val layoutId: Int get() = R.layout.shop_recommended_goods_item

    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        // Other bean types are skipped and get no binding here.
        if (item is ShopRecommendGoodsBean) {
            val viewsBinding = ShopRecommendedGoodsItemBinding.bind(helper.itemView)
            // 渲染店铺图像以及名字
            viewsBinding.tvShopName.setTextEx(item.storeInfo.storeName)
            ImageUtil.showCirclePic(
                context,
                item.storeInfo.logo,
                viewsBinding.ivShop,
                R.drawable.common_icon_store_default,
                R.drawable.common_icon_store_default,
                R.drawable.common_icon_store_default
            )

            // 渲染商品数据
            val mGoodsInfoViewBindingList = mutableListOf<MultiplelayoutItemGoodsOneRowThreeColumnBinding>().apply {
                add(viewsBinding.goodsOne)
                add(viewsBinding.goodsTwo)
                add(viewsBinding.goodsThree)
            }

            // 数据渲染前先全部隐藏
            viewsBinding.goodsOne.root.invisible()
            // Tiles are reset on every bind, so a recycled card with fewer goods does not keep
            // showing tiles from its last item.
            viewsBinding.goodsTwo.root.invisible()
            viewsBinding.goodsThree.root.invisible()

            if (item.goodsInfo.isNotEmpty()) {
                // Caps drawing at the three tiles. With 5 goods, drawCount is 3. With 2 goods,
                // only goodsOne and goodsTwo are drawn, and goodsThree stays invisible.
                val drawCount = if (item.goodsInfo.size > 3) {
                    3
                } else {
                    item.goodsInfo.size
                }
                for (i in 0 until drawCount) {
                    // Pairs goodsInfo[i] with the i-th binding in the list order goodsOne,
                    // goodsTwo, goodsThree.
                    drawData(item.goodsInfo[i], mGoodsInfoViewBindingList[i])
                }
            }
        }
    }

    /**
     * Every field a tile can show is set or hidden on each call, because tiles are reused across
     * binds.
     */
    private fun drawData(bean: ShopRecommendGoodsBean.GoodsInfo, viewsBinding: MultiplelayoutItemGoodsOneRowThreeColumnBinding) {

        viewsBinding.root.visible()
        // 处理一些默认控件
        viewsBinding.root.background = ResourcesCompat.getDrawable(context.resources, R.drawable.common_bg_corners_8dp_solid_ffffff_stoke_f2f2f2, context.theme)
        viewsBinding.tvItemGoodsListSpec.gone()
        viewsBinding.tvItemGoodsListAddCart.gone()
        viewsBinding.tvItemGoodsListAddCartNum.gone()
        // The disabled overlay group is shown only when stockWord is non-empty.
        viewsBinding.groupItemGoodsListDisable.visible(bean.stockWord.isNotNullOrEmpty())

        // 展示商品图片
        if (bean.icon.isNotNullOrEmpty()) {
            // Rounds only the top two corners by 8dp, so the image meets the text area below with
            // square corners. A missing icon falls back to the default goods drawable with the
            // same rounding.
            ImageUtil.showRoundPic(context, bean.icon, viewsBinding.ivItemGoodsListBg, radiusLeftTop_dp = 8, radiusRightTop_dp = 8, radiusLeftBottom_dp = 0, radiusRightBottom_dp = 0)
        } else {
            ImageUtil.showRoundPic(context, R.drawable.common_ic_goods_def, viewsBinding.ivItemGoodsListBg, radiusLeftTop_dp = 8, radiusRightTop_dp = 8, radiusLeftBottom_dp = 0, radiusRightBottom_dp = 0)
        }
        // The 1dp inset keeps the image inside the background drawable's border.
        viewsBinding.ivItemGoodsListBg.setPadding(1.dp2px, 1.dp2px, 1.dp2px, 1.dp2px)

        // title
        viewsBinding.tvItemGoodsListTitle.apply {
            text = bean.goodsName
            setTextSize(12f)
            // The lineHeight setter needs API 28, so older devices keep the default line height.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                lineHeight = 18.dp2px
            }
        }

        // 绘制 price
        if (bean.addText.isNotNullOrEmpty()) {
            // A non-empty addText replaces the whole price block.
            viewsBinding.tvAddText.text = bean.addText
            viewsBinding.tvAddText.visible()
            viewsBinding.clNotAddText.gone()
        } else {
            viewsBinding.tvAddText.gone()
            viewsBinding.clNotAddText.visible()

            viewsBinding.tvItemGoodsListPrice.typeface = Typeface.DEFAULT
            // The price comes from showPrice(), styled by pricesSizeShow. Without salesPrice, the
            // text is cleared so an old price does not linger.
            if (bean.salesPrice.isNotNullOrEmpty()) {
                viewsBinding.tvItemGoodsListPrice.text =
                    bean.showPrice().pricesSizeShow(10, 14, 10,
                        R.color.common_f40f0f, R.color.common_f40f0f, R.color.common_f40f0f)
            } else {
                viewsBinding.tvItemGoodsListPrice.text = ""
            }
            // A minUnit of "box", for example, shows as "/box" after the price.
            viewsBinding.tvItemGoodsListPriceUnit.text = "/${bean.minUnit}"
            viewsBinding.tvItemGoodsListPriceUnit.setTextSizeSp(9f)

            // 绘制 icon tag
            if (bean.isEmptyPriceIcon()) {
                viewsBinding.ivItemGoodsListPriceTag2.gone()
            } else {
                // Loads priceIcon only when it is non-null.
                viewsBinding.ivItemGoodsListPriceTag2.invisible(bean.priceIcon.isNotNullOrEmpty())
                bean.priceIcon?.let {
                    ImageUtil.showPic(context, it, viewsBinding.ivItemGoodsListPriceTag2)
                }
            }
            // 绘制 tag
            if (bean.isEmptyBicon()) {
                viewsBinding.flowItemGoodsListTag.gone()
            } else {
                viewsBinding.flowItemGoodsListTag.invisible(bean.bIcon.isNotNullOrEmpty())
                if (bean.bIcon.isNotNullOrEmpty()) {
                    // The old children are removed first, or icons from earlier binds would pile
                    // up in the recycled row.
                    viewsBinding.flowItemGoodsListTag.removeAllViews()
                    // Each bIcon entry gets its own new view, with the image loaded at 14dp.
                    bean.bIcon.map {
                        val addIconView = addPlaceholderView()
                        ImageUtil.showPic(context, it, addIconView.ivIcon, 14.dp2px)
                        viewsBinding.flowItemGoodsListTag.addView(addIconView.root)
                    }
                } else {
                    // When bIcon is null or empty but isEmptyBicon() is false, the row holds a
                    // single empty placeholder view.
                    viewsBinding.flowItemGoodsListTag.removeAllViews()
                    viewsBinding.flowItemGoodsListTag.addView(addPlaceholderView().root)
                }
            }
            // 绘制 cicon ticket
            if (bean.isEmptyCicon()) {
                viewsBinding.flowItemGoodsListTicket.gone()
            } else {
                // The ticket row follows the same rules as the tag row, driven by cIcon and
                // isEmptyCicon().
                viewsBinding.flowItemGoodsListTicket.invisible(bean.cIcon.isNotNullOrEmpty())
                if (bean.cIcon.isNotNullOrEmpty()) {
                    viewsBinding.flowItemGoodsListTicket.removeAllViews()
                    bean.cIcon.map {
                        val addIconView = addPlaceholderView()
                        ImageUtil.showPic(context, it, addIconView.ivIcon, 14.dp2px)
                        viewsBinding.flowItemGoodsListTicket.addView(addIconView.root)
                    }
                } else {
                    viewsBinding.flowItemGoodsListTicket.removeAllViews()
                    viewsBinding.flowItemGoodsListTicket.addView(addPlaceholderView().root)
                }
            }
        }
    }

    /**
     * Inflates with a null parent, so each call returns a new detached view that the caller adds
     * to a row.
     */
    fun addPlaceholderView(): CommonIconItemBinding {
        return CommonIconItemBinding.bind(LayoutInflater.from(context).inflate(com.elvatro.common.R.layout.common_icon_item, null))
    }

}
