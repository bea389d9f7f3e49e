/*
 * Binds one deposit order row: either a strip of up to three goods thumbnails or a single goods
 * card, then the status, an optional payment countdown, a reminder, the creation time, the amount
 * and a row of action buttons built from the item's button list. The mode depends on showType,
 * which convert reads for every row. Countdown timers are kept in countDownMap by adapter position
 * and also in the tvOutTime view's tag, so a rebind can cancel the old timer before it starts a
 * new one. Button taps do nothing locally; they post a LiveDataClickBean on the default EventBus.
 */
package com.elvatro.deposit.adapter

import android.text.TextUtils
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.ext.dp2px
import com.elvatro.common.ext.getDp2px
import com.elvatro.common.ext.pricesSizeShow
import com.elvatro.common.ext.visible
import com.elvatro.common.util.FixedCountDownTimer
import com.elvatro.common.util.ImageUtil
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.core.util.CalcUtil
import com.elvatro.deposit.R
import com.elvatro.deposit.databinding.DepositListItemBinding
import com.elvatro.deposit.entity.DepositListBean
import com.elvatro.deposit.entity.LiveDataClickBean
import org.greenrobot.eventbus.EventBus

/**
 *@Describe:保证金列表适配器
 */
class DepositListAdapter(list: MutableList<DepositListBean.List>? = null)
    : BaseBindingAdapter<DepositListItemBinding, DepositListBean.List>(list) {

    /**
     * Refers to the timer started most recently. It is overwritten each time a row with a
     * countdown is bound, so it tracks only the last such row.
     */
    var fixedCountDownTimer: FixedCountDownTimer? = null

    /**
     * Only the exact value "more" selects the multi-goods layout. Any other value, including the
     * default empty string, gives the single-goods card.
     */
    var showType = ""                                        //详情展示类型

    /**
     * Keyed by the holder position at bind time. A later bind at the same position looks its timer
     * up here to cancel it.
     */
    var countDownMap = SparseArray<FixedCountDownTimer>()

    override fun convert(
        holder: VBViewHolder<DepositListItemBinding>,
        item: DepositListBean.List
    ) {
        //"more"：多商品图展示款；其它：单商品图展示款
        if (showType == "more") {
            // Multi mode hides the single card and the order arrow, and shows depNo rather than
            // depSubNo.
            holder.vb.includeMoreGoods.root.visible(true)
            holder.vb.includeOneGoods.root.visible(false)
            holder.vb.ivOrderNumberArrow.visible(false)
            //订单号
            holder.vb.tvOrderNumber.text = item.depNo
            //商品种类
            holder.vb.includeMoreGoods.tvNumber.text = "共" + item.commodityTypes + "种\n" + item.goodsQtyTotal + "件"

            // At most the first three goods are copied. For example, 5 goods keep indexes 0, 1 and
            // 2, and 2 goods keep both, so they fill one row of the 3-column grid below.
            var goodsList = ArrayList<DepositListBean.List.Goods>()
            if (item.goodsList.size > 3) {
                for (i in 0 until 3) {
                    goodsList.add(item.goodsList[i])
                }
            } else {
                goodsList.addAll(item.goodsList)
            }

            //商品列表数据;适配器
            var orderGoodsAdapter = DepositListMoreGoodsAdapter(goodsList)
            // A new layout manager and adapter are attached on every bind of this row.
            holder.vb.includeMoreGoods.rvOrderGoods.layoutManager =
                GridLayoutManager(context, 3)
            holder.vb.includeMoreGoods.rvOrderGoods.adapter = orderGoodsAdapter
        } else {
            holder.vb.includeMoreGoods.root.visible(false)
            // The card shows only when goodsList is non-empty. With an empty list the block below
            // is skipped, and only the order number is filled.
            holder.vb.includeOneGoods.root.visible(item.goodsList.size > 0)
            holder.vb.includeOneGoods.viewEmptys.visible(false)
            holder.vb.includeOneGoods.viewLine.visible(false)
            holder.vb.ivOrderNumberArrow.visible(true)
            // Single mode shows the sub-order number.
            holder.vb.tvOrderNumber.text = item.depSubNo
            //商品数量
            if (item.goodsList.size > 0) {
                //商品图片
                if (!TextUtils.isEmpty(item.goodsList[0].icon)) {
                    // Clearing the drawable in the else branch keeps a recycled row from showing
                    // the previous item's image.
                    ImageUtil.showRoundPic(context, item.goodsList[0].icon, holder.vb.includeOneGoods.ivGoodsImg, 8)
                } else {
                    holder.vb.includeOneGoods.ivGoodsImg.setImageDrawable(null)
                }
                //商品名称
                holder.vb.includeOneGoods.tvGoodsName.text = item.goodsList[0].goodsName
                //商品规格
                holder.vb.includeOneGoods.tvGoodsSpec.text = item.goodsList[0].specification
                // The spec line is hidden when the specification is empty.
                holder.vb.includeOneGoods.tvGoodsSpec.visible(!TextUtils.isEmpty(item.goodsList[0].specification))
                // With no deposit amount, the price and its tag become INVISIBLE rather than GONE,
                // so the space they take stays reserved.
                if (!TextUtils.isEmpty(item.goodsList[0].depositAmount)) {
                    holder.vb.includeOneGoods.tvPrice.visibility = View.VISIBLE
                    holder.vb.includeOneGoods.tvPriceTag.visibility = View.VISIBLE
                    // Same formatting call as the current price below, with grey colours in place
                    // of dark ones.
                    holder.vb.includeOneGoods.tvPrice.text = pricesSizeShow(
                        item.goodsList[0].depositAmount, 12, 16,
                        13, R.color.common_757575, R.color.common_757575, R.color.common_757575,
                        tagBold = true, bigBold = true, smallBold = true
                    )
                } else {
                    holder.vb.includeOneGoods.tvPrice.visibility = View.INVISIBLE
                    holder.vb.includeOneGoods.tvPriceTag.visibility = View.INVISIBLE
                }
                //商品动态标
                if (!TextUtils.isEmpty(item.goodsList[0].itemPromotionIcon)) {
                    // The promotion badge is loaded only when an icon URL exists, and is GONE
                    // otherwise.
                    holder.vb.includeOneGoods.ivDynamicTag.visibility = View.VISIBLE
                    ImageUtil.showPic(
                        context,
                        item.goodsList[0].itemPromotionIcon,
                        holder.vb.includeOneGoods.ivDynamicTag,
                        12.dp2px.toFloat()
                    )
                } else {
                    holder.vb.includeOneGoods.ivDynamicTag.visibility = View.GONE
                }
                //单位
                holder.vb.includeOneGoods.tvOneGoodsPriceSpec.text =
                    "/" + item.goodsList[0].unitName
                //商品现价
                holder.vb.includeOneGoods.tvOneGoodsPrice.text = pricesSizeShow(
                    item.goodsList[0].currentPrice, 12, 16,
                    13, R.color.common_212121, R.color.common_212121, R.color.common_212121,
                    tagBold = true, bigBold = true, smallBold = true
                )
                //商品数量
                holder.vb.includeOneGoods.tvGoodsNumber.text =
                    "x" + item.goodsList[0].buyNum
            }
        }
        //待付款剩余付款时间提示注释
        holder.vb.tvPayTips.visible(false)
        //状态
        holder.vb.tvOrderType.text = item.statusWord
        //判断支付倒计时 是否大于0秒
        if (!TextUtils.isEmpty(item.payCountDown) && item.payCountDown.toLong() > 0) {
            // A countdown runs only when payCountDown is non-empty and above 0 seconds. For
            // example, "90" gives a timer of 90 * 1000 = 90000 ms that ticks every 1000 ms.
            holder.vb.tvOutTimeName.visibility = View.VISIBLE
            holder.vb.tvOutTime.visibility = View.VISIBLE
            //重新计时
            if (countDownMap[holder.position] != null)
                // Cancels the timer started for this position. The line after it also cancels the
                // timer held in the view's tag, which covers a view last bound at a different
                // position.
                countDownMap[holder.position].cancel()
            (holder.vb.tvOutTime.tag as? FixedCountDownTimer)?.cancel()
            //支付倒计时
            fixedCountDownTimer =
                FixedCountDownTimer(
                    item.payCountDown.toLong() * 1000,
                    1000
                ).start()
            //倒计时回调
            fixedCountDownTimer?.setListener(object : FixedCountDownTimer.Listener {
                // Each tick writes hour:minute:second from CalcUtil.getDatePeriod. The period is
                // computed three times from the same millisUntilFinished.
                override fun onTick(millisUntilFinished: Long) {
                    holder.vb.tvOutTime.text =
                        "${CalcUtil.getDatePeriod(millisUntilFinished).hour}:" +
                                "${CalcUtil.getDatePeriod(millisUntilFinished).minute}:" +
                                "${CalcUtil.getDatePeriod(millisUntilFinished).second}"
                }

                // When the countdown ends, the text is set to a fixed zero time instead of the
                // last tick's value.
                override fun onFinish() {
                    holder.vb.tvOutTime.text = "00:00:00"
                }
            })
            // The same timer is stored under the position and on the view, for the two cancel
            // lookups above.
            countDownMap[holder.position] = fixedCountDownTimer
            holder.vb.tvOutTime.tag = fixedCountDownTimer
        } else {
            // With no countdown, both the label and the time are removed from the layout.
            holder.vb.tvOutTimeName.visibility = View.GONE
            holder.vb.tvOutTime.visibility = View.GONE
        }
        //待付款消息提示
        if (!TextUtils.isEmpty(item.tipRemind)) {
            // The reminder line is shown only when tipRemind has text.
            holder.vb.tvMsg.visibility = View.VISIBLE
            holder.vb.tvMsg.text = item.tipRemind
        } else {
            holder.vb.tvMsg.visibility = View.GONE
        }
        //创建时间
        holder.vb.tvOrderTime.text = item.createdAt
        // The label and the amount shown come from the server fields showDesc and showAmount.
        holder.vb.tvBalanceText.text = item.showDesc
        holder.vb.tvBalance.text = pricesSizeShow(
            item.showAmount, 14, 18, 14,
            R.color.common_212121, R.color.common_212121, R.color.common_212121,
            tagBold = true, bigBold = true, smallBold = true
        )
        //订单按钮列表
        if (item.button != null && item.button.size > 0) {
             //先清空底部按钮栏
            holder.vb.llButton.removeAllViews()
            // Old button views are removed first, because recycled rows still hold the buttons of
            // their previous item.
            holder.vb.llButton.visible(true)
            //按钮顺序颠倒着添加
            for (i in item.button.size-1 downTo 0) {
                //利用动态控件
                val inflate = LayoutInflater.from(context)
                    .inflate(R.layout.deposit_buttom_item, null, false);
                // Each inflated button is 32dp high with a 10dp left margin, which spaces the
                // buttons apart.
                val tvButton: TextView = inflate.findViewById(R.id.tvButton)
                tvButton.text = item.button[i].name
                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, 32.dp2px
                )
                layoutParams.setMargins(10.dp2px, 0, 0, 0)
                tvButton.layoutParams = layoutParams
                // The type string is parsed to Int to choose a style. Types 1 and 2 use a red
                // background, with btnStatus "-1" choosing a different red drawable. Every other
                // type gets a white background, a grey stroke and grey text.
                when (item.button[i].type.toInt()) {
                    1 ->
                        if (item.button[i].btnStatus == "-1") {
                            tvButton.setBackgroundResource(R.drawable.common_bg_corners_22dp_soild_15red)
                            tvButton.setTextColor(context.resources.getColor(R.color.common_white, null))
                        } else {
                            tvButton.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_f40f0f)
                            tvButton.setTextColor(
                                context.resources.getColor(R.color.common_white, null)
                            )
                        }
                    2 ->
                        if (item.button[i].btnStatus == "-1") {
                            tvButton.setBackgroundResource(R.drawable.common_bg_corners_22dp_soild_15red)
                            tvButton.setTextColor(
                                context.resources.getColor(R.color.common_white, null)
                            )
                        } else {
                            tvButton.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_f40f0f)
                            tvButton.setTextColor(
                                context.resources.getColor(R.color.common_white, null)
                            )
                        }
                    // Type 3 also shows tvPayTips with showCancelDesc. tvPayTips is hidden earlier
                    // in each bind, so the cancel note appears only when a type-3 button is
                    // present.
                    3 -> {
                        tvButton.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_ffffff_stroke_9e9e9e)
                        //按钮改色
                        tvButton.setTextColor(
                            context.resources.getColor(R.color.common_757575, null)
                        )
                        //取消说明提示
                        holder.vb.tvPayTips.text = item.showCancelDesc
                        holder.vb.tvPayTips.visible(true)
                    }
                    4 -> {
                        tvButton.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_ffffff_stroke_9e9e9e)
                        //按钮改色
                        tvButton.setTextColor(
                            context.resources.getColor(R.color.common_757575, null)
                        )
                    }
                    else -> {
                        tvButton.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_ffffff_stroke_9e9e9e)
                        //按钮改色
                        tvButton.setTextColor(
                            context.resources.getColor(R.color.common_757575, null)
                        )
                    }
                }
                // The loop index i is captured by the lambda, so each button reports its own type
                // and btnStatus. combinePayNumber and jsonBuyAgainGoodsList are copied only when
                // non-empty; otherwise the bean keeps its own defaults.
                tvButton.setOnClickListener { view ->
                    val bean = LiveDataClickBean()
                    bean.type = item.button[i].type
                    bean.depNo = item.depNo
                    if (!item.combinePayNumber.isNullOrEmpty()) {
                        bean.combinePayNumber = item.combinePayNumber
                    }
                    bean.btnStatus = item.button[i].btnStatus

                    if (!item.jsonBuyAgainGoodsList.isNullOrEmpty()) {
                        bean.jsonBuyAgainGoodsList = item.jsonBuyAgainGoodsList
                    }
                    // The bean goes to whichever LiveDataClickBean subscribers are registered on
                    // the default bus, and ClickTracker then records the tap on the view.
                    EventBus.getDefault().post(bean)
                    ClickTracker.trackViewOnClick(view)
                }
                //添加按钮
                holder.vb.llButton.addView(inflate)
            }
        } else {
            // With a null or empty button list, the bar and the cancel note are hidden. Any
            // buttons left from a previous bind stay inside the hidden bar.
            holder.vb.tvPayTips.visible(false)
            holder.vb.llButton.visible(false)
        }
    }
}
