/*
 * Fills one platform order row from a PlantFormOrderBean through view binding: order number and
 * status, goods image, name and spec, the due or paid amount, unit price, quantity, order time,
 * icon tags, SKU code and a row of action buttons. The base adapter calls convert for each bound
 * holder. Each call sets the visibility of the views it toggles and clears the tag and button
 * containers, so a reused holder shows only the current item. The two registered ids go through
 * the adapter's child-click handling. Each action button instead posts a LiveDataClickBean to
 * LiveDataBus under "ORDERBUTTONGOODS" and reports the tap to ClickTracker.
 */
package com.elvatro.order.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.ext.getDp2px
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.pricesSizeShow
import com.elvatro.common.ext.visible
import com.elvatro.common.util.ImageUtil
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.core.eventBus.liveData.LiveDataBus
import com.elvatro.order.R
import com.elvatro.order.databinding.OrderPlatformGoodsActivityItemBinding
import com.elvatro.order.entity.LiveDataClickBean
import com.elvatro.order.entity.PlantFormOrderBean

/**
 * The optional list is handed straight to BaseBindingAdapter, which owns the items.
 */
class PlatformGoodsAdapter(data: MutableList<PlantFormOrderBean>? = null) :
    BaseBindingAdapter<OrderPlatformGoodsActivityItemBinding, PlantFormOrderBean>(data) {
    /**
     * Only these two ids reach the adapter's child-click listener; the inflated action buttons are
     * not registered and carry their own click listeners instead.
     */
    init {
        addChildClickViewIds(R.id.viewOrderItemclick)
        addChildClickViewIds(R.id.llCopy)
    }

    /**
     * Runs each time a holder is bound, including when a recycled holder is rebound, so every
     * branch below sets both the shown and hidden states.
     */
    override fun convert(holder: VBViewHolder<OrderPlatformGoodsActivityItemBinding>, item: PlantFormOrderBean) {
        holder.vb.run {
            viewLine.visibility = View.INVISIBLE
            ivPresell.visibility = View.GONE

            tvOrderNumber.text = "订单号："+item.displayNumber
            tvOrderType.text = item.orderStatusWord

            ImageUtil.showRoundPic(context, item.goodsPicture, ivGoodsImg, 8)
            tvGoodsName.text = item.goodsName

            // Only the exact string "0" selects the due label; any other value, including null,
            // falls to the paid label, since TextUtils.equals(null, "0") is false.
            if (TextUtils.equals(item.payStatus,"0")){
                tvPriceTag.text = "应付："

            }else{
                tvPriceTag.text = "实付："
            }

            // The total and the unit price below use the same helper with the same three flags,
            // but different sizes and colors, which keeps the unit price smaller and grey.
            tvPrice.text = pricesSizeShow(item.dueMoney, 12, 16, 12,
                R.color.common_212121, R.color.common_212121, R.color.common_212121, true, true, true)

            tvOneGoodsPrice.text = pricesSizeShow(item.purchasePrice,
                10, 14, 10,
                R.color.common_9e9e9e, R.color.common_9e9e9e,
                R.color.common_9e9e9e, true, true, true)

            tvOneGoodsPriceSpec.text = "/"+item.unitName

            // TextUtils.isEmpty treats null and "" alike, so either hides the promotion icon
            // instead of leaving the previous item's icon in place.
            if (!TextUtils.isEmpty(item.itemPromotionIcon)){
                ivDynamicTag.visibility = View.VISIBLE
                ImageUtil.showPic(context, item.itemPromotionIcon, ivDynamicTag, getDp2px(12))
            }else{
                ivDynamicTag.visibility = View.GONE
            }

            tvGoodsSpec.text = item.displayModel
            tvGoodsSpec.visible(isNotNullOrEmpty(item.displayModel))
            tvGoodsNumber.text = "x" + item.buyNum
            tvOrderTime.text = "下单时间: " + item.createTime
            tvOrderTime.visibility = View.VISIBLE

            // Tags keep list order: goodsOtherIcons first, then activityIcons, so 2 and 1 entries
            // give three icons with the activity icon last.
            val strTags: MutableList<String> = arrayListOf()
            strTags.clear()
            strTags.addAll(item.goodsOtherIcons)
            strTags.addAll(item.activityIcons)

            // The flow container is emptied before inflating one common_icon_item per tag; without
            // this, a recycled row would add its tags after the old ones.
            flGoodsTag.removeAllViews()
            for (index in 0 until strTags.size) {
                val view = View.inflate(context, com.elvatro.library_multiple_layout.R.layout.common_icon_item, null)
                val icon: ImageView = view.findViewById(com.elvatro.library_multiple_layout.R.id.ivIcon)
                ImageUtil.showPic(context, strTags[index], icon, getDp2px(14))
                flGoodsTag.addView(view)
            }

            // Cleared before the buttons are added, so a recycled holder keeps no buttons of the
            // line last bound to it, even when this line has none.
            llButton.removeAllViews()
            // Buttons are walked from the last index down to 0, so with buttons [A, B, C] llButton
            // receives C, then B, then A, and shows them in reverse list order.
            if (item.button.size>0){
                var index = item.button.size - 1
                while (index>=0){
                    val view: View = LayoutInflater.from(context).inflate(R.layout.order_buttom_item, null)

                    val button = view.findViewById<TextView>(R.id.tvButton)
                    button.text = item.button[index].name

                    // Each button gets a fixed 86x32 dp size and a 10 dp start margin, set in code
                    // because the item is inflated without a parent.
                    val layoutParams = LinearLayout.LayoutParams(getDp2px(86), getDp2px(32))
                    //设置边距
                    layoutParams.setMargins(getDp2px(10),0,0,0)
                    button.layoutParams = layoutParams

                    // Styles by numeric type: 2 is a solid red fill with white text; 1, 3, 4, 8, 9
                    // and 13 have a grey stroke and grey text; 11 and 20 use a lighter c4c4c4
                    // stroke and text; 5, 6, 7, 10 and 12 have a red stroke and red text. A type
                    // that is not a decimal integer makes parseInt throw, and an unlisted number
                    // keeps the layout's own style.
                    when(Integer.parseInt(item.button[index].type)){
                        2 -> {
                            button.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_f40f0f)
                            button.setTextColor(context.resources.getColor(R.color.white,null))
                        }
                        13 -> {
                            button.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_ffffff_stroke_9e9e9e)
                            button.setTextColor(context.resources.getColor(R.color.common_757575,null))
                        }
                        1 -> {
                            button.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_ffffff_stroke_9e9e9e)
                            button.setTextColor(context.resources.getColor(R.color.common_757575,null))
                        }
                        3 -> {
                            button.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_ffffff_stroke_9e9e9e)
                            button.setTextColor(context.resources.getColor(R.color.common_757575,null))
                        }
                        4 -> {
                            button.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_ffffff_stroke_9e9e9e)
                            button.setTextColor(context.resources.getColor(R.color.common_757575,null))
                        }
                        11 -> {
                            button.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_ffffff_stroke_c4c4c4)
                            button.setTextColor(context.resources.getColor(R.color.common_c4c4c4,null))
                        }
                        8 -> {
                            button.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_ffffff_stroke_9e9e9e)
                            button.setTextColor(context.resources.getColor(R.color.common_757575,null))
                        }
                        9 -> {
                            button.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_ffffff_stroke_9e9e9e)
                            button.setTextColor(context.resources.getColor(R.color.common_757575,null))
                        }

                        10 -> {
                            button.setBackgroundResource(R.drawable.common_bg_22dp_ffffff_stroke_f40f0f)
                            button.setTextColor(context.resources.getColor(R.color.common_f40f0f,null))
                        }
                        5 -> {
                            button.setBackgroundResource(R.drawable.common_bg_22dp_ffffff_stroke_f40f0f)
                            button.setTextColor(context.resources.getColor(R.color.common_f40f0f,null))
                        }
                        6 -> {
                            button.setBackgroundResource(R.drawable.common_bg_22dp_ffffff_stroke_f40f0f)
                            button.setTextColor(context.resources.getColor(R.color.common_f40f0f,null))
                        }
                        7 -> {
                            button.setBackgroundResource(R.drawable.common_bg_22dp_ffffff_stroke_f40f0f)
                            button.setTextColor(context.resources.getColor(R.color.common_f40f0f,null))
                        }
                        12 -> {
                            button.setBackgroundResource(R.drawable.common_bg_22dp_ffffff_stroke_f40f0f)
                            button.setTextColor(context.resources.getColor(R.color.common_f40f0f,null))
                        }
                        20 -> {
                            button.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_ffffff_stroke_c4c4c4)
                            button.setTextColor(context.resources.getColor(R.color.common_c4c4c4,null))
                        }
                    }

                    // 点击时使用当前按钮的下标
                    val clickIndex = index
                    // The listener reads item.button when tapped, so the posted type and target
                    // come from whatever the list holds at that time, looked up by the captured
                    // index.
                    button.setOnClickListener {
                        val postElvaTro520Bean = LiveDataClickBean()
                        postElvaTro520Bean.type = item.button[clickIndex].type
                        postElvaTro520Bean.showType = item.showType
                        postElvaTro520Bean.target = item.button[clickIndex].target
                        // displayNumber is copied only for showType "1" or "2"; for other values
                        // the bean keeps its own default.
                        if (TextUtils.equals(item.showType, "1")||TextUtils.equals(item.showType, "2")){
                            postElvaTro520Bean.displayNumber = item.displayNumber
                        }
                        postElvaTro520Bean.times = item.createTime

                        // The event is posted before the tap is tracked, and it reaches the
                        // subscribers of the "ORDERBUTTONGOODS" key.
                        LiveDataBus.notify("ORDERBUTTONGOODS",postElvaTro520Bean)
                        ClickTracker.trackViewOnClick(it)
                    }
                    llButton.addView(view)
                    index--
                }

            }

            // The copy row and SKU code are shown for every item, whatever its status.
            llCopy.visibility = View.VISIBLE
            tvSkuCode.text = item.skuCode
        }

    }

}
