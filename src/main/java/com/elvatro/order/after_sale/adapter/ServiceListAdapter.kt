/*
 * Fills each after-sales service row with its number, apply time, an optional overdue hint, type
 * and status words, a kind and piece count, a three-column goods preview and one generated button
 * per entry in the record's button list. Button taps go to the caller's block, and any other tap
 * on the row opens the service detail route for that after-sales number.
 */
package com.elvatro.order.after_sale.adapter

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.entity.ButtonListEntity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.dp2px
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.setTextColorEx
import com.elvatro.common.ext.visible
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.order.R
import com.elvatro.order.databinding.OrderServiceListItemBinding
import com.elvatro.order.entity.ServiceListItemEntity

class ServiceListAdapter(
    data: MutableList<ServiceListItemEntity>? = null,
    private val block: (ButtonListEntity) -> Unit
) : BaseBindingAdapter<OrderServiceListItemBinding, ServiceListItemEntity>(data) {
    override fun convert(holder: VBViewHolder<OrderServiceListItemBinding>, item: ServiceListItemEntity) {
        holder.vb.tvServiceId.text = "服务编号：${item.aftersalesNo}"
        holder.vb.tvApplyTime.text = "申请时间：${item.createdAt}"
        // A null or empty tip hides the view, but the text is still assigned on every bind, so a
        // recycled row never keeps the previous item's tip.
        holder.vb.tvOverTime.visible(item.returnOvertimeTips.isNotNullOrEmpty())
        holder.vb.tvOverTime.text = item.returnOvertimeTips
        holder.vb.tvType.text = item.asTypeWord
        holder.vb.tvStatus.text = item.asStatusWord
        holder.vb.tvNumber.text = "共${item.kind}种\n${item.cases}件"

        val rvGoodList = holder.vb.rvGoodList
        // The three columns match the three-item cap below: 5 goods show the first three in one
        // row, 2 goods show both, and a null goods list is passed on as null.
        rvGoodList.layoutManager = GridLayoutManager(context, 3)
        // At most the first three goods are previewed
        holder.vb.rvGoodList.adapter = AfterSaleSkuItemAdapter(
            if (item.goodsList?.size ?: 0 >= 3) item.goodsList?.subList(0, 3) else item.goodsList
        )

        // Rows are recycled, so buttons built for an earlier item must be cleared first or they
        // would pile up; a null button list leaves the container empty.
        holder.vb.llBtnContainer.removeAllViews()
        item.button?.forEach { button ->
            val btn = TextView(context)
            btn.text = button.text
            btn.setTextColorEx(R.color.common_757575)
            btn.setPadding(16.dp2px, 8.dp2px, 16.dp2px, 8.dp2px)
            btn.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_ffffff_stroke_9e9e9e)
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(10.dp2px, 1.dp2px, 1.dp2px, 1.dp2px)
            btn.layoutParams = params
            btn.clickNoRepeat { block.invoke(button) }
            holder.vb.llBtnContainer.addView(btn)
        }

        holder.itemView.setOnClickListener { view ->
            ARouter.getInstance()
                .build("/order/ServiceDetailActivity")
                .withString("afterSalesNo", item.aftersalesNo)
                .navigation()
            ClickTracker.trackViewOnClick(view)
        }
    }
}
