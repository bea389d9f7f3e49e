/*
 * Fills one row per order that can be invoiced: the order number, order time, the amount still
 * available to apply, a check mark from isSelect, and up to three goods thumbnails. Taps on the
 * check icon and the view-order link are registered as child clicks, so the screen handles
 * selection and navigation in its own listener. This adapter only reads isSelect and never changes
 * it.
 */
package com.elvatro.user.adapter

import android.view.LayoutInflater
import com.elvatro.common.ext.pricesSizeShow
import com.elvatro.common.ext.setDrawablesIcon
import com.elvatro.common.util.ImageUtil
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.user.R
import com.elvatro.user.databinding.UserInvoiceOrderListItemBinding
import com.elvatro.user.databinding.UserInvoiceOrderListItemImgBinding
import com.elvatro.user.entity.UserInvoiceOrderListBean

class UserInvoiceOrderListAdapter(data: MutableList<UserInvoiceOrderListBean>) :
    BaseBindingAdapter<UserInvoiceOrderListItemBinding, UserInvoiceOrderListBean>(data) {

    var isEdit = false

    // 初始化, children
    init {
        addChildClickViewIds(R.id.ivUserCheck, R.id.tvUserViewOrder)
    }

    override fun convert(
        holder: VBViewHolder<UserInvoiceOrderListItemBinding>,
        item: UserInvoiceOrderListBean
    ) {
        holder.vb.apply {
            tvUserViewOrder.setDrawablesIcon(res = 0)
            tvUserViewOrder.setDrawablesIcon(
                width = 14,
                height = 13,
                gravity = 3,
                res = R.drawable.common_arrow_right_757575,
                padding = 2
            )
            tvUserOrderNumber.text = "订单号：${item.orderNo}"
            tvUserOrderTime.text = "下单时间：${item.createTime}"
            tvUserOrderAmount.text = item.canApplyMoney.toString().pricesSizeShow(
                14,
                18,
                14,
                R.color.common_f40f0f,
                R.color.common_f40f0f,
                R.color.common_f40f0f
            )
            if (item.isSelect) {
                ivUserCheck.setImageResource(R.drawable.common_selected)
            } else if (!item.isSelect) {
                ivUserCheck.setImageResource(R.drawable.common_no_selected_c4c4c4)
            }

            // Rows are recycled, so thumbnails added for an earlier order must be cleared first;
            // without this they would pile up on each rebind.
            llUserOrderMoreItem.removeAllViews()
            item.goodsList.forEachIndexed { index, bean ->
                if (index in 0..2) {
                    val newBinding =
                        UserInvoiceOrderListItemImgBinding.inflate(LayoutInflater.from(context))
                    newBinding.tvUserNumber.text = "x${bean.buyNumber}"
                    ImageUtil.showRoundPic(
                        context,
                        bean.thumbImg!!,
                        newBinding.ivUserImg,
                        8
                    )
                    // setPadding takes pixels, so this leaves an 8 px gap, not 8 dp, to the right
                    // of each thumbnail.
                    newBinding.root.setPadding(0, 0, 8, 0)

                    llUserOrderMoreItem.addView(newBinding.root)
                }

            }
        }
    }

}
