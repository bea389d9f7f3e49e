package com.elvatro.common.dialog.skudialog

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.elvatro.common.R
import com.elvatro.common.dialog.bean.BatchAppendInfoBean
import com.elvatro.common.dialog.bean.GoodsDetailSkuBean
import com.elvatro.common.dialog.skudialog.adapter.SkuBatchAdapter
import com.elvatro.common.dialog.skudialog.bean.RgSkuBean
import com.elvatro.common.dialog.skudialog.viewmodel.SkuDialogViewModel
import com.elvatro.common.entity.CartSubmitBean
import com.elvatro.common.ext.pricesSizeShow
import com.elvatro.common.widget.FontIconView
import com.elvatro.common.widget.MaxFlowLayout
import com.elvatro.core.util.CalcUtil

// SkuDialog: holds the view references, price and quantity state,
// and the delayed quantity check that adjusts the selected price tier.
class SkuDialog {
    var rgSkuBean: RgSkuBean? = null
    var goodsDetailBean = GoodsDetailSkuBean()
    var etSkuNumber: EditText? = null
    var ivGoodsImg: ImageView? = null
    var isClickRight = false
    var rightItem: BatchAppendInfoBean.BatchAppendInfo? = null
    var cartSubmitBeanList: List<CartSubmitBean>?=null
    var llLadderPrice: LinearLayout? = null
    var tvRightPrice: TextView? = null
    var tvLeftPrice: TextView? = null
    var tvGoodsNumber: TextView? = null
    var addAllCartNum = 0
    var ivDynamicTag:ImageView?=null
    var flGoodsTag:MaxFlowLayout?=null
    var flGoodsTag2:MaxFlowLayout?=null
    var tvTips:TextView?=null
    var isViewVisible = false
    var skuDialogViewModel:SkuDialogViewModel?=null
    var skuBatchAdapter:SkuBatchAdapter?=null
    var context:Context?=null
    var batchAppendInfoBean:BatchAppendInfoBean?=null
    var tvPrice:TextView?=null
    var tvDepositPrice:TextView?=null
    var tvSpec:TextView?=null
    var tvSpecTwo:TextView?=null
    var tvCenterLine:TextView?=null
    var viewSubtract:FontIconView?=null
    var viewTopBg:View?=null
    var llBatchGoods:RecyclerView?=null
    var groupLeft:Group?=null
    var groupLeftTwo:Group?=null
    var tvSmallNumber_buy:TextView?=null
    var tvAdd:FontIconView?=null
    var listenForChanges = false
    
    var topClick = 0
    
    var unitPriceLeft = ""//实际售价
    var tvAllPrice: TextView? = null
    var allPrice = ""
    var allPricePL = ""
    var imageList: MutableList<ImageView> = mutableListOf()
    var smallTextList: MutableList<TextView> = mutableListOf()
    var priceTextList: MutableList<TextView> = mutableListOf()
    
    var ivPriceImgList: MutableList<ImageView> = mutableListOf()
    var rightPosition = -1
    var isDepositPrice = false//是否是押金价 > false（没有，实际售价）
    
    /**
     * Handler() binds to the Looper of the constructing thread, so this class must be created on a
     * thread that has one.
     */
    val handler = Handler()
    
    // Rounds the entered quantity up to a multiple of the minimum quantity and refreshes the tier and total price
    val delayRun = Runnable {
        if (!TextUtils.isEmpty(etSkuNumber!!.text.toString())) {
            if (goodsDetailBean!!.salesPrice.size > 1) {
                etSkuNumber!!.text.toString().toInt()
                // minNum is parsed from a string and must be a positive integer: "0" divides by
                // zero. The entered text must fit an Int, or toInt() throws.
                if (etSkuNumber!!.text.toString().toInt() % goodsDetailBean!!.salesPrice[0].minNum.toInt() != 0) {
                    // Rounds up to the next multiple of the first tier's minimum with integer
                    // division, e.g. minNum 5 and input 12 gives (12 / 5 + 1) * 5 = 15.
                    val count = (etSkuNumber!!.text.toString().toInt() / goodsDetailBean!!.salesPrice[0].minNum.toInt() + 1) * goodsDetailBean!!.salesPrice[0].minNum.toInt()
                    // Cleared so code that checks listenForChanges ignores this programmatic
                    // setText; it is set back to true afterwards, whatever its earlier value.
                    listenForChanges = false
                    etSkuNumber!!.setText(count.toString())
                    // Keeps the cursor at the end of the rewritten number.
                    etSkuNumber!!.setSelection(count.toString().length)
                    listenForChanges = true
                }
                // Scans tiers from the last down and takes the first whose minNum the quantity
                // reaches. This assumes minNum ascends with the index, e.g. tiers 1, 10 and 50
                // with quantity 15 select index 1. A quantity of 0 matches no tier with a positive
                // minNum, so nothing here is updated.
                for (i in goodsDetailBean!!.salesPrice.size - 1 downTo 0) {
                    if (etSkuNumber!!.text.toString().toInt() >= goodsDetailBean!!.salesPrice[i].minNum.toInt()) {
                        // imageList, smallTextList and priceTextList are indexed the same way as
                        // salesPrice; the tier at index i is shown as selected and the rest as
                        // unselected.
                        for (j in imageList.indices) {
                            if (j != i) {
                                goodsDetailBean.salesPrice[i].click=false
                                imageList[j].setImageResource(R.drawable.common_no_selected_c4c4c4)
                            } else {
                                goodsDetailBean.salesPrice[i].click=true
                                imageList[j].setImageResource(R.drawable.common_selected)
                            }
                        }
                        for (j in smallTextList.indices) {
                            if (j != i) {
                                goodsDetailBean.salesPrice[i].click=false
                                smallTextList[j].setTextColor(context!!.getColor(R.color.common_757575))
                            } else {
                                goodsDetailBean.salesPrice[i].click=true
                                smallTextList[j].setTextColor(context!!.getColor(R.color.common_f40f0f))
                            }
                        }
                        for (r in priceTextList.indices) {
                            if (r != i) {
                                goodsDetailBean.salesPrice[i].click=false
                                val priceShow1 = pricesSizeShow(goodsDetailBean!!.salesPrice[r].price, 12, 16, 12, R.color.common_212121, R.color.common_212121, R.color.common_212121, true, true, true)
                                priceTextList[r].text = priceShow1
                            } else {
                                goodsDetailBean.salesPrice[i].click=true
                                val priceShow1 = pricesSizeShow(goodsDetailBean!!.salesPrice[r].price, 12, 16, 12, R.color.common_f40f0f, R.color.common_f40f0f, R.color.common_f40f0f, true, true, true)
                                priceTextList[r].text = priceShow1
                                // The total is the selected tier's price times the quantity, e.g.
                                // 2.5 × 15 = 37.5.
                                allPrice = CalcUtil.mul(goodsDetailBean!!.salesPrice[r].price, etSkuNumber!!.text.toString())
                                tvAllPrice!!.text = pricesSizeShow(
                                    allPrice,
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
                        // Stops at the highest tier the quantity reaches, so lower tiers cannot
                        // override it.
                        break
                    }
                }
            } else {
                // With a single tier, the quantity is still rounded to its minNum, but the total
                // uses unitPriceLeft instead of a tier price.
                etSkuNumber!!.text.toString().toLong()
                if (etSkuNumber!!.text.toString().toInt() % goodsDetailBean!!.salesPrice[0].minNum.toInt() != 0) {
                    val count = (etSkuNumber!!.text.toString().toLong() / goodsDetailBean!!.salesPrice[0].minNum.toInt() + 1) * goodsDetailBean!!.salesPrice[0].minNum.toInt()
                    listenForChanges = false
                    etSkuNumber!!.setText(count.toString())
                    etSkuNumber!!.setSelection(count.toString().length)
                    listenForChanges = true
                }
                allPrice = CalcUtil.mul(unitPriceLeft, etSkuNumber!!.text.toString())
                tvAllPrice!!.text = pricesSizeShow(
                    allPrice,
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
        } else {
            // Empty input is reset to the first tier's minimum; the total price is not
            // recalculated in this branch.
            etSkuNumber!!.setText(goodsDetailBean!!.salesPrice[0].minNum)
            etSkuNumber!!.setSelection(goodsDetailBean!!.salesPrice[0].minNum.length)
        }
    }
}
