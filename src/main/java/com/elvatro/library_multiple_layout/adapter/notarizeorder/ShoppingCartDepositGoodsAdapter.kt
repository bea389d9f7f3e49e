/*
 * Binds deposit goods into the shared cart-dialog item binding, hiding the price group, loading
 * the icon with rounded corners, and showing a quantity badge only for more than one unit.
 */
package com.elvatro.library_multiple_layout.adapter.notarizeorder

import android.text.TextUtils
import android.view.View
import com.elvatro.common.databinding.CommonCartDialogDetailItemItemDynamicItemItemBinding
import com.elvatro.common.dialog.bean.GoodsInfo
import com.elvatro.common.util.ImageUtil
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder

class ShoppingCartDepositGoodsAdapter(data: MutableList<GoodsInfo>? = null) :
    BaseBindingAdapter<CommonCartDialogDetailItemItemDynamicItemItemBinding, GoodsInfo>(data) {
    override fun convert(
        holder: VBViewHolder<CommonCartDialogDetailItemItemDynamicItemItemBinding>,
        item: GoodsInfo
    ) {
        holder.vb.groupPrice.visibility = View.GONE
        ImageUtil.showRoundPic(context,item.icon,holder.vb.ivGoodsImg,8)

        // The threshold is above 1, unlike the other goods adapters: buyNum "1" hides the badge
        // and "3" shows "x3"; buyNum must be empty or an integer string.
        if(!TextUtils.isEmpty(item.buyNum) && Integer.parseInt(item.buyNum) > 1){
            holder.vb.groupNumber.visibility = View.VISIBLE
            holder.vb.tvNumber.text = "x"+ item.buyNum
        }else{
            holder.vb.groupNumber.visibility = View.GONE
        }
    }
}
