/*
 * Binds a cart row that groups several deposit goods, showing a select icon, a totals line, tip
 * text and a preview of up to three goods. The ShoppingCartDepositBean's depositData and its
 * groupDeposit decide everything shown; the final-payment value "0" switches the row between a
 * deposit-total mode and a final-payment mode. The goods preview is built fresh on each bind: the
 * old preview is removed from llGoods, and a new view with its own grid RecyclerView and
 * ShoppingCartDepositGoodsAdapter is inflated and added. Taps on the select icon and the goods
 * area go to the owning adapter's child-click listener.
 */
package com.elvatro.library_multiple_layout.layout.cart

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.common.ext.pricesSizeShow
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.adapter.notarizeorder.ShoppingCartDepositGoodsAdapter
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.cart.ShoppingCartDepositBean
import com.elvatro.common.dialog.bean.GoodsInfo

class MultipleLayoutShoppingCartDepositMultiple : BaseItemProvider<BaseMultipleLayoutBean>() {
    /**
     * These ids are registered once per provider; the adapter, not this class, reacts to the taps.
     */
    init {
        addChildClickViewIds(R.id.ivDepositMultipleSelect)
        addChildClickViewIds(R.id.llGoods)
    }

    override val itemViewType: Int
        get() = MultipleLayoutItemType.MULTIPE_LAYOUT_CART_DEPOSIT_MULTIPLE

    override val layoutId: Int
        get() = R.layout.multiplelayout_cart_deposit_multiple

    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        if (item is ShoppingCartDepositBean) {
            //设置隐藏或者显示
            val params = helper.getView<ConstraintLayout>(R.id.clView).layoutParams
            // Here, unlike the single deposit header, only edit mode decides whether the row
            // shows: outside edit mode it is hidden and shrunk to 0×0.
            if (!item.isEdit) {
                helper.getView<ConstraintLayout>(R.id.clView).visibility=View.GONE
                params.height = 0
                params.width = 0
            } else {
                helper.getView<ConstraintLayout>(R.id.clView).visibility=View.VISIBLE
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            // The changed params are set back on the view so that the new width and height take
            // effect.
            helper.getView<ConstraintLayout>(R.id.clView).layoutParams = params
            helper.getView<LinearLayout>(R.id.llBottom).visibility=View.VISIBLE

            // isFinalPayment "0" means deposit-total mode: a disabled icon, the deposit label and
            // depositTotal as the price. Any other value, including null, falls to the
            // final-payment branch.
            if (TextUtils.equals(item.depositData.groupDeposit.isFinalPayment, "0")){
                helper.getView<ImageView>(R.id.ivDepositMultipleSelect).setImageResource(R.drawable.common_unable_selected)
                helper.getView<TextView>(R.id.tvLeftText).text="定金合计："
                helper.getView<TextView>(R.id.tvPrice).text =
                    pricesSizeShow(item.depositData.depositTotal,14,18,14,R.color.common_f40f0f,R.color.common_f40f0f,R.color.common_f40f0f,true,true,true)
            }else{
                if (TextUtils.equals(item.depositData.groupDeposit.selected, "1")) {
                    helper.getView<ImageView>(R.id.ivDepositMultipleSelect)
                        .setImageResource(R.drawable.common_selected)
                } else {
                    helper.getView<ImageView>(R.id.ivDepositMultipleSelect)
                        .setImageResource(R.drawable.common_no_selected_c4c4c4)
                }
                // The label is built by joining strings; for example, selectedCommodityTypes 2
                // gives the text with 2 before the unit character.
                helper.getView<TextView>(R.id.tvLeftText).text="已选中"+item.depositData.selectedCommodityTypes + "种，尾款合计："
                helper.getView<TextView>(R.id.tvPrice).text =
                    pricesSizeShow(item.depositData.finalPaymentAmount,14,18,14,R.color.common_f40f0f,R.color.common_f40f0f,R.color.common_f40f0f,true,true,true)
                helper.getView<TextView>(R.id.tvrightText).text =
                    "不含运费"
            }


            helper.getView<TextView>(R.id.tvTitle).text = item.depositData.groupDeposit.tipsTitle
            helper.getView<TextView>(R.id.tvContent).text = item.depositData.groupDeposit.tipsWord
            // The content colour follows the same "0" test as the mode above, so the text colour
            // and the mode always change together.
            if (TextUtils.equals(item.depositData.groupDeposit.isFinalPayment, "0")){
                helper.getView<TextView>(R.id.tvContent)
                    .setTextColor(Color.parseColor("#757575"))
            }else {
                helper.getView<TextView>(R.id.tvContent)
                    .setTextColor(Color.parseColor("#F40F0F"))
            }
            var goodsList = mutableListOf<GoodsInfo>()
            // Clearing llGoods first means a recycled holder that is bound again does not end up
            // with stacked preview views.
            helper.getView<LinearLayout>(R.id.llGoods).removeAllViews()
            var view = LayoutInflater.from(context)
                .inflate(R.layout.multi_cart_deposit_goods_item, null)
            view.findViewById<AppCompatTextView>(R.id.tvName).visibility= View.GONE
            view.findViewById<TextView>(R.id.tvNameMsg).visibility= View.GONE
            // The count line joins commodityTypes and goodsQtyTotal; for example, 4 and 7 give a
            // second line reading 共4种7件.
            view.findViewById<TextView>(R.id.tvNumber).text="查看全部\n共${item.depositData.commodityTypes}种${item.depositData.goodsQtyTotal}件"
            val rvGoods = view.findViewById(R.id.rvGoods) as RecyclerView
            // The preview keeps at most three goods: a list of 5 copies indices 0 to 2, a list of
            // 2 copies both, and an empty list leaves the adapter with no items.
            if (item.depositData.goodsList.size > 0) {
                if (item.depositData.goodsList.size > 3) {
                    for (i in 0..2) {
                        goodsList.add(item.depositData.goodsList.get(i))
                    }
                } else {
                    goodsList.addAll(item.depositData.goodsList)
                }
            }
            // Three grid columns match the cap of three goods, so the preview fits in one row.
            rvGoods.layoutManager = GridLayoutManager(context, 3)
            rvGoods.adapter =ShoppingCartDepositGoodsAdapter(goodsList)
            helper.getView<LinearLayout>(R.id.llGoods).addView(view)
        }
    }
}
