/*
 * Binds the header above saved goods that can no longer be bought, reusing the cart's cannot-buy
 * header layout. It always shows the divider and always hides the collect group. The delete group
 * appears only when `isEdit` is false.
 */
package com.elvatro.user.adapter.mycollect

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.common.ext.visible
import com.elvatro.library_multiple_layout.databinding.MultiplelayoutCartCannotBuyTopItemBinding
import com.elvatro.user.entity.UserMyCollectGoodsBean

class UserMyCollectGoodsHeaderProvider(
    override val itemViewType: Int,
    override val layoutId: Int
) : BaseItemProvider<UserMyCollectGoodsBean>() {



    override fun convert(helper: BaseViewHolder, item: UserMyCollectGoodsBean) {

        val binding = MultiplelayoutCartCannotBuyTopItemBinding.bind(helper.itemView)
        binding.viewLine.visible()
        binding.groupDelete.visible(!item.isEdit)
        binding.groupCollect.visible(false)


    }
}
