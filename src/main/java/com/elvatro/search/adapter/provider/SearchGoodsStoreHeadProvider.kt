/*
 * Binds the store header row of the search list into the shop title-and-follow layout. convert
 * hides the divider, clears the background and shows the store name in bold at 16 with a circular
 * logo. It turns the action button into a white "进入店铺" label on a red rounded background. A
 * closing-time group is tied to the store's status, and no state is kept between calls.
 */
package com.elvatro.search.adapter.provider

import android.graphics.Typeface
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.common.ext.setTextColorEx
import com.elvatro.common.ext.setTextEx
import com.elvatro.common.ext.setTextSizeSp
import com.elvatro.common.ext.visible
import com.elvatro.common.util.ImageUtil
import com.elvatro.library_multiple_layout.bean.search.SearchGoodsBean
import com.elvatro.library_multiple_layout.databinding.MultiShopTitleFollowBinding
import com.elvatro.search.R

class SearchGoodsStoreHeadProvider(override val itemViewType : Int , override val layoutId : Int) :
    BaseItemProvider<SearchGoodsBean.SearchGoodsAllBean>() {

    override fun convert(helper: BaseViewHolder, item: SearchGoodsBean.SearchGoodsAllBean) {
        val binding = MultiShopTitleFollowBinding.bind(helper.itemView)
        binding.viewLineShop.visible(false)
        // Colour 0 is fully transparent, so the layout's own background is removed.
        binding.root.setBackgroundColor(0)
        binding.tvItemShopTitleFollowName
            .setTextEx(item.storeHeadBean.storeName)
            .setTextColorEx(R.color.common_212121)
            .setTextSizeSp(16f)
        binding.tvItemShopTitleFollowName.typeface = Typeface.DEFAULT_BOLD
        ImageUtil.showCirclePic(context, item.storeHeadBean.logo, binding.ivItemShopTitleFollowPic)
        binding.tvItemShopTitleFollowOpt.setTextEx("进入店铺")
            .setTextColorEx(R.color.common_white)
            .setBackground(context.getDrawable(R.drawable.common_bg_corners_5dp_solid_f40f0f))

        // The comparison is exact and case-sensitive, so only "CLOSE" turns the group on. Any
        // other value, including null, turns it off.
        binding.groupCloseTime.visible(item.storeHeadBean.showStatus == "CLOSE")
        // The business date is written even when the closing group is hidden.
        binding.tvCloseTime.text = item.storeHeadBean.close.businessDate
    }
}
