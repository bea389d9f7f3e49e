package com.elvatro.common.dialog.skudialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.R
import com.elvatro.common.dialog.bean.GoodsDetailSkuBean
import com.elvatro.common.ext.pricesSizeShow
import com.elvatro.core.util.CalcUtil

// Click handlers for the price tiers and the quantity buttons, which update the
// selected tier, the quantity, and the total price shown in the dialog.
class SkuDialog {

    private var allPrice = ""
    private var unitPriceLeft = ""
    private var listenForChanges = false
    /**
     * These lists are parallel to bean.salesPrice: view j in each list belongs to tier j, and
     * index j is used for both.
     */
    private var imageList = ArrayList<ImageView>()
    private var smallTextList = ArrayList<TextView>()
    private var priceTextList = ArrayList<TextView>()
    private var ivPriceImgList = ArrayList<ImageView>()

    private var etSkuNumber: EditText? = null
    private var tvAllPrice: TextView? = null

    /**
     * Works on the fields of the passed dialog, not this instance's.
     */
    private fun onPriceItemClick(
        bean: GoodsDetailSkuBean,
        dialog: SkuDialog,
        index: Int,
        context: Context,
        view: View?
    ) {
        // Price icons are only toggled when the bean has a priceIcon. Otherwise their visibility
        // is left alone.
        if (!TextUtils.isEmpty(bean.priceIcon)) {
            for (j in 0 until dialog.ivPriceImgList.size) {
                if (j != index) {
                    dialog.ivPriceImgList[j].visibility = View.GONE
                } else {
                    dialog.ivPriceImgList[j].visibility = View.VISIBLE
                }
            }
        }
        //圆形选择按钮修改
        for (j in 0 until dialog.imageList.size) {
            if (j != index) {
                bean.salesPrice[index].click = false
                dialog.imageList[j]
                    .setImageResource(R.drawable.common_no_selected_c4c4c4)
            } else {
                bean.salesPrice[index].click = true
                dialog.imageList[j].setImageResource(R.drawable.common_selected)
            }
        }
        //SKU数字修改
        for (j in 0 until dialog.smallTextList.size) {
            if (j != index) {
                bean.salesPrice[index].click = false
                dialog.smallTextList[j]
                    .setTextColor(context.getColor(R.color.common_757575))
            } else {
                bean.salesPrice[index].click = true
                dialog.smallTextList[j]
                    .setTextColor(context.getColor(R.color.common_f40f0f))
            }
        }
        //单价修改
        for (j in 0 until dialog.priceTextList.size) {
            if (j != index) {
                bean.salesPrice[index].click = false
                dialog.priceTextList[j].setTextColor(context.getColor(R.color.common_212121))
                dialog.priceTextList[j].text = pricesSizeShow(
                    bean.salesPrice[j].price,
                    12,
                    16,
                    12,
                    R.color.common_212121,
                    R.color.common_212121,
                    R.color.common_212121,
                    true,
                    true,
                    true
                )
            } else {
                bean.salesPrice[index].click = true
                dialog.priceTextList[j].setTextColor(context.getColor(R.color.common_f40f0f))
                dialog.priceTextList[j].text = pricesSizeShow(
                    bean.salesPrice[j].price,
                    12,
                    16,
                    12,
                    R.color.common_f40f0f,
                    R.color.common_f40f0f,
                    R.color.common_f40f0f,
                    true,
                    true,
                    true
                )
            }
        }
        // Flag cleared around setText for the same reason as in onMinusClick.
        dialog.listenForChanges = false
        // Picking a tier resets the quantity to that tier's minNum and prices the total from that
        // tier.
        dialog.etSkuNumber!!.setText(bean.salesPrice[index].minNum)
        dialog.listenForChanges = true
        dialog.allPrice = ""
        dialog.allPrice = CalcUtil.mul(bean.salesPrice[index].price, bean.salesPrice[index].minNum)
        dialog.tvAllPrice!!.text = pricesSizeShow(
            dialog.allPrice,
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
        ClickTracker.trackViewOnClick(view)
    }

    private fun onMinusClick(
        dialog: SkuDialog,
        bean: GoodsDetailSkuBean,
        context: Context,
        view: View?
    ) {
        // Empty input leaves the quantity and total as they are. The click is still tracked, as it
        // is on every exit path.
        if (TextUtils.isEmpty(dialog.etSkuNumber!!.text.toString())) {
            ClickTracker.trackViewOnClick(view)
            return
        }
        // toLong() throws on non-digit text. Only the empty case is handled above.
        var minNum = dialog.etSkuNumber!!.text.toString().toLong()
        // The first tier's minNum is the step for both buttons. The division below needs it to be
        // non-zero.
        val min = bean.salesPrice[0].minNum.toLong()
        if (minNum > min) {
            // Steps down from the whole multiple of min at or below the current quantity, so it
            // drops by more than one step when the quantity isn't a multiple. With min 5: 12 → 5,
            // 10 → 5, 17 → 10, 7 → 0 (then raised to 5 below).
            minNum = (minNum / min - 1) * min
            // Quantities below 2 × min would otherwise round down to 0. They are held at min
            // instead.
            if (minNum <= 0) {
                minNum = min
            }
            if (dialog.etSkuNumber!!.text.toString().toInt() - 1 != 0) {
                // setText calls any registered TextWatchers before it returns. The flag is false
                // for that span, so a watcher that reads it can tell the edit came from a button
                // and not from typing.
                dialog.listenForChanges = false
                dialog.etSkuNumber!!.setText((minNum).toString())
                dialog.listenForChanges = true
                dialog.allPrice = CalcUtil.mul(dialog.unitPriceLeft, dialog.etSkuNumber!!.text.toString())
                dialog.tvAllPrice!!.text = pricesSizeShow(
                    dialog.allPrice.toString(),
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
            } else {
                dialog.listenForChanges = false
                dialog.etSkuNumber!!.setText("0")
                dialog.listenForChanges = true
            }
        }
        // With a single tier there is nothing to reselect, so the highlight stays unchanged.
        if (bean.salesPrice.size > 1) {
            // Scans from the last tier down and stops at the first one whose minNum is at or below
            // the quantity, so tiers are expected in ascending minNum order. With minNum 1, 10, 50
            // and a quantity of 12, tier 1 is picked. If no tier matches, the highlight is left as
            // it was.
            for (i in bean.salesPrice.size - 1 downTo 0) {
                if (dialog.etSkuNumber!!.text.toString().toInt() >= bean.salesPrice[i].minNum.toInt()) {
                    for (j in 0 until dialog.ivPriceImgList.size) {
                        if (j != i) {
                            dialog.ivPriceImgList[j].visibility = View.GONE
                        } else {
                            dialog.ivPriceImgList[j].visibility = View.VISIBLE
                        }
                    }
                    //圆形选择按钮修改
                    for (j in 0 until dialog.imageList.size) {
                        if (j != i) {
                            bean.salesPrice[i].click = false
                            dialog.imageList[j]
                                .setImageResource(R.drawable.common_no_selected_c4c4c4)
                        } else {
                            bean.salesPrice[i].click = true
                            dialog.imageList[j].setImageResource(R.drawable.common_selected)
                        }
                    }
                    //SKU数字修改
                    for (j in 0 until dialog.smallTextList.size) {
                        if (j != i) {
                            bean.salesPrice[i].click = false
                            dialog.smallTextList[j]
                                .setTextColor(context.getColor(R.color.common_757575))
                        } else {
                            bean.salesPrice[i].click = true
                            dialog.smallTextList[j]
                                .setTextColor(context.getColor(R.color.common_f40f0f))
                        }
                    }
                    //单价修改
                    for (j in 0 until dialog.priceTextList.size) {
                        if (j != i) {
                            bean.salesPrice[i].click = false
                            dialog.priceTextList[j].text = pricesSizeShow(
                                bean.salesPrice[j].price,
                                12,
                                16,
                                12,
                                R.color.common_212121,
                                R.color.common_212121,
                                R.color.common_212121,
                                true,
                                true,
                                true
                            )
                        } else {
                            bean.salesPrice[i].click = true
                            dialog.priceTextList[j].text = pricesSizeShow(
                                bean.salesPrice[j].price,
                                12,
                                16,
                                12,
                                R.color.common_f40f0f,
                                R.color.common_f40f0f,
                                R.color.common_f40f0f,
                                true,
                                true,
                                true
                            )
                            // When a tier matches, the total is recalculated with that tier's
                            // price, replacing the unitPriceLeft-based value set above.
                            dialog.allPrice = CalcUtil.mul(
                                bean.salesPrice[j].price,
                                dialog.etSkuNumber!!.text.toString()
                            )
                            dialog.tvAllPrice!!.text = pricesSizeShow(
                                dialog.allPrice,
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
                        }
                    }
                    break
                }
            }
        }
        ClickTracker.trackViewOnClick(view)
    }

    private fun onPlusClick(
        bean: GoodsDetailSkuBean,
        dialog: SkuDialog,
        context: Context,
        view: View?
    ) {
        // Plus only acts when the first tier's minNum is non-empty and positive, which also keeps
        // the division by min from being by zero. Otherwise only the click is tracked.
        if (!TextUtils.isEmpty(bean.salesPrice[0].minNum) && bean.salesPrice[0].minNum.toInt() > 0) {
            // Empty input leaves the quantity and total as they are, but the click is still
            // tracked.
            if (TextUtils.isEmpty(dialog.etSkuNumber!!.text.toString())) {
                ClickTracker.trackViewOnClick(view)
                return
            }
            val i = dialog.etSkuNumber!!.text.toString().toLong()
            val min = bean.salesPrice[0].minNum.toLong()
            val zheng = i / min
            // Moves to the next multiple of min strictly above the current quantity. With min 5:
            // 12 → 15, 15 → 20, 0 → 5.
            val minNum = (zheng + 1) * min
            // Flag cleared around setText for the same reason as in onMinusClick.
            dialog.listenForChanges = false
            dialog.etSkuNumber!!.setText(minNum.toString())
            dialog.listenForChanges = true
            dialog.allPrice = CalcUtil.mul(dialog.unitPriceLeft, dialog.etSkuNumber!!.text.toString())
            dialog.tvAllPrice!!.text = pricesSizeShow(
                dialog.allPrice.toString(),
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
            // With a single tier there is nothing to reselect, so the highlight stays unchanged.
            if (bean.salesPrice.size > 1) {
                // Same tier scan as in onMinusClick: highest index whose minNum is at or below the
                // quantity wins, and the total is recalculated with that tier's price.
                for (j in bean.salesPrice.size - 1 downTo 0) {
                    if (dialog.etSkuNumber!!.text.toString().toInt() >= bean.salesPrice[j].minNum.toInt()) {
                        for (s in 0 until dialog.ivPriceImgList.size) {
                            if (s != j) {
                                dialog.ivPriceImgList[s].visibility = View.GONE
                            } else {
                                dialog.ivPriceImgList[s].visibility = View.VISIBLE
                            }
                        }
                        //圆形选择按钮修改
                        for (s in 0 until dialog.imageList.size) {
                            if (s != j) {
                                bean.salesPrice[j].click = false
                                dialog.imageList[s]
                                    .setImageResource(R.drawable.common_no_selected_c4c4c4)
                            } else {
                                bean.salesPrice[j].click = true
                                dialog.imageList[s].setImageResource(R.drawable.common_selected)
                            }
                        }
                        //SKU数字修改
                        for (s in 0 until dialog.smallTextList.size) {
                            if (s != j) {
                                bean.salesPrice[j].click = false
                                dialog.smallTextList[s]
                                    .setTextColor(context.getColor(R.color.common_757575))
                            } else {
                                bean.salesPrice[j].click = true
                                dialog.smallTextList[s]
                                    .setTextColor(context.getColor(R.color.common_f40f0f))
                            }
                        }
                        //单价修改
                        for (s in 0 until dialog.priceTextList.size) {
                            if (s != j) {
                                bean.salesPrice[j].click = false
                                dialog.priceTextList[s].text = pricesSizeShow(
                                    bean.salesPrice[s].price,
                                    12,
                                    16,
                                    12,
                                    R.color.common_212121,
                                    R.color.common_212121,
                                    R.color.common_212121,
                                    true,
                                    true,
                                    true
                                )
                            } else {
                                bean.salesPrice[j].click = true
                                dialog.priceTextList[s].text = pricesSizeShow(
                                    bean.salesPrice[s].price,
                                    12,
                                    16,
                                    12,
                                    R.color.common_f40f0f,
                                    R.color.common_f40f0f,
                                    R.color.common_f40f0f,
                                    true,
                                    true,
                                    true
                                )
                                dialog.allPrice = CalcUtil.mul(
                                    bean.salesPrice[s].price,
                                    dialog.etSkuNumber!!.text.toString()
                                )
                                dialog.tvAllPrice!!.text = pricesSizeShow(
                                    dialog.allPrice,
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
                            }
                        }
                        break
                    }
                }
            }
            ClickTracker.trackViewOnClick(view)
        } else {
            ClickTracker.trackViewOnClick(view)
        }

    }
}
