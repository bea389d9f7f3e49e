/*
 * Binds one goods preview cell for the order card's grid. It always hides the price group, loads a
 * picture with corner radius 8 only when one is given, and shows the quantity badge only for more
 * than one unit.
 */
package com.elvatro.order.adapter

import android.text.TextUtils
import android.view.View

import com.elvatro.common.databinding.CommonCartDialogDetailItemItemDynamicItemItemBinding
import com.elvatro.common.util.ImageUtil
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.order.entity.OrderListBean

class OrderListItemAdapter(data: MutableList<OrderListBean.Goods>? = null) :
    BaseBindingAdapter<CommonCartDialogDetailItemItemDynamicItemItemBinding, OrderListBean.Goods>(
        data
    ) {
    override fun convert(
        holder: VBViewHolder<CommonCartDialogDetailItemItemDynamicItemItemBinding>,
        item: OrderListBean.Goods
    ) {
        holder.vb.groupPrice.visibility = View.GONE
        // When goodsPicture is empty no image is loaded. The call is also skipped when context is
        // null.
        if (!TextUtils.isEmpty(item.goodsPicture)) {
            context?.let { it1 ->
                ImageUtil.showRoundPic(
                    it1,
                    item.goodsPicture,
                    holder.vb.ivGoodsImg,
                    8
                )
            }
        }
        // A buyNum of "3" shows "x3", while "1" or an empty value hides the badge. A non-numeric
        // buyNum throws NumberFormatException.
        if (!TextUtils.isEmpty(item.buyNum) && Integer.parseInt(item.buyNum) > 1){
            holder.vb.groupNumber.visibility = View.VISIBLE
            holder.vb.tvNumber.text = "x" + item.buyNum
        }else{
            holder.vb.groupNumber.visibility = View.GONE
        }

    }
}
