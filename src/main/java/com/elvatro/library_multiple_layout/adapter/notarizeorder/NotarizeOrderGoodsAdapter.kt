/*
 * Binds buyable goods on the order-confirmation page into rows of the shared cart-dialog item
 * binding: the picture loads with corner radius 8, both price views are hidden, and a quantity
 * badge appears only when a positive count is present.
 */
package com.elvatro.library_multiple_layout.adapter.notarizeorder

import android.text.TextUtils
import android.view.View
import com.elvatro.common.databinding.CommonCartDialogDetailItemItemDynamicItemItemBinding
import com.elvatro.common.dialog.bean.GoodsBean
import com.elvatro.common.util.ImageUtil
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder

/**
 * @ClassName NotarizeOrderGoodsAdapter
 * @Description 确认订单-可购买商品列表
 */
class NotarizeOrderGoodsAdapter(data: MutableList<GoodsBean>? = null) :BaseBindingAdapter<CommonCartDialogDetailItemItemDynamicItemItemBinding, GoodsBean>(data) {
    override fun convert(
        holder: VBViewHolder<CommonCartDialogDetailItemItemDynamicItemItemBinding>,
        item: GoodsBean
    ) {
        holder.vb.groupPrice.visibility = View.GONE
        ImageUtil.showRoundPic(context,item.picture,holder.vb.ivGoodsImg,8)
        holder.vb.tvGoodsPrice.visibility = View.GONE
        // Both branches set visibility because rows are recycled; count must be empty or an
        // integer string for parseInt, e.g. "2" shows "x2" while "0" or "" hides the badge.
        if(!TextUtils.isEmpty(item.count) && Integer.parseInt(item.count) > 0){
            holder.vb.groupNumber.visibility = View.VISIBLE
            holder.vb.tvNumber.text = "x"+item.count
        }else{
            holder.vb.groupNumber.visibility = View.GONE
        }
    }
}
