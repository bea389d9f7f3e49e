/*
 * Builds the order-confirmation row that lists goods which cannot be bought, bound from a Count
 * item. When the no-buy count is positive, the llNobuyGoods container is emptied and gets one
 * newly inflated goods block: a fixed label, the count, and at most three goods in a three-column
 * grid. Otherwise the container is hidden. Either way, tvGoodsNumber is then set from the buy
 * count, or to a fallback sentence when there is none.
 */
package com.elvatro.library_multiple_layout.layout.notarizeorder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.core.util.CalcUtil
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.adapter.notarizeorder.NotarizeOrderNoBuyGoodsAdapter
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.notarizeorder.Count

/**
 *1.确认订单不可购买商品
 */
class MultiNotarizeOrderNoBuyProvider : BaseItemProvider<BaseMultipleLayoutBean>() {

    init {
        // Registers the container for child-click dispatch, so taps on the whole no-buy block
        // reach the adapter's child-click listener.
        addChildClickViewIds(R.id.llNobuyGoods)
    }

    override val itemViewType: Int get() {
        return MultipleLayoutItemType.MULTIPE_LAYOUT_NOTARIZE_ORDER_NOBUY
    }

    override val layoutId: Int get() {
        return R.layout.multi_notarize_order_nobuy
    }

    /**
     * Items that are not a Count are ignored, leaving the holder as it was last bound.
     */
    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        if (item is Count) {
            // The counts are strings parsed with toInt, so "5" shows the block while an empty
            // string or "0" hides it.
            if (!TextUtils.isEmpty(item.noBuyTotalCount) && item.noBuyTotalCount.toInt() > 0) {
                helper.getView<LinearLayout>(R.id.llNobuyGoods).visibility = View.VISIBLE
                // Holders are recycled, so each bind clears the block added by the previous bind;
                // without this the blocks would pile up.
                helper.getView<LinearLayout>(R.id.llNobuyGoods).removeAllViews()
                // Inflated with no parent and attached at the end of this branch by addView.
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.multi_notarize_order_goods_item, null)
                val textView = view.findViewById<AppCompatTextView>(R.id.tvName)
                textView.text = "当前不可购买的商品"
                val numberView = view.findViewById<TextView>(R.id.tvNumber)
                if (!TextUtils.isEmpty(item.noBuyTotalCount) && item.noBuyTotalCount.toInt() > 0) {
                    numberView.visibility = View.VISIBLE
                    numberView.text = "共计" + item.noBuyTotalCount + "种"
                } else {
                    numberView.visibility = View.GONE
                }

                val shownGoods = ArrayList<com.elvatro.common.dialog.bean.NoBuyGood>()
                // The list is capped at three: for 5 goods, indices 0..2 are copied; for 2 goods,
                // both are copied.
                if (item.noBuyGoods.size > 0 && item.noBuyGoods.size > 3) {
                    for (i in 0..2) {
                        shownGoods.add(item.noBuyGoods[i])
                    }
                } else {
                    shownGoods.addAll(item.noBuyGoods)
                }
                val goods = view.findViewById<RecyclerView>(R.id.rvGoods)
                // Three columns, so the capped list fills at most one row.
                goods.layoutManager = GridLayoutManager(context, 3)
                goods.adapter = NotarizeOrderNoBuyGoodsAdapter(shownGoods)
                helper.getView<LinearLayout>(R.id.llNobuyGoods).addView(view)

            } else {
                helper.getView<LinearLayout>(R.id.llNobuyGoods).visibility = View.GONE
            }

            //本次下单商品种数提示
            if (!TextUtils.isEmpty(item.buyTotalCount) && item.buyTotalCount.toInt() > 0) {
                // Hands the sentence and a colour resource to CalcUtil.setNumColor, and the
                // returned value becomes the text.
                helper.getView<AppCompatTextView>(R.id.tvGoodsNumber).text =
                    CalcUtil.setNumColor(
                        "本次共下单" + item.buyTotalCount + "种商品，以下是商品明细",
                        R.color.common_212121
                    )

            } else {
                // Covers an empty or non-positive buy count.
                helper.getView<AppCompatTextView>(R.id.tvGoodsNumber).text = "本次下单没有可购买的商品"
            }
        }
    }
}
