package com.elvatro.common.dialog.skudialog

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvatro.common.R
import com.elvatro.common.dialog.bean.BatchAppendInfoBean
import com.elvatro.common.dialog.skudialog.adapter.SkuBatchAdapter
import com.elvatro.common.ext.pricesSizeShow
import com.elvatro.common.widget.FontIconView
import com.elvatro.core.util.CalcUtil

class SkuDialog {

    private lateinit var tvAdd: FontIconView
    private lateinit var viewSubtract: FontIconView
    private  lateinit var tvGoodsNumber:TextView
    private  var allPricePL = ""
    private lateinit var tvAllPrice:TextView
    private  lateinit var skuBatchAdapter: SkuBatchAdapter


    companion object {

        /**
         * Edits the tapped item's bean in place, then refreshes the rows and the dialog total.
         */
        private fun onSkuItemChildClick(
            list: BatchAppendInfoBean,
            skuDialog: SkuDialog,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            val skuDataBean=list.list[position] as BatchAppendInfoBean.BatchAppendInfo
            when (view.id) {
                // Buttons 2, 3 and 4 select tiers 0, 1 and 2 and set the count to that tier's
                // minNum. If the tier index is missing, nothing is selected and the count is
                // unchanged.
                R.id.ivLadderPriceSelect2->{
                    for (index in skuDataBean.salesPrice.indices) {
                        (skuDataBean.salesPrice[index] as BatchAppendInfoBean.BatchAppendInfo.SalesPrice).isClick = index == 0
                        if ((skuDataBean.salesPrice[index] as BatchAppendInfoBean.BatchAppendInfo.SalesPrice).isClick) {
                            skuDataBean.etNum = (skuDataBean.salesPrice[index] as BatchAppendInfoBean.BatchAppendInfo.SalesPrice).minNum
                        }
                    }
                    skuDialog.skuBatchAdapter.notifyDataSetChanged()
                    skuDialog.batchPrice(list.list)
                }
                R.id.ivLadderPriceSelect3->{
                    for (index in skuDataBean.salesPrice.indices) {
                        (skuDataBean.salesPrice[index] as BatchAppendInfoBean.BatchAppendInfo.SalesPrice).isClick = index == 1
                        if ((skuDataBean.salesPrice[index] as BatchAppendInfoBean.BatchAppendInfo.SalesPrice).isClick) {
                            skuDataBean.etNum = (skuDataBean.salesPrice[index] as BatchAppendInfoBean.BatchAppendInfo.SalesPrice).minNum
                        }
                    }
                    skuDialog.skuBatchAdapter.notifyDataSetChanged()
                    skuDialog.batchPrice(list.list)
                }
                R.id.ivLadderPriceSelect4->{
                    for (index in skuDataBean.salesPrice.indices) {
                        (skuDataBean.salesPrice[index] as BatchAppendInfoBean.BatchAppendInfo.SalesPrice).isClick = index == 2
                        if ((skuDataBean.salesPrice[index] as BatchAppendInfoBean.BatchAppendInfo.SalesPrice).isClick) {
                            skuDataBean.etNum = (skuDataBean.salesPrice[index] as BatchAppendInfoBean.BatchAppendInfo.SalesPrice).minNum
                        }
                    }
                    skuDialog.skuBatchAdapter.notifyDataSetChanged()
                    skuDialog.batchPrice(list.list)
                }
                R.id.viewSubtract->{
                    // Zero is the floor, so the tap changes nothing and skips the refresh.
                    if ((skuDataBean.etNum.toInt()) == 0) {
                        return
                    }
                    val limit = skuDataBean.etNum.toLong()
                    var minOrderQuantity = skuDataBean.minOrderQuantity.toLong()
                    // 如果当前数量大于起步量
                    if (limit > minOrderQuantity) {
                        // 减少一个起订量的倍数，不足时保留最小起订量
                        val remainder = (limit / minOrderQuantity - 1) * minOrderQuantity
                        // Remainder is 0 when the count is below twice the minimum order quantity,
                        // so the minimum is kept. With minimum 10: 15 gives 10, 25 gives 10, 30
                        // gives 20.
                        if (remainder > 0) {
                            minOrderQuantity = remainder
                        }
                        if (skuDataBean.etNum.toInt() - 1 != 0) {
                            skuDataBean.etNum = minOrderQuantity.toString()
                        } else {
                            skuDataBean.etNum = "0"
                        }
                    } else {
                        // At or below the minimum order quantity, subtracting clears the item to 0
                        // rather than leaving a count under the minimum.
                        skuDataBean.etNum = "0"
                    }
                    // Single-price items keep no tier selection; batchPrice prices them with
                    // discountPrice instead.
                    if (skuDataBean.salesPrice.size > 1) {
                        for (index in skuDataBean.salesPrice.indices) {
                            (skuDataBean.salesPrice[index] as BatchAppendInfoBean.BatchAppendInfo.SalesPrice).isClick = false
                        }
                        // Selects the highest index whose minNum the new count reaches. If none is
                        // reached, every tier stays unselected.
                        for (index in skuDataBean.salesPrice.size-1 downTo 0) {
                            if (skuDataBean.etNum.toInt() >= (skuDataBean.salesPrice[index] as BatchAppendInfoBean.BatchAppendInfo.SalesPrice).minNum
                                    .toInt()
                            ) {
                                (skuDataBean.salesPrice[index] as BatchAppendInfoBean.BatchAppendInfo.SalesPrice).isClick = true
                                break
                            }
                        }
                    }
                    skuDialog.skuBatchAdapter.notifyDataSetChanged()
                    skuDialog.batchPrice(list.list)
                }
                R.id.tvAdd->{
                    // An empty or non-positive minimum order quantity ignores the tap, which also
                    // keeps the division below from dividing by zero.
                    if (!TextUtils.isEmpty(skuDataBean.minOrderQuantity) && skuDataBean.minOrderQuantity.toInt() > 0) {
                        val limit = skuDataBean.etNum.toLong()
                        val minOrderQuantity = skuDataBean.minOrderQuantity.toLong()
                        // Steps up to the next multiple of the minimum order quantity. With
                        // minimum 10: 0 gives 10, 15 gives 20, 20 gives 30.
                        val remainder = (limit / minOrderQuantity + 1) * minOrderQuantity

                        skuDataBean.etNum = remainder.toString()
                        if (skuDataBean.salesPrice.size > 1) {
                            for (index in skuDataBean.salesPrice.indices) {
                                (skuDataBean.salesPrice[index] as BatchAppendInfoBean.BatchAppendInfo.SalesPrice).isClick = false
                            }
                            for (index in skuDataBean.salesPrice.size-1 downTo 0) {
                                if (skuDataBean.etNum.toInt() >= (skuDataBean.salesPrice[index] as BatchAppendInfoBean.BatchAppendInfo.SalesPrice).minNum
                                        .toInt()
                                ) {
                                    (skuDataBean.salesPrice[index] as BatchAppendInfoBean.BatchAppendInfo.SalesPrice).isClick = true
                                    break
                                }
                            }
                        }

                        skuDialog.skuBatchAdapter.notifyDataSetChanged()
                        skuDialog.batchPrice(list.list)
                    }

                }
            }
        }
    }

    /**
     * Recomputes the total and selection summary from the whole list on every call. Each priced
     * item adds etNum × unit price, e.g. 3 × 2.5 = 7.5.
     */
    fun batchPrice(list: List<BatchAppendInfoBean.BatchAppendInfo>) {
        allPricePL = ""
        var checkCategory = 0
        var checkCount = 0
        for (i in list.indices) {
            if (list[i].salesPrice.size > 1) {
                if (list[i].etNum.toInt()>0) {
                    // 阶梯价
                    for (j in list[i].salesPrice.indices) {
                        // A tiered item with no selected tier adds nothing to the total but is
                        // still counted below.
                        if ((list[i].salesPrice[j] as BatchAppendInfoBean.BatchAppendInfo.SalesPrice).isClick) {
                            allPricePL = CalcUtil.add(allPricePL,CalcUtil.mul(
                                list[i].etNum,
                                (list[i].salesPrice[j] as BatchAppendInfoBean.BatchAppendInfo.SalesPrice).price,
                            ))
                        }
                    }
                    checkCategory++
                    checkCount += list[i].etNum.toInt()
                }

            } else {
                // 一口价
                if (list[i].etNum.toInt()>0) {
                    allPricePL = CalcUtil.add(allPricePL, CalcUtil.mul(list[i].etNum, list[i].discountPrice))
                    checkCategory++
                    checkCount += list[i].etNum.toInt()
                }

            }
        }
        tvAllPrice.text = pricesSizeShow(
            allPricePL,
            14,
            18,
            14,
            R.color.common_f40f0f,
            R.color.common_f40f0f,
            R.color.common_f40f0f,
            true,
            true,
            true
        )
        if (checkCategory > 0 && checkCount > 0) {
            tvGoodsNumber.visibility = View.VISIBLE
            // Takes the unit name from the first item only. The list is non-empty here because
            // checkCategory > 0. Two items with counts 10 and 5 give 2 kinds and 15 units.
            tvGoodsNumber.text = "已选" + checkCategory + "种" + checkCount + list[0].unitName
        } else {
            tvGoodsNumber.visibility = View.GONE
            tvGoodsNumber.text = ""
        }


    }

}
