/*
 * Renders one brand row in a multi-type search list: the adapter passes each
 * SearchOftenBuyBrandBean of this provider's itemViewType to convert, which writes the brand name
 * and, if present, its logo into the row.
 */
package com.elvatro.search.adapter.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.common.util.ImageUtil
import com.elvatro.library_multiple_layout.bean.search.SearchOftenBuyBrandBean
import com.elvatro.search.databinding.SearchItemBrandContentBinding

class SearchBrandContentProvider(
    override val itemViewType: Int,
    override val layoutId: Int
) : BaseItemProvider<SearchOftenBuyBrandBean>() {

    override fun convert(helper: BaseViewHolder, item: SearchOftenBuyBrandBean) {
        val binding = SearchItemBrandContentBinding.bind(helper.itemView)
        binding.run {
            tvItemBrandContentTitle.text = item.brandInfoBean.name
            // The image is loaded only when the brand has a logo. A null or empty logo clears the
            // image view.
            if (!item.brandInfoBean.logo.isNullOrEmpty()) {
                ImageUtil.showPicCenterInside(context, item.brandInfoBean.logo, ivItemBrandContent)
            } else {
                // Rows are recycled, so without this the view could keep showing the logo of the
                // brand it last displayed.
                ivItemBrandContent.setImageDrawable(null)
            }
        }
    }
}
