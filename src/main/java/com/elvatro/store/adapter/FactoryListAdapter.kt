/*
 * Binds each FactoryListBean to a factory card. The card shows the logo, the name, and three
 * rating lines, each made of a grey label and an orange score. It has an enter button that routes
 * to the supplier's all-goods page, plus a row of hot-product thumbnails. That row is rebuilt on
 * every bind, and each thumbnail opens its own product detail.
 */
package com.elvatro.store.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.ext.dp2px
import com.elvatro.common.util.ImageUtil
import com.elvatro.common.util.SpannableStringHelper
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.library_multiple_layout.R
import com.elvatro.store.databinding.StoreItemFactoryBinding
import com.elvatro.store.entity.FactoryListBean

class FactoryListAdapter(data: MutableList<FactoryListBean>? = null) :
    BaseBindingAdapter<StoreItemFactoryBinding, FactoryListBean>(data) {
    init {
        addChildClickViewIds(R.id.tvItemGoodsListAddCart)
    }

    override fun convert(holder: VBViewHolder<StoreItemFactoryBinding>, item: FactoryListBean) {
        // The !! throws a NullPointerException when the bean has no logo.
        ImageUtil.showPic(context,item.logo!!,holder.vb.ivItemFactory)
        holder.vb.tvNameItemFactory.text = item.name
        // The score is formatted to one decimal (4.86 becomes "4.9") with the default locale, so
        // some locales show a comma separator.
        holder.vb.tvQualityRatingItemFactory.text = SpannableStringHelper(context)
            .appendWithColor("描述相符",Color.parseColor("#666666"))
            .appendWithColor(String.format("%.1f", item.describeAppraise),Color.parseColor("#FE5023"))
            .build()
        holder.vb.tvDeliveryRatingItemFactory.text = SpannableStringHelper(context)
            .appendWithColor("物流服务",Color.parseColor("#666666"))
            .appendWithColor(String.format("%.1f", item.deliveryAppraise),Color.parseColor("#FE5023"))
            .build()
        holder.vb.tvServiceRatingItemFactory.text = SpannableStringHelper(context)
            .appendWithColor("服务态度",Color.parseColor("#666666"))
            .appendWithColor(String.format("%.1f", item.serviceAppraise),Color.parseColor("#FE5023"))
            .build()
        // The listener is replaced on every bind, so a recycled holder always navigates with the
        // current item's supplierId and name.
        holder.vb.tvEnterItemFactory.setOnClickListener {
            ARouter.getInstance()
                .build("/shop/StoreAllGoodsActivity")
                .withString("supplierId", item.supplierId.toString())
                .withString("storeName", item.name)
                .navigation()
            ClickTracker.trackViewOnClick(it)
        }
        // A null hotProducts list throws here. An empty list takes the else branch and hides the
        // row.
        if(item.hotProducts!!.size > 0)
        {
            holder.vb.llPicsItemFactory.visibility = View.VISIBLE
            // Clearing first is required because holders are recycled: without it, thumbnails from
            // the previously bound item would pile up.
            holder.vb.llPicsItemFactory.removeAllViews()
            for (index in item.hotProducts!!.indices) {
                val imageView = ImageView(context)
                holder.vb.llPicsItemFactory.addView(imageView)
                // The cast works only after addView, because LinearLayout gives the child default
                // LinearLayout.LayoutParams at that point. The result is a 100dp square with a
                // 12dp gap on its right.
                val lp = imageView.layoutParams as LinearLayout.LayoutParams
                lp.width = 100.dp2px
                lp.height =  100.dp2px
                lp.rightMargin = 12.dp2px
                // Each iteration captures its own index, so every thumbnail opens the product at
                // its own position.
                imageView.setOnClickListener {
                    ARouter.getInstance().build(
                        "/goods/GoodsDetailsActivity")
                        .withString("goodsId",item.hotProducts!![index].productId)
                        .navigation()
                    ClickTracker.trackViewOnClick(it)
                }
                // The string template turns a null productImage into the text "null" rather than
                // failing.
                ImageUtil.showPic(context,"${item.hotProducts!![index].productImage}",imageView)
            }
        }else{
            holder.vb.llPicsItemFactory.visibility = View.GONE
            // The views are also removed while hidden, so a recycled holder carries no stale
            // thumbnails.
            holder.vb.llPicsItemFactory.removeAllViews()
        }
    }
}
