/*
 * Binds a sub-category tile with its title and its image, using a default goods drawable when the
 * image string is empty. A mask made of a text view and an image view covers the tile only when
 * the entry's visible field is 0.
 */
package com.elvatro.main.adapter.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.common.R
import com.elvatro.common.ext.visible
import com.elvatro.common.util.ImageUtil
import com.elvatro.library_multiple_layout.databinding.MainItemCatetypeContentBinding
import com.elvatro.main.entity.CateTypeDetailsBean

/**
 *    ClassName:      MainCateTypeContentProvider
 *    Description:    细分类
 */
class MainCateTypeContentProvider(override val itemViewType: Int, override val layoutId: Int) :
    BaseItemProvider<CateTypeDetailsBean>() {

    override fun convert(helper: BaseViewHolder, item: CateTypeDetailsBean) {
        val binding = MainItemCatetypeContentBinding.bind(helper.itemView)
        binding.tvItemCateTypeContentTitle.text = item.title
        // image is read with isEmpty, so it has to be non-null here. An empty string loads
        // common_ic_goods_def in place of a URL.
        if (item.image.isEmpty()) {
            ImageUtil.showPic(
                context,
                R.drawable.common_ic_goods_def,
                binding.ivItemCateTypeContent
            )
        } else {
            ImageUtil.showPic(context, item.image, binding.ivItemCateTypeContent)
        }
        // 不可见的分类显示遮罩
        binding.tvItemCateTypeContentMask.visible(item.visible == 0)
        // Both mask views use the same test. Any visible value other than 0 hides them, so a
        // recycled tile drops a mask left over from an earlier item.
        binding.tvItemCateTypeContentMaskImg.visible(item.visible == 0)
    }
}
