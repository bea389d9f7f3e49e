/*
 * Binds each deposit order row of a list adapter from a DepositListBean.List, filling in the order
 * number, the first goods entry, the status text, an optional payment countdown, a tip, the
 * creation time, the balance and a row of action buttons built at runtime. Only the single-goods
 * block is used and the multi-goods block stays hidden. Countdown timers are tracked in two
 * places, countDownMap keyed by adapter position and the tag of tvOutTime, and both are cancelled
 * before a new timer starts. Button clicks are posted as LiveDataClickBean events on the default
 * EventBus, so whoever subscribes to that type decides what to do.
 */
package com.elvatro.deposit.adapter

import android.text.TextUtils
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.ext.dp2px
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

class DepositListForOrderDetailAdapter(data: MutableList<DepositListBean.List>? = null) :
    BaseBindingAdapter<DepositListItemBinding, DepositListBean.List>(data) {

    /**
     * Holds the timer started by the latest bind that had a countdown; each such bind overwrites
     * it, so it never refers to more than one row.
     */
    var fixedCountDownTimer: FixedCountDownTimer? = null
    /**
     * Maps holder.position to the timer started for that position, so rebinding the same position
     * can cancel the earlier timer first.
     */
    var countDownMap = SparseArray<FixedCountDownTimer>()

    /**
     * Every view is set on both branches of each check, because rows are recycled and would
     * otherwise keep another order's values.
     */
    override fun convert(holder: VBViewHolder<DepositListItemBinding>, item: DepositListBean.List) {
        holder.vb.run {
            // Only the first goods entry is shown, in the single-goods block, and that block is
            // hidden when goodsList is empty.
            includeMoreGoods.root.visible(false)
            includeOneGoods.root.visible(item.goodsList.size > 0)
            includeOneGoods.viewEmptys.visible(false)
            includeOneGoods.viewLine.visible(false)
            ivOrderNumberArrow.visible(true)
            tvOrderNumber.text = item.depSubNo

            if (item.goodsList.size > 0) {
                if (!item.goodsList[0].icon.isNullOrEmpty()) {
                    ImageUtil.showRoundPic(
                        context,
                        item.goodsList[0].icon.toString(),
                        includeOneGoods.ivGoodsImg,
                        8
                    )
                } else {
                    // Clearing the image stops a recycled row from still showing the previous
                    // order's picture.
                    includeOneGoods.ivGoodsImg.setImageDrawable(null)
                }
                includeOneGoods.tvGoodsName.text = item.goodsList[0].goodsName
                includeOneGoods.tvGoodsSpec.text = item.goodsList[0].specification

                includeOneGoods.tvGoodsSpec.visible(!item.goodsList[0].specification.isNullOrEmpty())

                // The deposit price is hidden with INVISIBLE, so its space stays reserved, while
                // the promotion tag below uses GONE and gives up its space.
                if (!item.goodsList[0].depositAmount.isNullOrEmpty()) {
                    includeOneGoods.tvPrice.visibility = View.VISIBLE
                    includeOneGoods.tvPriceTag.visibility = View.VISIBLE
                    includeOneGoods.tvPrice.text = pricesSizeShow(
                        item.goodsList[0].depositAmount,
                        12, 16, 13, R.color.common_757575, R.color.common_757575, R.color.common_757575,
                        tagBold = true,
                        bigBold = true,
                        smallBold = true
                    )
                } else {
                    includeOneGoods.tvPrice.visibility = View.INVISIBLE
                    includeOneGoods.tvPriceTag.visibility = View.INVISIBLE
                }

                if (!item.goodsList[0].itemPromotionIcon.isNullOrEmpty()) {
                    includeOneGoods.ivDynamicTag.visibility = View.VISIBLE
                    ImageUtil.showPic(
                        context,
                        item.goodsList[0].itemPromotionIcon.toString(),
                        includeOneGoods.ivDynamicTag,
                        12.dp2px.toFloat()
                    )
                } else {
                    includeOneGoods.ivDynamicTag.visibility = View.GONE
                }
                // The unit price is written as "/" followed by the unit, so unitName "box" shows
                // "/box" next to the current price.
                includeOneGoods.tvOneGoodsPriceSpec.text = "/" + item.goodsList[0].unitName
                includeOneGoods.tvOneGoodsPrice.text = pricesSizeShow(
                    item.goodsList[0].currentPrice,
                    12, 16, 13, R.color.common_212121, R.color.common_212121, R.color.common_212121,
                    tagBold = true,
                    bigBold = true,
                    smallBold = true
                )
                includeOneGoods.tvGoodsNumber.text = "x" + item.goodsList[0].buyNum
            }

            //订单状态
            tvOrderType.text = item.statusWord

            // payCountDown is a number of seconds held in a string, and the countdown appears only
            // when it is non-empty and above zero. toLong throws NumberFormatException if the text
            // is not numeric.
            if (!TextUtils.isEmpty(item.payCountDown) && item.payCountDown.toLong() > 0) {
                tvOutTimeName.visibility = View.VISIBLE
                tvOutTime.visibility = View.VISIBLE
                // cancel the timer previously bound to this row view or this position before starting a new one
                (tvOutTime.tag as? FixedCountDownTimer)?.cancel()
                // Cancelling by position as well as by tag also stops the timer of a view that has
                // since been bound to another position.
                if (countDownMap[holder.position] != null) {
                    val fixCountDownTimer = countDownMap[holder.position]
                    fixCountDownTimer.cancel()
                }
                // The seconds are turned into milliseconds with a one-second tick, so payCountDown
                // "90" starts a 90000 ms countdown with a callback every 1000 ms.
                val fixCountDownTimer = FixedCountDownTimer(
                    item.payCountDown.toLong() * 1000, 1000
                ).start()
                fixedCountDownTimer = fixCountDownTimer
                fixCountDownTimer!!.apply {
                    setListener(object : FixedCountDownTimer.Listener {
                        override fun onTick(fixedMillisUntilFinished: Long) {
                            // Each tick splits the remaining milliseconds with
                            // CalcUtil.getDatePeriod and joins its hour, minute and second fields
                            // with colons.
                            tvOutTime.text =
                                "${CalcUtil.getDatePeriod(fixedMillisUntilFinished).hour}:" +
                                        "${CalcUtil.getDatePeriod(fixedMillisUntilFinished).minute}:" +
                                        "${CalcUtil.getDatePeriod(fixedMillisUntilFinished).second}"
                        }

                        // When the timer ends, the text is set to a fixed zero time instead of
                        // whatever the last tick wrote.
                        override fun onFinish() {
                            tvOutTime.text = "00:00:00"
                        }

                    })
                }
                // The new timer is stored under the position and in the view tag, which is what
                // lets the next bind of either one find it and cancel it.
                countDownMap[holder.position] = fixedCountDownTimer
                tvOutTime.tag = fixCountDownTimer
            } else {
                tvOutTimeName.visibility = View.GONE
                tvOutTime.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(item.tipRemind)) {
                tvMsg.visibility = View.VISIBLE
                tvMsg.text = item.tipRemind
            } else {
                tvMsg.visibility = View.GONE
            }
            tvOrderTime.text = item.createdAt // 提交时间
            tvBalanceText.text = item.showDesc // 展示字段 "余款"

            // An empty showAmount clears tvBalance, so a recycled row does not keep the old
            // amount.
            if (!item.showAmount.isNullOrEmpty()) {
                tvBalance.text = pricesSizeShow(
                    item.showAmount, 14, 18, 14,
                    R.color.common_212121, R.color.common_212121, R.color.common_212121,
                    tagBold = true,
                    bigBold = true,
                    smallBold = true
                )
            } else {
                tvBalance.text = ""
            }
            if (item.button != null && item.button!!.size > 0) {
                // The old buttons must be removed first, because a recycled row still holds the
                // views added by its previous bind.
                llButton.removeAllViews()
                llButton.visible(true)
                // Buttons are added from the last index down to 0, so a list [A, B, C] is added to
                // llButton in the order C, B, A.
                for (i in item.button!!.size - 1 downTo 0) {

                    // The view is inflated with no parent, so the button gets explicit params
                    // below: a 32dp height, a wrapped width and a 10dp start margin.
                    val view = LayoutInflater.from(context).inflate(R.layout.deposit_buttom_item, null)
                    var button = view.findViewById<TextView>(R.id.tvButton)
                    button.text = item.button!![i].name

                    val lp = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        32.dp2px)
                    lp.setMargins(
                        10.dp2px, 0, 0, 0
                    )
                    button.layoutParams = lp

                    // Types 1 and 2 get the red style, with a btnStatus of "-1" choosing a
                    // different red background than other statuses, and every other type gets the
                    // white background with a grey stroke and grey text.
                    when (item.button!![i].type.toInt()) {
                        1 -> {
                            if (item.button!![i].btnStatus == "-1") {
                                button.setBackgroundResource(R.drawable.common_bg_corners_22dp_soild_15red)
                                button.setTextColor(context.resources.getColor(R.color.common_white, null))
                            } else {
                                button.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_f40f0f)
                                button.setTextColor(context.resources.getColor(R.color.common_white, null))
                            }
                        }

                        2 -> {
                            if (item.button!![i].btnStatus == "-1") {
                                button.setBackgroundResource(R.drawable.common_bg_corners_22dp_soild_15red)
                                button.setTextColor(context.resources.getColor(R.color.common_white, null))
                            } else {
                                button.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_f40f0f)
                                button.setTextColor(context.resources.getColor(R.color.common_white, null))
                            }
                        }

                        3 -> {
                            button.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_ffffff_stroke_9e9e9e)
                            button.setTextColor(context.resources.getColor(R.color.common_757575, null))
                        }

                        4 -> {
                            button.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_ffffff_stroke_9e9e9e)
                            button.setTextColor(context.resources.getColor(R.color.common_757575, null))
                        }

                        else -> {
                            button.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_ffffff_stroke_9e9e9e)
                            button.setTextColor(context.resources.getColor(R.color.common_757575, null))
                        }}

                    // The click handler reads the button and the order from the lambda's captured
                    // item and index, not from the current adapter data.
                    button.setOnClickListener {
                        EventBus.getDefault().post(LiveDataClickBean().apply {
                            // The event carries the button's type and btnStatus together with
                            // depNo and combinePayNumber, not the depSubNo shown as the order
                            // number.
                            type = item.button!![i].type
                            depNo = item.depNo
                            combinePayNumber = item.combinePayNumber
                            btnStatus = item.button!![i].btnStatus
                        })
                        ClickTracker.trackViewOnClick(it)
                    }

                    llButton.addView(view)
                }
            } else {
                llButton.visible(false)
            }

        }
    }



}
