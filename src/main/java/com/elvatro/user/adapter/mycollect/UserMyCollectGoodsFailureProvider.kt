/*
 * Draws a saved goods entry that can no longer be bought, reusing the shared one-row goods layout.
 * `convert` forces the image and the presale tag to fixed dp sizes and loads the icon, or a
 * default picture, with rounded corners. It then shows the mask and picks a message from `status`
 * and `stockStatus`. The selection icon follows `isEdit` and `isSelect`, so the list's edit mode
 * controls whether it appears and which drawable it shows.
 */
package com.elvatro.user.adapter.mycollect

import android.graphics.Typeface
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.common.R
import com.elvatro.common.ext.getDp2px
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.setTextColorEx
import com.elvatro.common.ext.setTextEx
import com.elvatro.common.ext.visible
import com.elvatro.common.util.ImageUtil
import com.elvatro.library_multiple_layout.databinding.MultiplelayoutItemGoodsOneRowOneColumnBinding
import com.elvatro.user.entity.UserMyCollectGoodsBean
import com.elvatro.library_multiple_layout.R as MultipleLayoutR

/**
 * 功能类：收藏失效商品
 */
class UserMyCollectGoodsFailureProvider(
    override val itemViewType: Int,
    override val layoutId: Int
) : BaseItemProvider<UserMyCollectGoodsBean>() {



    override fun convert(helper: BaseViewHolder, item: UserMyCollectGoodsBean) {

        val binding = MultiplelayoutItemGoodsOneRowOneColumnBinding.bind(helper.itemView)

        // These parts of the shared layout are not used for failed goods and are hidden on every
        // bind.
        binding.clNotAddText.gone()
        binding.tvPredict.gone()
        //重置宽高
        val layoutParams = binding.ivGoodsImg.layoutParams
        // The image becomes a fixed 116 by 116 dp square, whatever size the layout or an earlier
        // bind gave it.
        layoutParams.width = 116.getDp2px()
        layoutParams.height = 116.getDp2px()
        binding.ivGoodsImg.layoutParams = layoutParams

        val presellLayoutParams = binding.tvPresell.layoutParams
        presellLayoutParams.width = 75.getDp2px()
        presellLayoutParams.height = 22.getDp2px()
        binding.tvPresell.layoutParams = presellLayoutParams


        if (item.data.icon.isNotNullOrEmpty()) {
            ImageUtil.showRoundPic(context, item.data.icon, binding.ivGoodsImg, 8)
        } else {
            ImageUtil.showRoundPic(context, R.drawable.common_ic_goods_def, binding.ivGoodsImg, 8)
        }

        binding.viewCommonGoodsMask.visible()


        // `status` `"0"` is checked first, so an item that is both delisted and has `stockStatus`
        // `"2"` shows the delisted message.
        if (item.data.status == "0") {
            //已下架
            binding.tvGoodsSpec.setTextEx("您收藏的商品已下架").setTextColorEx(MultipleLayoutR.color.common_212121).visible()
            binding.tvGoodsSpec.typeface = Typeface.DEFAULT_BOLD
            binding.tvPresell.setTextEx("已下架").visible()
            binding.tvGoodsTitle.setTextColorEx(MultipleLayoutR.color.common_c4c4c4)

        } else if (item.data.stockStatus == "2") {
            //补货中
            binding.tvGoodsSpec.setTextEx("您收藏的商品正在补货中").setTextColorEx(MultipleLayoutR.color.common_212121).visible()
            binding.tvGoodsSpec.typeface = Typeface.DEFAULT_BOLD
            // Both branches put the same label in the presale tag; only the spec message differs.
            binding.tvPresell.setTextEx("已下架").visible()
            binding.tvGoodsTitle.setTextColorEx(MultipleLayoutR.color.common_c4c4c4)
        }

        binding.tvGoodsTitle.text = item.data.goodsName

        // The checkbox shows only in edit mode, and `isSelect` chooses between the selected and
        // grey unselected drawables.
        binding.ivSelect.visible(item.isEdit)
        binding.ivSelect.setImageResource(if (item.isSelect) MultipleLayoutR.drawable.common_selected else MultipleLayoutR.drawable.common_no_selected_c4c4c4)

    }
}
