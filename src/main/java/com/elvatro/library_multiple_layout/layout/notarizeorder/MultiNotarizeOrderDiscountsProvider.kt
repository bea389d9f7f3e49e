/*
 * Renders the order-confirmation discount card for an AmountList bean by rebuilding two stacks of
 * inflated rows on every bind. The first stack, llDiscountTop, gets one row per deduction entry,
 * and the entry's type picks which widgets are shown. The second stack, llDiscount, gets one row
 * per amount entry, each with an optional nested list of sub-items that a tap on the row can show
 * or hide. Taps on switches, coupon rows and rule icons are not handled here: the tapped entry is
 * posted to LiveDataBus under "DISCOUNT" or "AMOUNT", and the click is passed to ClickTracker.
 */
package com.elvatro.library_multiple_layout.layout.notarizeorder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.pricesSizeShow
import com.elvatro.common.widget.FontIconView
import com.elvatro.common.widget.tagtextview.setDeleteLine
import com.elvatro.core.eventBus.liveData.LiveDataBus
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.notarizeorder.AmountList

class MultiNotarizeOrderDiscountsProvider  :  BaseItemProvider<BaseMultipleLayoutBean>(){
    /**
     * The adapter sends items of this view type to this provider, and it inflates layoutId for
     * their holders.
     */
    override val itemViewType: Int get() {
        return MultipleLayoutItemType.MULTIPE_LAYOUT_NOTARIZE_ORDER_DISCOUNT
    }

    override val layoutId: Int get() {
        return R.layout.multi_notarize_order_discount
    }

    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        // Only AmountList beans are bound; any other bean that reaches this provider leaves the
        // holder's views as they were.
        if (item is AmountList) {
            // The holder is reused across binds, so old rows are cleared before adding new
            // ones, otherwise they would pile up or outlive an empty list.
            helper.getView<LinearLayout>(R.id.llDiscountTop).removeAllViews()
            // deductionsList is read with !!, so a null list throws here instead of showing an
            // empty section.
            if (item.deductionsList!!.size>0){
                for (i in 0 until item.deductionsList!!.size){
                    // Inflating with a null parent drops the root's layout_ attributes, so addView
                    // later gives the row the LinearLayout's default parameters.
                    val view = LayoutInflater.from(context).inflate(R.layout.multi_notarize_order_discount_item, null)

                    // Every optional part starts hidden, so only the branch for the entry's type
                    // shows anything. A type other than "2" or "5" shows just its title.
                    view.findViewById<Group>(R.id.groupViewOne).visibility = View.GONE
                    view.findViewById<Group>(R.id.groupViewTwo).visibility = View.GONE
                    view.findViewById<TextView>(R.id.tvHint).visibility = View.GONE

                    view.findViewById<TextView>(R.id.tvTitle).text = item.deductionsList!![i].name
                    if (TextUtils.equals(item.deductionsList!![i].type, "2")) {
                        // 金币支付， 包括可用和已用

                        view.findViewById<Group>(R.id.groupViewOne).visibility = View.VISIBLE

                        if (!TextUtils.isEmpty(item.deductionsList!![i].remark)) {
                            view.findViewById<TextView>(R.id.tvHint).visibility = View.VISIBLE
                            view.findViewById<TextView>(R.id.tvHint).text = item.deductionsList!![i].remark
                        } else {
                            view.findViewById<TextView>(R.id.tvHint).visibility = View.GONE
                        }

                        // When selected, the amount used this time is shown in red. When not
                        // selected, the grey total is shown instead.
                        if (TextUtils.equals(item.deductionsList?.get(i)?.isSelected, "1")) {
                            // 已选
                            view.findViewById<ImageView>(R.id.ivSwitchGold).setImageResource(R.drawable.common_switch_open)

                            view.findViewById<TextView>(R.id.goldOne).text = "（已抵扣"
                            view.findViewById<TextView>(R.id.goldOne).setTextColor(context.resources.getColor(R.color.common_f40f0f,null))

                            view.findViewById<TextView>(R.id.goldPrice).text = " " + item.deductionsList!![i].usedThisTime
                            view.findViewById<TextView>(R.id.goldPrice).setTextColor(context.resources.getColor(R.color.common_f40f0f,null))

                            view.findViewById<TextView>(R.id.goldTwo).text = " ）"
                            view.findViewById<TextView>(R.id.goldTwo).setTextColor(context.resources.getColor(R.color.common_f40f0f,null))
                        } else {
                            // 未选
                            view.findViewById<ImageView>(R.id.ivSwitchGold).setImageResource(R.drawable.common_switch_close)

                            view.findViewById<TextView>(R.id.goldOne).text = "（"
                            view.findViewById<TextView>(R.id.goldOne).setTextColor(context.resources.getColor(R.color.common_757575,null))

                            view.findViewById<TextView>(R.id.goldPrice).text = " " + item.deductionsList!![i].total
                            view.findViewById<TextView>(R.id.goldPrice).setTextColor(context.resources.getColor(R.color.common_757575,null))

                            view.findViewById<TextView>(R.id.goldTwo).text = " ）"
                            view.findViewById<TextView>(R.id.goldTwo).setTextColor(context.resources.getColor(R.color.common_757575,null))
                        }

                        // A Kotlin for loop gives each pass its own i, so each listener posts the
                        // entry of its own row. The switch icon is not changed here, so a new
                        // state only appears after the list is bound again.
                        view.findViewById<ImageView>(R.id.ivSwitchGold).setOnClickListener {
                            LiveDataBus.notify("DISCOUNT", item.deductionsList!![i])
                            ClickTracker.trackViewOnClick(it)
                        }
                    } else if (TextUtils.equals(item.deductionsList!![i].type, "5")) {
                        // 优惠券
                        view.findViewById<Group>(R.id.groupViewTwo).visibility = View.VISIBLE

                        // The count is compared as a string. With "0" the minus label and the
                        // price are both hidden. With any other value they show "¥" followed by
                        // usedThisTime, while the selected count is always shown in grey.
                        if (TextUtils.equals(item.deductionsList!![i].count, "0")) {
                            view.findViewById<TextView>(R.id.tvCouponPrice).visibility = View.GONE
                            view.findViewById<TextView>(R.id.tvPriceJian).visibility = View.GONE
                        } else {
                            view.findViewById<TextView>(R.id.tvPriceJian).visibility = View.VISIBLE
                            view.findViewById<TextView>(R.id.tvPriceJian).text = "减"

                            view.findViewById<TextView>(R.id.tvCouponPrice).visibility = View.VISIBLE
                            view.findViewById<TextView>(R.id.tvCouponPrice).text = "¥" + item.deductionsList!![i].usedThisTime
                        }
                        view.findViewById<TextView>(R.id.tvDiscountPrice).text = "(已选" + item.deductionsList!![i].count + "张)"
                        view.findViewById<TextView>(R.id.tvDiscountPrice).setTextColor(context.resources.getColor(R.color.common_757575,null))

                        // The whole coupon row area takes the tap and posts its entry under the
                        // same "DISCOUNT" key as the switch.
                        view.findViewById<View>(R.id.viewClick).setOnClickListener {
                            LiveDataBus.notify("DISCOUNT", item.deductionsList!![i])
                            ClickTracker.trackViewOnClick(it)
                        }
                    }
                    helper.getView<LinearLayout>(R.id.llDiscountTop).addView(view)
                }
            }

            // The second section is cleared for the same reason as the first. Its zero padding is
            // set only when entries exist, so an empty list keeps the padding from the layout.
            helper.getView<LinearLayout>(R.id.llDiscount).removeAllViews()
            if (item.amountList!!.size > 0) {
                helper.getView<LinearLayout>(R.id.llDiscount).setPadding(0,0,0,0)
                for (i in 0 until item.amountList!!.size){
                    val view = LayoutInflater.from(context).inflate(R.layout.common_cart_dialog_detail_item, null)
                    val tvDetailName  = view.findViewById<TextView>(R.id.tvDetailName)
                    val tvDetailPriceTag  = view.findViewById<TextView>(R.id.tvDetailItemPriceTag)
                    val tvDetailPrice = view.findViewById<TextView>(R.id.tvDetailPrice)
                    val ivSelectPromoteArrows = view.findViewById<ImageView>(R.id.ivSelectPromoteArrows)
                    val llItemItemDynamic = view.findViewById<LinearLayout>(R.id.llItemItemDynamicNotarizeorder)
                    val llItemItemDynamicCart = view.findViewById<LinearLayout>(R.id.llItemItemDynamic)
                    val groupHint = view.findViewById<Group>(R.id.groupHint)
                    val tvHint = view.findViewById<TextView>(R.id.tvHint)
                    val viewLine = view.findViewById<View>(R.id.viewLines)
                    val llTips = view.findViewById<LinearLayout>(R.id.llTips)
                    val iconTips = view.findViewById<ImageView>(R.id.ivTips)
                    val tvRightTips = view.findViewById<TextView>(R.id.tvRightTips)

                    // The divider is hidden only under the last row. With three entries, rows 0
                    // and 1 show it and row 2 does not.
                    viewLine.visibility = if (i==item.amountList!!.size-1) View.GONE else View.VISIBLE

                    // Both nested containers start hidden. The notarize-order container holds the
                    // sub-items below, and the cart container is never shown by this provider.
                    llItemItemDynamicCart.visibility = View.GONE
                    llItemItemDynamic.visibility = View.GONE

                    val clDetail = view.findViewById<ConstraintLayout>(R.id.clAmount)

                    // 有优惠的名称
                    tvDetailName.text = item.amountList!![i].labelName

                    // The tag and hint start hidden, and the hint appears only when labelTips is
                    // non-empty.
                    tvDetailPriceTag.visibility = View.GONE
                    groupHint.visibility = View.GONE

                    if (!TextUtils.isEmpty(item.amountList!![i].labelTips)) {
                        groupHint.visibility = View.VISIBLE
                        tvHint.text = item.amountList!![i].labelTips
                    }

                    // 是否展开收起，该展开箭头不展示
                    ivSelectPromoteArrows.visibility = if (item.amountList!![i].itemList != null && !item.amountList!![i].itemList.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
                    // The tips strip is shown only when tipsGroup is present. Its icon is loaded
                    // by the image API, and the text joins prefix and suffix with a space, so "A"
                    // and "B" give "A B".
                    if (item.amountList!![i].tipsGroup == null) {
                        llTips.visibility = View.GONE
                    } else {
                        llTips.visibility = View.VISIBLE
                        item.amountList!![i].tipsGroup?.let {
                            ElvaTroApi.imageApi.showPic(context, it.tipsIcon, iconTips)
                            tvRightTips.text = it.tipsPrefix + " " + it.tipsSuffix
                            // Only the suffix is passed to setDeleteLine, not the whole joined
                            // text.
                            tvRightTips.setDeleteLine(it.tipsSuffix)
                        }
                    }
                    // labelType selects the price style. "1" is formatted dark without a tag. "2"
                    // is formatted red with the tag shown. "3" and any other value set the raw
                    // labelValue as text in red.
                    when (item.amountList!![i].labelType) {
                        "1" -> {
                            tvDetailPriceTag.visibility = View.GONE
                            // pricesSizeShow gets three text sizes and three colours, and each of
                            // these cases passes the same colour three times.
                            tvDetailPrice.text = item.amountList!![i].labelValue.pricesSizeShow(14, 18, 14, R.color.common_212121, R.color.common_212121, R.color.common_212121, true, true, true)
                        }
                        "2" -> {
                            tvDetailPriceTag.visibility = View.VISIBLE
                            tvDetailPrice.text = item.amountList!![i].labelValue.pricesSizeShow(14, 18, 14, R.color.common_f40f0f, R.color.common_f40f0f, R.color.common_f40f0f, true, true, true)
                        }
                        "3" -> {
                            tvDetailPriceTag.visibility = View.GONE
                            tvDetailPrice.setTextColor(context.resources.getColor(R.color.common_f40f0f,null))
                            tvDetailPrice.text = item.amountList!![i].labelValue
                        }
                        else -> {
                            tvDetailPriceTag.visibility = View.GONE
                            tvDetailPrice.setTextColor(context.resources.getColor(R.color.common_f40f0f,null))
                            tvDetailPrice.text = item.amountList!![i].labelValue
                        }
                    }
                    // The expand state lives only in the views. The nested list starts hidden, so
                    // the first tap shows it and turns the arrow up, and the next tap hides it
                    // again. A rebind inflates fresh rows, so every row is collapsed again. Rows
                    // without sub-items still record the click but toggle nothing.
                    clDetail.setOnClickListener {
                        if (item.amountList!![i].itemList.isNotNullOrEmpty()) {
                            if (llItemItemDynamic.visibility == View.VISIBLE) {
                                llItemItemDynamic.visibility = View.GONE
                                ivSelectPromoteArrows.setImageResource(R.drawable.common_arrow_bottom_757575)
                            } else {
                                llItemItemDynamic.visibility = View.VISIBLE
                                ivSelectPromoteArrows.setImageResource(R.drawable.common_arrow_up_757575)
                            }
                        }
                        ClickTracker.trackViewOnClick(it)
                    }

                    // Sub-rows are built once per bind into the hidden container, and tapping the
                    // row only changes their visibility.
                    if (item.amountList!![i].itemList.size>0){
                        llItemItemDynamic.removeAllViews()
                        for (j in 0 until item.amountList!![i].itemList.size){
                            val itemView = LayoutInflater.from(context).inflate(R.layout.common_notarize_order_dialog_detail_item, null)
                            val tvDiscountName  = itemView.findViewById<TextView>(R.id.tvDiscountName)
                            val tvDiscountPrice  = itemView.findViewById<TextView>(R.id.tvDiscountPrice)
                            val tvDiscountItemPriceTag  = itemView.findViewById<TextView>(R.id.tvDiscountItemPriceTag)
                            val ivRuleWarn  = itemView.findViewById<FontIconView>(R.id.ivRuleWarn)


                            tvDiscountName.text = item.amountList!![i].itemList.get(j).labelName
                            // A red 12/16/12 price is set first. Each labelType case below may
                            // replace it, but type "5" keeps it.
                            tvDiscountPrice.text = item.amountList!![i].itemList.get(j).labelValue.pricesSizeShow(12, 16, 12, R.color.common_f40f0f, R.color.common_f40f0f, R.color.common_f40f0f, true, true, true)

                            // Sub-item labelType follows the row rules. "1" is dark, "2" is red
                            // with a tag, and "3" and other values are plain red text. Type "5"
                            // also shows a rule icon.
                            when (item.amountList!![i].itemList.get(j).labelType) {
                                "1" -> {
                                    tvDiscountItemPriceTag.visibility = View.GONE
                                    ivRuleWarn.visibility = View.GONE
                                    tvDiscountPrice.text = item.amountList!![i].itemList.get(j).labelValue.pricesSizeShow(12, 16, 12, R.color.common_212121, R.color.common_212121, R.color.common_212121, true, true, true)
                                }
                                "2" -> {
                                    tvDiscountItemPriceTag.visibility = View.VISIBLE
                                    ivRuleWarn.visibility = View.GONE
                                    tvDiscountPrice.text = item.amountList!![i].itemList.get(j).labelValue.pricesSizeShow(12, 16, 12, R.color.common_f40f0f, R.color.common_f40f0f, R.color.common_f40f0f, true, true, true)
                                }
                                "3" -> {
                                    tvDiscountItemPriceTag.visibility = View.GONE
                                    ivRuleWarn.visibility = View.GONE
                                    tvDiscountPrice.setTextColor(context.resources.getColor(R.color.common_f40f0f,null))
                                    tvDiscountPrice.text = item.amountList!![i].itemList.get(j).labelValue
                                    // setTextSize with a plain float is in scaled pixels, so type
                                    // "3" sub-prices are shown at 16sp over the layout's size.
                                    tvDiscountPrice.textSize = 16f
                                }
                                "5" -> {
                                    ivRuleWarn.visibility = View.VISIBLE
                                    // clickNoRepeat wraps the handler, and the sub-item of this
                                    // row is posted under "AMOUNT" for the screen to act on.
                                    ivRuleWarn.clickNoRepeat {
                                        LiveDataBus.notify("AMOUNT", item.amountList!![i].itemList.get(j))
                                    }
                                }
                                else -> {
                                    tvDiscountItemPriceTag.visibility = View.GONE
                                    ivRuleWarn.visibility = View.GONE
                                    tvDiscountPrice.setTextColor(context.resources.getColor(R.color.common_f40f0f,null))
                                    tvDiscountPrice.text = item.amountList!![i].itemList.get(j).labelValue
                                }
                            }
                            // The sub-row goes into the container whose visibility the row's click
                            // listener toggles.
                            llItemItemDynamic.addView(itemView)
                        }
                    }
                    // Each finished amount row is added in list order, so the card shows the
                    // entries in the order the bean holds them.
                    helper.getView<LinearLayout>(R.id.llDiscount).addView(view)
                }
            }
        }
    }
}
