/*
 * Renders one category row with the same layout binding and logo rule as brand content rows,
 * reading name and logo from childrenBean instead of brandInfoBean.
 */
package com.elvatro.search.adapter.provider

import android.text.TextUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.common.util.ImageUtil
import com.elvatro.library_multiple_layout.bean.search.SearchOftenBuyCategoryBean
import com.elvatro.search.databinding.SearchItemBrandContentBinding

/**
 * 常购分类内容
 */
class SearchCategoryContentProvider(
    override val itemViewType: Int,
    override val layoutId: Int
) : BaseItemProvider<SearchOftenBuyCategoryBean>() {

    override fun convert(helper: BaseViewHolder, item: SearchOftenBuyCategoryBean) {
        // bind looks up views in the already inflated row rather than inflating it, so the
        // layoutId given here must hold the brand content view ids or bind throws.
        val binding = SearchItemBrandContentBinding.bind(helper.itemView)
        binding.run {
            tvItemBrandContentTitle.text = item.childrenBean.name
            // TextUtils.isEmpty skips the image load for both null and zero-length logos, as
            // brands do.
            if (!TextUtils.isEmpty(item.childrenBean.logo)) {
                ImageUtil.showPicCenterInside(context, item.childrenBean.logo, ivItemBrandContent)
            } else {
                ivItemBrandContent.setImageDrawable(null)
            }
        }
    }
}
