/*
 * Fills a store header row from item.storeHeadBean: name, circular logo, an "enter store" button,
 * a flow row of tag images, and a closing-time group. Only rows after the first get extra top
 * margin and bottom padding. Tag images are placed in views inflated by addPlaceholderView, and
 * the flow row is emptied before it is rebuilt or hidden.
 */
package com.elvatro.main.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.common.databinding.CommonIconItemBinding
import com.elvatro.common.ext.dp2px
import com.elvatro.common.ext.visible
import com.elvatro.common.ext.setTextEx
import com.elvatro.common.ext.setTextColorEx
import com.elvatro.common.ext.setTextSizeSp
import com.elvatro.common.util.ImageUtil
import com.elvatro.library_multiple_layout.databinding.MultiShopTitleFollowBinding
import com.elvatro.main.R
import com.elvatro.main.entity.SearchGoodsBean

/**
 *店铺商品，店铺
 */
class MainGoodStoreHeadProvider(override val itemViewType: Int, override val layoutId: Int): BaseItemProvider<SearchGoodsBean.SearchGoodsAllBean>() {

    override fun convert(helper: BaseViewHolder, item: SearchGoodsBean.SearchGoodsAllBean) {
        val mBinding = MultiShopTitleFollowBinding.bind(helper.itemView)
        // Position 0 keeps the layout's own margin and padding. Every later header is pushed down
        // by a 10 top margin and gets 10 bottom padding.
        if (helper.layoutPosition != 0) {
            val params = mBinding.root.layoutParams as RecyclerView.LayoutParams
            params.setMargins(0, 10.dp2px, 0, 0)
            mBinding.root.layoutParams = params
            mBinding.root.setPadding(0, 0, 0, 10.dp2px)
        }
        mBinding.root.background = ResourcesCompat.getDrawable(context.resources, R.drawable.common_bg_12dp_ffffff_stroke_topleft_topright, context.theme)
        mBinding.viewLineShop.visible(true)
        // With tags present, the flow row is emptied and refilled with one icon per tag. With
        // none, it is emptied and hidden, so a recycled header shows no old tags.
        if (item.storeHeadBean.tags.size > 0) {
            mBinding.flowItemShopTitleFollowTips.visible(true)
            mBinding.flowItemShopTitleFollowTips.removeAllViews()
            for (tag in item.storeHeadBean.tags) {
                val placeHolderBinding = addPlaceholderView()
                ImageUtil.showPic(context, tag, placeHolderBinding.ivIcon, 14.dp2px.toFloat())
                mBinding.flowItemShopTitleFollowTips.addView(placeHolderBinding.root)
            }
        } else {
            mBinding.flowItemShopTitleFollowTips.removeAllViews()
            mBinding.flowItemShopTitleFollowTips.visible(false)
        }
        mBinding.tvItemShopTitleFollowName.setTextEx(item.storeHeadBean.storeName).setTextColorEx(R.color.common_212121).setTextSizeSp(16f)
        mBinding.tvItemShopTitleFollowName.typeface = Typeface.DEFAULT_BOLD
        ImageUtil.showCirclePic(context, item.storeHeadBean.logo, mBinding.ivItemShopTitleFollowPic, R.drawable.common_icon_store_default, R.drawable.common_icon_store_default, R.drawable.common_icon_store_default)
        // The button text "进店" means enter store. It is drawn in red with a red rounded-stroke
        // background, chained through safe calls on the extension results.
        mBinding.tvItemShopTitleFollowOpt.setTextEx("进店")?.setTextColorEx(R.color.main_f40f0f)?.setBackground(this@MainGoodStoreHeadProvider.context.getDrawable(R.drawable.common_bg_corners_22dp_solid_stroke_f40f0f))
        val params = mBinding.tvItemShopTitleFollowOpt.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(0, 20.dp2px, 15.dp2px, 0)
        mBinding.tvItemShopTitleFollowOpt.layoutParams = params
        //店铺关店逻辑
        mBinding.groupCloseTime.visible(item.storeHeadBean.showStatus == "CLOSE")
        mBinding.tvCloseTime.text = item.storeHeadBean.close.businessDate
    }

    /**
     * Parent is null, so the inflated icon's XML layout_* attributes are dropped when the flow row
     * adds it.
     */
    fun addPlaceholderView(): CommonIconItemBinding {
        return CommonIconItemBinding.bind(
            LayoutInflater.from(context).inflate(com.elvatro.common.R.layout.common_icon_item, null)
        )
    }

}
