/*
 * Binds each BuyGroup to an order-confirmation group card. The card holds a header, kind and piece
 * counts, an optional notice, an optional two-row amount block, and a nested 3-column grid that
 * previews the goods. Taps on tvNumber are delivered through the base adapter's child-click
 * mechanism.
 */
package com.elvatro.deposit.adapter

import androidx.recyclerview.widget.GridLayoutManager
import com.elvatro.common.dialog.bean.BuyGroup
import com.elvatro.common.ext.default
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.visible
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.deposit.R
import com.elvatro.deposit.databinding.DepositItemDepositOrderGoodsBinding

class DepositNotarizeOrderAdapter(itemList: MutableList<BuyGroup>) : BaseBindingAdapter<DepositItemDepositOrderGoodsBinding, BuyGroup>(
        itemList
) {
    init {
        // Registers tvNumber so that a tap on it reaches the adapter's child click listener rather
        // than only the row click.
        addChildClickViewIds(R.id.tvNumber)
    }
    override fun convert(holder: VBViewHolder<DepositItemDepositOrderGoodsBinding>, item: BuyGroup) {
        with(holder.vb) {
            tvGroupCount.visible(item.isCanBuy)
            tvGroupCount.text = "本次共下单${item.totalKindCount}种商品，以下是商品明细"
            ivGroupIcon.visible(item.isCanBuy)
            tvGroupTitle.text = item.groupTitle.default()
            tvNumber.text = "共${item.totalKindCount}种\n${item.totalCount}件"
            tvNoticeTips.visible(item.noticeTips.isNotNullOrEmpty())
            tvNoticeTips.text = item.noticeTips.default()
            // The amount block needs at least two entries: entry 0 fills the deposit row and entry
            // 1 fills the tail row. With zero or one entry, the whole group is hidden. Elvis binds
            // before >=, so a null list counts as size 0.
            if (item.amountList?.size ?: 0 >= 2) {
                groupAmount.visible()
                tvDepositMoney.text =
                        item.amountList!![0].labelName + "¥" + item.amountList!![0].labelValue
                // A non-empty labelTime goes on its own line above labelTips, so "T" and "tips"
                // give "T\ntips". Otherwise only labelTips is shown.
                tvDepositTip.text = if (item.amountList!![0].labelTime.isNullOrEmpty()) {
                    item.amountList!![0].labelTips
                } else {
                    item.amountList!![0].labelTime + "\n" + item.amountList!![0].labelTips
                }

                tvTailMoney.text =
                        item.amountList!![1].labelName + "¥" + item.amountList!![1].labelValue
                tvTailTip.text = if (item.amountList!![1].labelTime.isNullOrEmpty()) {
                    item.amountList!![1].labelTips
                } else {
                    item.amountList!![1].labelTime + "\n" + item.amountList!![1].labelTips
                }
            } else {
                groupAmount.visible(false)
            }

            // A fresh inner adapter is set on every bind. With 5 goods only indices 0..2 are
            // passed, and 3 or fewer pass through unchanged.
            rvOrderGoods.adapter = DepositListPreOrderGoodsAdapter(
                    if ((item.goodsList?.size ?: 0) > 3) {
                        //超出3个只显示前3个商品
                        item.goodsList?.subList(0, 3)
                    } else {
                        item.goodsList
                    }
            )
            // The 3-column span matches the cap of three preview goods, so the preview always fits
            // in one row.
            rvOrderGoods.layoutManager = GridLayoutManager(context, 3)

        }
    }
}
