/*
 * Binds the deposit header row of the shopping cart list, filling a ShoppingCartDepositHeaderBean
 * into a ConstraintLayout with a select icon, tip title and text, and an optional "more" row.
 * convert reads only flags and strings from the bean; it never changes the bean. Clicks on the
 * select icon and the "more" row are handed to the owning adapter, which handles them. The deposit
 * flag, the final-payment string and the selected string together choose which icon and text
 * colour are shown.
 */
package com.elvatro.library_multiple_layout.layout.cart

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.cart.ShoppingCartDepositHeaderBean

/**
 * Used by a multi-type adapter, which picks this provider for any bean whose item type equals the
 * itemViewType below.
 */
class MultipleLayoutShoppingCartDeposit : BaseItemProvider<BaseMultipleLayoutBean>() {
    /**
     * Registers both ids so that taps on them go to the adapter's child-click listener; the
     * registration runs once per provider instance.
     */
    init {
        addChildClickViewIds(R.id.ivDepositSelect)
        addChildClickViewIds(R.id.clDepositMore)
    }

    override val itemViewType: Int
        get() = MultipleLayoutItemType.MULTIPE_LAYOUT_CART_DEPOSIT

    override val layoutId: Int
        get() = R.layout.multiplelayout_cart_deposit_top_item

    /**
     * Beans that are not ShoppingCartDepositHeaderBean are ignored, so a mismatched type leaves
     * the recycled view unchanged.
     */
    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        if (item is ShoppingCartDepositHeaderBean) {
            //设置隐藏或者显示
            val params = helper.getView<ConstraintLayout>(R.id.clView).layoutParams
            // The row collapses only when the bean is a deposit and the cart is not in edit mode;
            // any other combination shows it at full width.
            if (item.isDeposit&&!item.isEdit) {
                helper.getView<ConstraintLayout>(R.id.clView).visibility=View.GONE
                params.height = 0
                params.width = 0
            } else {
                helper.getView<ConstraintLayout>(R.id.clView).visibility=View.VISIBLE
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
            }

            helper.getView<TextView>(R.id.tvTitle).text = item.tipsTitle
            helper.getView<TextView>(R.id.tvContent).text = item.tipsWord


            // A deposit whose final-payment value is "0" always gets the disabled icon, whatever
            // selected holds; for example, isDeposit true, isFinalPayment "0" and selected "1"
            // still shows it disabled.
            if (TextUtils.equals(item.isFinalPayment, "0")&&item.isDeposit){
                helper.getView<ImageView>(R.id.ivDepositSelect).setImageResource(R.drawable.common_unable_selected)
            }else{
                if (TextUtils.equals(item.selected, "1")) {
                    helper.getView<ImageView>(R.id.ivDepositSelect)
                        .setImageResource(R.drawable.common_selected)
                } else {
                    helper.getView<ImageView>(R.id.ivDepositSelect)
                        .setImageResource(R.drawable.common_no_selected_c4c4c4)
                }
            }
            // TextUtils.equals treats null as unequal to "1", so a deposit with a null or empty
            // final-payment value takes the first colour, and only isFinalPayment "1" or a
            // non-deposit takes the second.
            if (item.isDeposit&&!TextUtils.equals(item.isFinalPayment, "1")) {
                helper.getView<TextView>(R.id.tvContent)
                    .setTextColor(Color.parseColor("#757575"))
            } else {
                helper.getView<TextView>(R.id.tvContent)
                    .setTextColor(Color.parseColor("#F40F0F"))
            }
            // TextUtils.isEmpty is true for both null and "", so the more row shows only when no
            // final-payment value is set and isMore is true.
            if (TextUtils.isEmpty(item.isFinalPayment)&&item.isMore){
                helper.getView<ConstraintLayout>(R.id.clDepositMore).visibility=View.VISIBLE
                // isRightType chooses the state: when it is false, the row shows the expand label
                // with a down arrow, and when it is true, the collapse label with an up arrow.
                if (!item.isRightType) {
                    helper.getView<TextView>(R.id.tvType)
                        .text = "展开"
                    helper.getView<ImageView>(R.id.ivArrows)
                        .setImageResource(com.elvatro.common.R.drawable.common_arrow_bottom_757575)
                } else {
                    helper.getView<TextView>(R.id.tvType)
                        .text = "收起"
                    helper.getView<ImageView>(R.id.ivArrows)
                        .setImageResource(com.elvatro.common.R.drawable.common_arrow_up_757575)
                }

            }else{
                helper.getView<ConstraintLayout>(R.id.clDepositMore).visibility=View.GONE
            }
        }
    }
}
