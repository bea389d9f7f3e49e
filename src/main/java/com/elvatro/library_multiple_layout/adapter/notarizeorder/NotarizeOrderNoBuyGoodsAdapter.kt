/*
 * Binds goods that cannot be bought into the shared cart-dialog item binding, loading each picture
 * with rounded corners and showing a quantity badge only when the count is positive.
 */
package com.elvatro.library_multiple_layout.adapter.notarizeorder

import android.text.TextUtils
import android.view.View
import com.elvatro.common.databinding.CommonCartDialogDetailItemItemDynamicItemItemBinding
import com.elvatro.common.dialog.bean.NoBuyGood
import com.elvatro.common.util.ImageUtil
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder

class NotarizeOrderNoBuyGoodsAdapter(data: MutableList<NoBuyGood>? = null) :
    BaseBindingAdapter<CommonCartDialogDetailItemItemDynamicItemItemBinding, NoBuyGood>(data) {
    override fun convert(
        holder: VBViewHolder<CommonCartDialogDetailItemItemDynamicItemItemBinding>,
        item: NoBuyGood
    ) {
        ImageUtil.showRoundPic(context,item.picture,holder.vb.ivGoodsImg,8)
        // Set on every row without a condition, whereas the buyable-goods adapter never touches
        // the mask; the same binding thus looks different for each list.
        holder.vb.viewMask.visibility = View.VISIBLE
        if(!TextUtils.isEmpty(item.count) && Integer.parseInt(item.count) > 0){
            holder.vb.groupNumber.visibility = View.VISIBLE
            holder.vb.tvNumber.text = "x"+item.count
        }else{
            holder.vb.groupNumber.visibility = View.GONE
        }
    }
}
