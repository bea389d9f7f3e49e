/*
 * Binds each product property of a goods detail into one row, with its name in the title view and
 * its value in the content view; the list comes in through the constructor.
 */
package com.elvatro.goods.adapter

import com.elvatro.common.dialog.bean.GoodsDetailBean
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.goods.databinding.GoodsItemAttrsBinding

class GoodsAttrsDialogAdapter :
    BaseBindingAdapter<GoodsItemAttrsBinding, GoodsDetailBean.ProductProperty> {

   constructor(data: MutableList<GoodsDetailBean.ProductProperty>) : super(data)

    override fun convert(holder: VBViewHolder<GoodsItemAttrsBinding>, item: GoodsDetailBean.ProductProperty) {
        holder.vb.apply {
            tvItemGoodsAttrsTitle.text = item.name
            tvItemGoodsAttrsContent.text = item.value
        }
    }

}
