/*
 * Binds a brand item by setting its title and loading its image with centre-inside scaling. When
 * there is no usable image string, it falls back to the app launcher icon.
 */
package com.elvatro.main.adapter.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.util.ImageUtil
import com.elvatro.main.R
import com.elvatro.main.databinding.MainItemCatetypeBrandBinding
import com.elvatro.main.entity.CateTypeDetailsBean

/**
 *    ClassName:      MainCateTypeBrandProvider
 *    Description:    Brand item
 */
class MainCateTypeBrandProvider(override val itemViewType: Int, override val layoutId: Int) :
    BaseItemProvider<CateTypeDetailsBean>() {

    override fun convert(helper: BaseViewHolder, item: CateTypeDetailsBean) {
        val binding = MainItemCatetypeBrandBinding.bind(helper.itemView)
        binding.tvItemCateTypeBrandTitle.text = item.title

        // When isNotNullOrEmpty returns false, the launcher drawable is loaded instead. Both
        // branches load an image, so a recycled view never keeps the previous item's picture.
        if(item.image.isNotNullOrEmpty()){
            ImageUtil.showPicCenterInside(context,item.image,binding.ivItemCateTypeBrand)
        }else{
            ImageUtil.showPicCenterInside(context,R.drawable.app_ic_launcher,binding.ivItemCateTypeBrand)
        }
    }
}
