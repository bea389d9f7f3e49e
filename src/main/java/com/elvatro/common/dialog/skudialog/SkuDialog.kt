/*
 * Drives a full-screen popup where a shopper sets a quantity for one SKU, picks a price tier or
 * spec, and then adds to cart or buys at once, with a second tab that adds several SKUs in one
 * batch. openSkuDialog inflates the binding, copies its views into the nullable fields, wires the
 * tab, stepper, cart, buy and close clicks, and subscribes to the SkuDialogViewModel LiveData
 * streams. setSelectSkuData renders incoming data and branches on topClick: 0 is the single-item
 * tab, 1 is the batch tab. The stepper listeners, onMinusClick, onPlusClick, delayRun,
 * onSkuItemChildClick and batchPrice then rewrite shared state: allPrice, allPricePL, smallNumber
 * and the isClick flags on each salesPrice tier. openSkuDialog must bind the view fields before
 * setSelectSkuData can draw anything.
 */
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
import android.text.Editable
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.ext.dp2px
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.pricesDetailSizeShow
import com.elvatro.common.ext.pricesSizeShowUp
import com.elvatro.common.ext.visible
import com.elvatro.common.util.ImageUtil
import java.math.BigDecimal
import com.chad.library.adapter.base.BaseQuickAdapter
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.animation.Animation
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.quick.qt.analytics.QtTrackAgent
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.databinding.CommonSkuDialogBinding
import com.elvatro.common.dialog.skudialog.adapter.SpecListAdapter
import com.elvatro.common.dialog.skudialog.bean.SingleSpec
import com.elvatro.common.dialog.skudialog.bean.Sku
import com.elvatro.common.dialog.skudialog.bean.SpecGroup
import com.elvatro.common.dialog.skudialog.sku_algorithm.CirculationSkuCalculator
import com.elvatro.common.entity.GoodsListBean
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.util.KeyboardUtils
import com.elvatro.common.widget.popup.OnPopupActionCallback
import com.elvatro.common.widget.popup.PopupFullWindowImpl
import com.elvatro.core.util.ToastUtils
import kotlin.jvm.internal.Ref

// SkuDialog: holds the view references, price and quantity state,
// and the delayed quantity check that adjusts the selected price tier.
class SkuDialog {
    /**
     * Spec tree from the view model's liveDataRgSkuBean. The observer replaces it on each emission
     * and reads it back with !!, and every close path sets it to null.
     */
    var rgSkuBean: RgSkuBean? = null
    /**
     * Detail of the single SKU being bought. setSelectSkuData swaps it in only when given a
     * non-null bean. delayRun reads its salesPrice tiers, so salesPrice[0].minNum is the step that
     * the rounding there uses.
     */
    var goodsDetailBean = GoodsDetailSkuBean()
    /**
     * Quantity field of the single tab. Code reads it back as text and parses it with toInt or
     * toLong, so each caller checks for an empty string first.
     */
    var etSkuNumber: EditText? = null
    var ivGoodsImg: ImageView? = null
    /**
     * Becomes true once the batch tab has loaded its data. While true, tapping the batch tab again
     * skips the rebind, so row quantities entered earlier survive a switch to the single tab and
     * back. openSkuDialog resets it to false.
     */
    var isClickRight = false
    /**
     * Batch row whose quantity text changed last, recorded by the adapter's text listener. When
     * the keyboard hides on the batch tab, only this row is rounded and re-tiered, and the handler
     * returns early while it is null.
     */
    var rightItem: BatchAppendInfoBean.BatchAppendInfo? = null
    /**
     * Payload for buy-now. onSkuConfirmClicked clears it and refills it on each tap, and the close
     * paths set it to null.
     */
    var cartSubmitBeanList: MutableList<CartSubmitBean>?=null
    /**
     * Container that holds one inflated row per price tier. setSelectSkuData empties it before
     * each rebuild, so rows from an earlier bind do not stack up.
     */
    var llLadderPrice: LinearLayout? = null
    var tvRightPrice: TextView? = null
    var tvLeftPrice: TextView? = null
    var tvGoodsNumber: TextView? = null
    /**
     * Total units across the batch rows sent by the last add-to-cart tap. Each tap resets it to 0,
     * and only the batch branch adds to it.
     */
    var addAllCartNum = 0
    var ivDynamicTag:ImageView?=null
    var flGoodsTag:MaxFlowLayout?=null
    var flGoodsTag2:MaxFlowLayout?=null
    var tvTips:TextView?=null
    /**
     * True when the bound SKU has more than one price tier. The tier list group (groupLeftTwo) is
     * then shown in place of the single-price group (groupLeft). The single-tab click reads this
     * flag to restore the right group after visiting the batch tab.
     */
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
    /**
     * Shows the minimum-sale label. It is rewritten with the selected tier's minNum whenever the
     * tiered stepper or a tier tap changes the tier.
     */
    var tvSmallNumber_buy:TextView?=null
    var tvAdd:FontIconView?=null
    /**
     * Marks code-driven writes to the quantity field. Code sets it to false before writing the
     * field and back to true afterwards. The keyboard-hide handler schedules delayRun only while
     * it is true, so a write path that left it false would stop the rounding check on the single
     * tab.
     */
    var listenForChanges = false
    
    /**
     * Active tab: 0 for the single item, 1 for the batch list. setSelectSkuData, the add-to-cart
     * button, onSkuConfirmClicked and the keyboard handler all branch on it. openSkuDialog and the
     * single-tab click set it to 0, and the batch-tab click sets it to 1.
     */
    var topClick = 0
    /**
     * Quantity tracked by the stepper listeners used with rebate levels, kept apart from the field
     * text. It starts at 0. A tier tap sets it to that tier's minNum, and the subtract fallback
     * sets it to the first tier's minNum.
     */
    var smallNumber = 0
    /**
     * Text copy of smallNumber, written after each tiered stepper tap.
     */
    var skuNumber = ""
    
    /**
     * Unit price when the SKU has a single tier. It is set only in that branch of setSelectSkuData
     * and reset to empty on each bind. onMinusClick, onPlusClick and delayRun's single-tier path
     * multiply it by the field quantity.
     */
    var unitPriceLeft = ""//实际售价
    var tvAllPrice: TextView? = null
    /**
     * Total for the single tab. It is shown in tvAllPrice, restored there when the user returns
     * from the batch tab, and sent as add_cart_amount.
     */
    var allPrice = ""
    /**
     * Total for the batch tab, built by batchPrice. The batch-tab click shows it, and the batch
     * add-to-cart event sends it.
     */
    var allPricePL = ""
    /**
     * Start of four parallel lists (selection icons, tier labels, tier prices, price icons) with
     * one entry per ladder row in tier order. Index i in every list belongs to salesPrice[i]. The
     * lists are cleared and refilled together in setSelectSkuData, so the recolor loops can pair
     * them by index.
     */
    var imageList: MutableList<ImageView> = mutableListOf()
    var smallTextList: MutableList<TextView> = mutableListOf()
    var priceTextList: MutableList<TextView> = mutableListOf()
    
    /**
     * Per-row price icons. setSelectSkuData makes them visible only on the selected tier, and
     * onMinusClick, onPlusClick and the tier tap keep that rule.
     */
    var ivPriceImgList: MutableList<ImageView> = mutableListOf()
    /**
     * Adapter position of rightItem, or -1 when none has been recorded.
     */
    var rightPosition = -1
    /**
     * Set when the promotion type is "PRESELL_DISCOUNTS". The single-tab click reads it to show or
     * hide the deposit line again after the batch tab hid the left groups.
     */
    var isDepositPrice = false//是否是押金价 > false（没有，实际售价）
    
    /**
     * Created with the no-argument constructor, so it is tied to the Looper of the thread that
     * builds this SkuDialog. The keyboard listener posts delayRun on it, so the SkuDialog has to
     * be built on a thread with a Looper.
     */
    val handler = Handler()
    
    // Rounds the entered quantity up to a multiple of the minimum quantity and refreshes the tier and total price
    val delayRun = Runnable {
        // Any non-empty text goes through rounding. An empty field skips to the else branch, which
        // puts back the first tier's minNum.
        if (!TextUtils.isEmpty(etSkuNumber!!.text.toString())) {
            // With several tiers, the value is rounded first and then the tier is picked again.
            // With a single tier, only rounding and the total from unitPriceLeft apply.
            if (goodsDetailBean!!.salesPrice.size > 1) {
                etSkuNumber!!.text.toString().toInt()
                // Rounds up to the next multiple of the first tier's minNum. With minNum 6 and 14
                // typed, 14 % 6 = 2, so count = (14 / 6 + 1) * 6 = 18, while 12 stays 12.
                // setSelection puts the cursor after the new digits.
                if (etSkuNumber!!.text.toString().toInt() % goodsDetailBean!!.salesPrice[0].minNum.toInt() != 0) {
                    val count = (etSkuNumber!!.text.toString().toInt() / goodsDetailBean!!.salesPrice[0].minNum.toInt() + 1) * goodsDetailBean!!.salesPrice[0].minNum.toInt()
                    listenForChanges = false
                    etSkuNumber!!.setText(count.toString())
                    etSkuNumber!!.setSelection(count.toString().length)
                    listenForChanges = true
                }
                // Scans the tiers from the highest down, and the first tier whose minNum is at or
                // below the quantity wins. With minNums 6, 30 and 100 and a quantity of 36, index
                // 1 is chosen. The three loops then recolor the rows, and break stops after that
                // first match.
                for (i in goodsDetailBean!!.salesPrice.size - 1 downTo 0) {
                    if (etSkuNumber!!.text.toString().toInt() >= goodsDetailBean!!.salesPrice[i].minNum.toInt()) {
                        for (j in imageList.indices) {
                            if (j != i) {
                                goodsDetailBean.salesPrice[j].isClick=false
                                imageList[j].setImageResource(R.drawable.common_no_selected_c4c4c4)
                            } else {
                                goodsDetailBean.salesPrice[i].isClick=true
                                imageList[j].setImageResource(R.drawable.common_selected)
                            }
                        }
                        for (j in smallTextList.indices) {
                            if (j != i) {
                                goodsDetailBean.salesPrice[j].isClick=false
                                smallTextList[j].setTextColor(context!!.getColor(R.color.common_757575))
                            } else {
                                goodsDetailBean.salesPrice[i].isClick=true
                                smallTextList[j].setTextColor(context!!.getColor(R.color.common_f40f0f))
                            }
                        }
                        for (r in priceTextList.indices) {
                            if (r != i) {
                                goodsDetailBean.salesPrice[r].isClick=false
                                priceTextList[r].text = goodsDetailBean!!.salesPrice[r].price.pricesSizeShow(12, 16, 12, R.color.common_212121, R.color.common_212121, R.color.common_212121, true, true, true)
                            } else {
                                goodsDetailBean.salesPrice[i].isClick=true
                                priceTextList[r].text = goodsDetailBean!!.salesPrice[r].price.pricesSizeShow(12, 16, 12, R.color.common_f40f0f, R.color.common_f40f0f, R.color.common_f40f0f, true, true, true)
                                // The total uses the matched tier's price times the quantity now
                                // in the field. Because rounding ran first, it always uses the
                                // rounded count.
                                allPrice = CalcUtil.mul(goodsDetailBean!!.salesPrice[r].price, etSkuNumber!!.text.toString())
                                tvAllPrice!!.text = allPrice.pricesSizeShow(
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
            } else {
                // Same rounding as above, but the quotient is computed in Long here before the
                // result is written back. The total then comes from unitPriceLeft, the single
                // tier's price.
                etSkuNumber!!.text.toString().toLong()
                if (etSkuNumber!!.text.toString().toInt() % goodsDetailBean!!.salesPrice[0].minNum.toInt() != 0) {
                    val count = (etSkuNumber!!.text.toString().toLong() / goodsDetailBean!!.salesPrice[0].minNum.toInt() + 1) * goodsDetailBean!!.salesPrice[0].minNum.toInt()
                    listenForChanges = false
                    etSkuNumber!!.setText(count.toString())
                    etSkuNumber!!.setSelection(count.toString().length)
                    listenForChanges = true
                }
                allPrice = CalcUtil.mul(unitPriceLeft, etSkuNumber!!.text.toString())
                tvAllPrice!!.text = allPrice.pricesSizeShow(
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
            // An empty field gets back the first tier's minimum, with the cursor placed after it.
            // This write does not toggle listenForChanges.
            etSkuNumber!!.setText(goodsDetailBean!!.salesPrice[0].minNum)
            etSkuNumber!!.setSelection(goodsDetailBean!!.salesPrice[0].minNum.length)
        }
    }
    /**
     * Renders data into the bound views. With topClick 0 it rebuilds the single tab from a
     * GoodsDetailSkuBean: it turns rebate levels into price tiers, sets the start quantity, builds
     * the ladder rows or the single price, and registers the stepper listeners again. With
     * topClick 1 it copies rebate levels into each batch row's tiers, shows the batch price range,
     * and attaches a new SkuBatchAdapter. The batch-tab click calls it with a null detail bean.
     */
    fun setSelectSkuData(context: Context, goodsDetailBean: GoodsDetailSkuBean?, batchAppendInfoBean: BatchAppendInfoBean?) {

        // Returns at once unless openSkuDialog has filled every view field, so a call made before
        // openSkuDialog changes nothing.
        if(etSkuNumber == null || tvSmallNumber_buy == null || ivGoodsImg == null || flGoodsTag == null
            || flGoodsTag2 == null || tvSpec == null || tvPrice == null || llLadderPrice == null || tvSpecTwo == null
            || tvLeftPrice == null || tvRightPrice == null || tvAllPrice == null || llBatchGoods == null
            || viewSubtract == null || tvAdd == null || groupLeft == null || groupLeftTwo == null || ivDynamicTag == null
            || tvGoodsNumber == null || viewTopBg == null || tvCenterLine == null || tvTips == null) return

        // A null argument keeps the previously stored bean. This matters for the batch-tab call,
        // which passes null.
        if(goodsDetailBean != null) {
            this.goodsDetailBean = goodsDetailBean
        }

        // Stored so that delayRun can look up colors after this call returns.
        this.context = context
        val skuNumberStr = arrayListOf<String>()
        skuNumberStr.clear()

        // The rest of the bind runs inside a try whose catch is empty. An exception here, such as
        // from parsing a non-numeric minNum, ends the bind at that point, and views keep whatever
        // was set before it.
        try {

            // Single-tab branch. It clears the parallel row lists and both totals first, so
            // indices from an earlier bind cannot pair with rows built now.
            if (topClick == 0) {

                imageList.clear()

                smallTextList.clear()

                priceTextList.clear()

                ivPriceImgList.clear()

                unitPriceLeft = ""

                allPrice = ""

                // This checks the parameter, which shadows the field. A null argument therefore
                // returns here, even when the field still holds an earlier bean.
                if (goodsDetailBean == null) return

                goodsDetailBean.run {

                    // When rebate levels exist, they replace salesPrice entirely. Each level
                    // becomes one tier, and the first new tier is marked selected.
                    if (promotionInfo.rebateLevel.isNotEmpty()) {

                        //清空数据
                        salesPrice.clear()

                        for (i in promotionInfo.rebateLevel.indices) {

                            val salesPrice1 = GoodsDetailSkuBean.SalesPrice()

                            salesPrice1.price = promotionInfo.rebateLevel[i].rebateValue

                            // A level with an upper bound gets a "from" style label and stores
                            // that bound in maxNum, which the tiered add button uses as its
                            // ceiling. A level without one gets an "and above" label and leaves
                            // maxNum as the new SalesPrice holds it.
                            if(!TextUtils.isEmpty(promotionInfo.rebateLevel[i].conditionValueMax)) {

                                salesPrice1.remark = "${promotionInfo.rebateLevel[i].conditionValueShopStr}${minUnit}起"

                                //添加最大值（在批量中作为区分）
                                salesPrice1.maxNum = promotionInfo.rebateLevel[i].conditionValueMax

                            } else {
                                salesPrice1.remark = "${promotionInfo.rebateLevel[i].conditionValueShopStr}${minUnit}及以上"
                            }

                            //添加最小值（在批量中作为区分）
                            salesPrice1.minNum = promotionInfo.rebateLevel[i].conditionValueShopStr

                            // Only the first tier starts selected. Together with the loop at the
                            // multi-tier branch, this makes tier 0 the starting selection.
                            salesPrice1.isClick = i == 0

                            salesPrice.add(salesPrice1)
                        }
                    }

                    // The start quantity is the first tier's minimum, written between the
                    // listenForChanges toggles.
                    listenForChanges = false

                    etSkuNumber!!.setText(salesPrice[0].minNum)

                    listenForChanges = true

                    // The minimum-sale label combines the first tier's minNum with the unit.
                    tvSmallNumber_buy!!.text = "（${salesPrice[0].minNum}${goodsDetailBean.minUnit}起卖）"

                    ImageUtil.showRoundPic(context, goodsDetailBean.icon, ivGoodsImg!!, 8)
                    // Tapping the product image opens the zoom route with the icon as path and
                    // index 0, and the click is reported to ClickTracker.
                    ivGoodsImg!!.setOnClickListener {
                        ARouter.getInstance().build("/goods/GoodsZoomImageActivity")
                            .withString("path", goodsDetailBean.icon)
                            .withInt("index",0).navigation()
                        ClickTracker.trackViewOnClick(it)
                    }

                    // The flag icon URLs are copied so that each one becomes a small icon view: in
                    // flGoodsTag2 for multi-tier SKUs, or in flGoodsTag for single-tier ones.
                    skuNumberStr.addAll(flagIconsAll)

                    // Multi-tier path. It selects tier 0, shows groupLeftTwo, builds the ladder
                    // rows, and sets the total to tier 0's price times its own minNum. For a price
                    // of 2.50 and minNum 6, that is CalcUtil.mul("2.50", "6").
                    if (salesPrice.size > 1) {

                        for (i in salesPrice.indices) {
                            salesPrice[i].isClick = i == 0
                        }

                        allPrice = CalcUtil.mul(salesPrice[0].price,salesPrice[0].minNum)

                        tvAllPrice!!.text = allPrice.pricesSizeShow(
                            14,
                            18,
                            14,
                            com.elvatro.common.R.color.common_f40f0f,
                            com.elvatro.common.R.color.common_f40f0f,
                            com.elvatro.common.R.color.common_f40f0f, true, true, true)

                        // Recorded so that the single-tab click can bring back groupLeftTwo after
                        // the batch tab hid it.
                        isViewVisible = true

                        groupLeft!!.visibility = View.GONE
                        groupLeftTwo!!.visibility = View.VISIBLE

                        // Emptied before the icons are added, so a rebind does not duplicate them.
                        flGoodsTag2!!.removeAllViews()

                        (0 until skuNumberStr.size).forEach { i ->
                            val textView = View.inflate(
                                context,
                                com.elvatro.common.R.layout.common_icon_item,
                                null
                            )
                            val ivIcon = textView.findViewById<ImageView>(com.elvatro.common.R.id.ivIcon)
                            ImageUtil.showPic(context, skuNumberStr[i], ivIcon, 14.dp2px.toFloat())

                            flGoodsTag2!!.addView(textView)
                        }

                        // Builds one ladder row per tier. Each row's select icon, tier label,
                        // price text and price icon go into the parallel lists in index order, so
                        // row i maps to salesPrice[i].
                        llLadderPrice!!.removeAllViews()
                        (0 until salesPrice.size).forEach { i ->
                            val textView = View.inflate(
                                context,
                                com.elvatro.common.R.layout.common_ladder_price_item,
                                null
                            )


                            /**-------------------- 梯度价格控件 --------------------*/
                            val ivLadderPriceSelect = textView.findViewById<ImageView>(com.elvatro.common.R.id.ivLadderPriceSelect)
                            val viewLine = textView.findViewById<View>(com.elvatro.common.R.id.viewLine)
                            val viewLine2 = textView.findViewById<View>(com.elvatro.common.R.id.viewLine2)
                            val tvSmallNum = textView.findViewById<TextView>(com.elvatro.common.R.id.tvSmallNum)
                            val tvStartLadderPrice = textView.findViewById<TextView>(com.elvatro.common.R.id.tvStartLadderPrice)
                            val ivPriceImg = textView.findViewById<ImageView>(com.elvatro.common.R.id.ivPriceImg)





                            // Every row loads priceIcon when one is set. Visibility is decided
                            // below, so only the selected row shows it.
                            if(!TextUtils.isEmpty(goodsDetailBean.priceIcon)) {
                                ImageUtil.showPic(context, goodsDetailBean.priceIcon, ivPriceImg, 12.dp2px.toFloat())
                            }



                            //添加到数组中
                            imageList.add(ivLadderPriceSelect)
                            // These appends run in the same order as the rows are added to
                            // llLadderPrice, which keeps the four lists aligned with the tiers.
                            smallTextList.add(tvSmallNum)
                            priceTextList.add(tvStartLadderPrice)
                            ivPriceImgList.add(ivPriceImg)

                            //去除虚线
                            if (i == goodsDetailBean.salesPrice.size - 1) viewLine2.visibility = View.INVISIBLE
                            else viewLine2.visibility = View.VISIBLE

                            // The connector lines are hidden at the ends: the lower one on the
                            // last row and the upper one on the first row.
                            if(i == 0) viewLine.visibility = View.INVISIBLE else viewLine.visibility = View.VISIBLE

                            tvSmallNum.text = goodsDetailBean.salesPrice[i].remark

                            // The selected tier is drawn in red with its price icon shown. Every
                            // other tier is drawn in gray with the icon gone.
                            if (goodsDetailBean.salesPrice[i].isClick) {

                                ivPriceImg.visibility = View.VISIBLE

                                tvSmallNum.setTextColor(context.getColor(com.elvatro.common.R.color.common_f40f0f))

                                tvStartLadderPrice.text = goodsDetailBean.salesPrice[i].price.pricesSizeShow(12,16,12,
                                    com.elvatro.common.R.color.common_f40f0f,com.elvatro.common.R.color.common_f40f0f,com.elvatro.common.R.color.common_f40f0f,
                                    tagBold = true,
                                    bigBold = true,
                                    smallBold = true)

                                ivLadderPriceSelect.setImageResource(com.elvatro.common.R.drawable.common_selected)

                            } else {

                                ivPriceImg.visibility = View.GONE

                                tvSmallNum.setTextColor(context.getColor(com.elvatro.common.R.color.common_757575))

                                tvStartLadderPrice.text = goodsDetailBean.salesPrice[i].price.pricesSizeShow(12,16,12,
                                    com.elvatro.common.R.color.common_212121,com.elvatro.common.R.color.common_212121,com.elvatro.common.R.color.common_212121,
                                    tagBold = true,
                                    bigBold = true,
                                    smallBold = true)

                                ivLadderPriceSelect.setImageResource(com.elvatro.common.R.drawable.common_no_selected_c4c4c4)
                            }

                            // Tapping a row's icon selects that tier alone, recolors all rows
                            // through the parallel lists, and then sets smallNumber and the field
                            // to the tier's minNum. The total becomes the tier's price times that
                            // minNum, and the label is updated. The field write here does not
                            // toggle listenForChanges.
                            ivLadderPriceSelect.setOnClickListener {

                                // Captures i from the row being built, so each listener selects
                                // its own tier at tap time.
                                for (j in 0 until goodsDetailBean.salesPrice.size) {
                                    goodsDetailBean.salesPrice[j].isClick = j == i
                                    //更换图片
                                    if (goodsDetailBean.salesPrice[j].isClick) {

                                        imageList[j].setImageResource(com.elvatro.common.R.drawable.common_selected)

                                        ivPriceImgList[j].visibility = View.VISIBLE

                                        smallTextList[j].setTextColor(context.getColor(com.elvatro.common.R.color.common_f40f0f))

                                        priceTextList[j].text = goodsDetailBean.salesPrice[j].price.pricesSizeShow(12,16,12,
                                            com.elvatro.common.R.color.common_f40f0f,com.elvatro.common.R.color.common_f40f0f,com.elvatro.common.R.color.common_f40f0f,
                                            tagBold = true,
                                            bigBold = true,
                                            smallBold = true)

                                    } else {

                                        ivPriceImgList[j].visibility = View.GONE

                                        imageList[j].setImageResource(com.elvatro.common.R.drawable.common_no_selected_c4c4c4)

                                        smallTextList[j].setTextColor(context.getColor(com.elvatro.common.R.color.common_757575))

                                        priceTextList[j].text = goodsDetailBean.salesPrice[j].price.pricesSizeShow(12,16,12,
                                            com.elvatro.common.R.color.common_212121,com.elvatro.common.R.color.common_212121,com.elvatro.common.R.color.common_212121,
                                            tagBold = true,
                                            bigBold = true,
                                            smallBold = true)
                                    }
                                }

                                // Moves the stepper's tracked quantity to the chosen tier's
                                // minimum, so the next +/- tap starts from there.
                                smallNumber = salesPrice[i].minNum.toInt()

                                etSkuNumber!!.text = Editable.Factory.getInstance().newEditable((if (salesPrice.isNotEmpty()) salesPrice[i].minNum else smallNumber).toString())

                                allPrice = CalcUtil.mul(goodsDetailBean.salesPrice[i].price,salesPrice[i].minNum)

                                tvAllPrice!!.text = allPrice.pricesSizeShow(
                                    14,
                                    18,
                                    14,
                                    com.elvatro.common.R.color.common_f40f0f,
                                    com.elvatro.common.R.color.common_f40f0f,
                                    com.elvatro.common.R.color.common_f40f0f, true, true, true)

                                tvSmallNumber_buy!!.text = "（${salesPrice[i].minNum}${goodsDetailBean.minUnit}起卖）"
                            }
                            llLadderPrice!!.addView(textView)
                        }

                    } else {

                        // Single-tier path. The discount price becomes tier 0's price, and
                        // unitPriceLeft is taken from that tier. With one tier, allPrice ends up
                        // as the tier price times its minNum.
                        salesPrice[0].price = discountPrice

                        if (salesPrice.isNotEmpty()) {

                            for (i in salesPrice.indices) {

                                salesPrice[i].isClick = i == 0

                                // The loop runs once per tier, but this branch is only reached
                                // when salesPrice holds at most one entry.
                                unitPriceLeft = salesPrice[i].price

                                allPrice += CalcUtil.mul(unitPriceLeft,salesPrice[i].minNum)

                            }

                            tvAllPrice!!.text = allPrice.pricesSizeShow(
                                14,
                                18,
                                14,
                                com.elvatro.common.R.color.common_f40f0f,
                                com.elvatro.common.R.color.common_f40f0f,
                                com.elvatro.common.R.color.common_f40f0f, true, true, true)
                        }

                        // Recorded so that the single-tab click restores groupLeft rather than the
                        // ladder.
                        isViewVisible = false

                        groupLeft!!.visibility = View.VISIBLE
                        groupLeftTwo!!.visibility = View.GONE

                        // A non-empty priceTips switches the headline price to the
                        // pricesSizeShowUp formatter, which takes an extra size argument.
                        // Otherwise pricesSizeShow is used with the same colors.
                        if(!TextUtils.isEmpty(goodsDetailBean.priceTips)) {

                            tvPrice!!.text =
                                salesPrice[0].price.pricesSizeShowUp(
                                    16,
                                    22,
                                    16,
                                    16,
                                    com.elvatro.common.R.color.common_f40f0f, com.elvatro.common.R.color.common_f40f0f, com.elvatro.common.R.color.common_f40f0f,
                                    tagBold = true,
                                    bigBold = true,
                                    smallBold = true
                                )

                        } else {

                            tvPrice!!.text =
                                salesPrice[0].price.pricesSizeShow(
                                    16,
                                    22,
                                    16,
                                    com.elvatro.common.R.color.common_f40f0f, com.elvatro.common.R.color.common_f40f0f, com.elvatro.common.R.color.common_f40f0f,
                                    tagBold = true,
                                    bigBold = true,
                                    smallBold = true
                                )
                        }

                        // The unit suffix shown after the single price.
                        tvSpec!!.text = "/$minUnit"

                        // A presale promotion shows the deposit amount with a label and a per-unit
                        // suffix. Any other type hides that line. isDepositPrice records the
                        // choice for later tab switches.
                        if(goodsDetailBean.promotionInfo.promotionType == "PRESELL_DISCOUNTS") {

                            isDepositPrice = true

                            if(tvDepositPrice != null) tvDepositPrice!!.visible()

                            tvDepositPrice!!.text = depositAmount.pricesDetailSizeShow(
                                12,
                                12,
                                15,
                                15,
                                com.elvatro.common.R.color.common_f40f0f, com.elvatro.common.R.color.common_f40f0f, com.elvatro.common.R.color.common_f40f0f,
                                tagBold = true,
                                bigBold = true,
                                smallBold = true,
                                "定金",
                                "/${goodsDetailBean.minUnit}"
                            )

                        } else {

                            isDepositPrice = false

                            if(tvDepositPrice != null) {
                                tvDepositPrice!!.gone()
                            }

                        }

                        //是否是新人或活动商品
                        if(goodsDetailBean.promotionInfo.isNewCustomer != "1" &&
                            goodsDetailBean.promotionInfo.promotionType != "SINGLE_SECKILL" &&
                            goodsDetailBean.promotionInfo.promotionType != "DISCOUNT"&&
                            goodsDetailBean.promotionInfo.promotionType != "VERTICAL_REDUCE"&&
                            goodsDetailBean.promotionInfo.promotionType != "DISCOUNT_HEAP"&&
                                goodsDetailBean.promotionInfo.promotionType != "PRESELL_DISCOUNTS"
                            ) {
                                // INVISIBLE rather than GONE keeps the tag's space in the layout.
                                // The tag shows only for new-customer items ("1") or one of the
                                // listed promotion types, and only when priceIcon is set.
                                ivDynamicTag!!.visibility = View.INVISIBLE
                        } else if(!TextUtils.isEmpty(goodsDetailBean.priceIcon)) {

                                // priceIcon is loaded into the dynamic tag at 12dp.
                                ivDynamicTag!!.visibility = View.VISIBLE

                                ImageUtil.showPic(context, goodsDetailBean.priceIcon, ivDynamicTag!!, 12.dp2px.toFloat())

                        } else {
                                ivDynamicTag!!.visibility = View.INVISIBLE
                        }

                        // The single-tier layout gets its flag icons here, after the container is
                        // emptied.
                        flGoodsTag!!.removeAllViews()

                        (0 until skuNumberStr.size).forEach { i ->
                            val textView = View.inflate(
                                context,
                                com.elvatro.common.R.layout.common_icon_item,
                                null
                            )
                            val ivIcon = textView.findViewById<ImageView>(com.elvatro.common.R.id.ivIcon)
                            ImageUtil.showPic(context, skuNumberStr[i], ivIcon, 14.dp2px.toFloat())

                            flGoodsTag!!.addView(textView)
                        }

                    }


                    // Registered again on every bind. It reads salesPrice and smallNumber at tap
                    // time; without rebate levels the step is left to onMinusClick.
                    viewSubtract!!.setOnClickListener {

                        // With rebate levels the tiered logic below runs, and the step is the
                        // first tier's minNum. Without rebate levels, onMinusClick handles the
                        // tap.
                        if (promotionInfo.rebateLevel.isNotEmpty()) {

                            // num is the step for every decrement in this listener. For tiers with
                            // minNums 6 and 30, num is 6.
                            val num: Int = salesPrice[0].minNum.toInt()

                            // Steps down only while smallNumber stays above num. Otherwise the
                            // else branch at the end resets the quantity to num, so it never drops
                            // below the first tier's minimum.
                            if (smallNumber - num > 0) {
                                for (i in salesPrice.indices) {
                                    if (salesPrice[i].isClick) {
                                        if (salesPrice.size > 1) {
                                            if (i != 0) {
                                                // A tier whose minNum is "0" steps down without
                                                // checking its minimum. Any other tier requires
                                                // smallNumber to be at least its minNum. Example:
                                                // tiers 6 and 30, tier 1 selected and smallNumber
                                                // 36. Since 36 >= 30, smallNumber becomes 30, tier 0
                                                // is selected, and the total becomes tier 0's price
                                                // times 6.
                                                if (salesPrice[i].minNum == "0") {
                                                    smallNumber -= num
                                                    etSkuNumber!!.text = Editable.Factory.getInstance()
                                                        .newEditable("$smallNumber")
                                                    salesPrice[i - 1].isClick = true
                                                    salesPrice[i].isClick = false
                                                    allPrice = CalcUtil.mul(salesPrice[i - 1].price, salesPrice[i - 1].minNum)
                                                    tvAllPrice!!.text = allPrice.pricesSizeShow(
                                                        14,
                                                        18,
                                                        14,
                                                        com.elvatro.common.R.color.common_f40f0f,
                                                        com.elvatro.common.R.color.common_f40f0f,
                                                        com.elvatro.common.R.color.common_f40f0f,
                                                        tagBold = true,
                                                        bigBold = true,
                                                        smallBold = true
                                                    )
                                                } else {
                                                    // Below the current tier's minimum, nothing changes
                                                    // on this tap.
                                                    if (smallNumber >= salesPrice[i].minNum.toInt()) {
                                                        smallNumber -= num
                                                        etSkuNumber!!.text = Editable.Factory.getInstance()
                                                            .newEditable("$smallNumber")
                                                        salesPrice[i - 1].isClick = true
                                                        salesPrice[i].isClick = false
                                                        allPrice = CalcUtil.mul(salesPrice[i - 1].price, salesPrice[i - 1].minNum)
                                                        tvAllPrice!!.text = allPrice.pricesSizeShow(
                                                            14,
                                                            18,
                                                            14,
                                                            com.elvatro.common.R.color.common_f40f0f,
                                                            com.elvatro.common.R.color.common_f40f0f,
                                                            com.elvatro.common.R.color.common_f40f0f,
                                                            tagBold = true,
                                                            bigBold = true,
                                                            smallBold = true
                                                        )
                                                    }
                                                }
                                                // The label is rewritten from index i, the tier that
                                                // was selected when the tap began.
                                                tvSmallNumber_buy!!.text =
                                                    "（${if (salesPrice.isNotEmpty()) salesPrice[i].minNum else "1"}${goodsDetailBean.minUnit}起卖）"
                                            } else {
                                                // With the first tier selected, this tap leaves the
                                                // quantity unchanged and only recomputes the total
                                                // as smallNumber times that tier's price.
                                                allPrice = CalcUtil.mul(smallNumber.toString(),salesPrice[i].price)

                                                tvAllPrice!!.text = allPrice.pricesSizeShow(
                                                    14,
                                                    18,
                                                    14,
                                                    com.elvatro.common.R.color.common_f40f0f,
                                                    com.elvatro.common.R.color.common_f40f0f,
                                                    com.elvatro.common.R.color.common_f40f0f, true, true, true)
                                            }
                                        } else {
                                            // One tier in rebate mode: the quantity steps down by
                                            // num while it stays above zero, and the total follows
                                            // smallNumber.
                                            if (smallNumber - num > 0) {
                                                smallNumber -= num
                                                etSkuNumber!!.text = Editable.Factory.getInstance()
                                                    .newEditable("$smallNumber")
                                                allPrice = CalcUtil.mul(smallNumber.toString(),salesPrice[i].price)
                                                tvAllPrice!!.text = allPrice.pricesSizeShow(
                                                    14,
                                                    18,
                                                    14,
                                                    com.elvatro.common.R.color.common_f40f0f,
                                                    com.elvatro.common.R.color.common_f40f0f,
                                                    com.elvatro.common.R.color.common_f40f0f,
                                                    tagBold = true,
                                                    bigBold = true,
                                                    smallBold = true
                                                )
                                                tvSmallNumber_buy!!.text =
                                                    "（${if (salesPrice.isNotEmpty()) salesPrice[i].minNum else "1"}${goodsDetailBean.minUnit}起卖）"
                                            }
                                        }

                                    }
                                }
                                //库存变为负数
                            } else {//更新数量
                                // At or below the step, both the field and smallNumber are set to
                                // num, and the total uses the price of whichever tier is flagged.
                                etSkuNumber!!.text = Editable.Factory.getInstance().newEditable("${num}")
                                for (i in salesPrice.indices) {
                                    if (salesPrice[i].isClick) {
                                        allPrice = CalcUtil.mul(num.toString(),salesPrice[i].price)
                                        tvAllPrice!!.text = allPrice.pricesSizeShow(
                                            14,
                                            18,
                                            14,
                                            com.elvatro.common.R.color.common_f40f0f,
                                            com.elvatro.common.R.color.common_f40f0f,
                                            com.elvatro.common.R.color.common_f40f0f, true, true, true)
                                    }
                                }
                                smallNumber = num
                            }
                            // Mirrors the stepper quantity after each tiered tap.
                            skuNumber = smallNumber.toString()
                        } else onMinusClick(this@SkuDialog, goodsDetailBean, context, it)
                    }

                    // With rebate levels the step is the next tier's
                    // minNum; without them onPlusClick steps.
                    tvAdd!!.setOnClickListener {

                        // Tiered add. For any tier but the last, the step is the next tier's
                        // minNum, and the selection moves up one tier. Without rebate levels,
                        // onPlusClick handles the tap.
                        if (promotionInfo.rebateLevel.isNotEmpty()) {

                            for (i in salesPrice.indices) {
                                if (salesPrice[i].isClick) {
                                    if (salesPrice.size > 1) {
                                        // Example: tiers 6 (maxNum 29) and 30 (maxNum 99), with
                                        // tier 0 selected and smallNumber 6. Since 6 + 30 = 36 <=
                                        // 99, smallNumber becomes 36, tier 1 is selected, and the
                                        // total becomes tier 1's price times 30. A sum above the
                                        // next maxNum leaves everything unchanged.
                                        if (i != salesPrice.size - 1) {

                                            if (smallNumber + salesPrice[i+1].minNum.toInt() <= salesPrice[i + 1].maxNum.toInt()) {
                                                smallNumber += salesPrice[i+1].minNum.toInt() //步长
                                                etSkuNumber!!.text = Editable.Factory.getInstance()
                                                    .newEditable("$smallNumber")
                                                salesPrice[i + 1].isClick = true
                                                salesPrice[i].isClick = false
                                                allPrice = CalcUtil.mul(salesPrice[i + 1].price, salesPrice[i + 1].minNum)
                                                tvAllPrice!!.text = allPrice.pricesSizeShow(
                                                    14,
                                                    18,
                                                    14,
                                                    com.elvatro.common.R.color.common_f40f0f,
                                                    com.elvatro.common.R.color.common_f40f0f,
                                                    com.elvatro.common.R.color.common_f40f0f,
                                                    tagBold = true,
                                                    bigBold = true,
                                                    smallBold = true
                                                )

                                                tvSmallNumber_buy!!.text =
                                                    "（${if (salesPrice.isNotEmpty()) salesPrice[i + 1].minNum else "1"}${goodsDetailBean.minUnit}起卖）"
                                            }
                                        }else {

                                            // With the last tier selected, the quantity stays as
                                            // it is and only the total is recomputed from
                                            // smallNumber.
                                            allPrice = CalcUtil.mul(smallNumber.toString(),salesPrice[i].price)

                                            tvAllPrice!!.text = allPrice.pricesSizeShow(
                                                14,
                                                18,
                                                14,
                                                com.elvatro.common.R.color.common_f40f0f,
                                                com.elvatro.common.R.color.common_f40f0f,
                                                com.elvatro.common.R.color.common_f40f0f, true, true, true)
                                        }
                                    } else {
                                        // With one tier, each tap adds that tier's minNum, and the
                                        // total follows the new quantity.
                                        smallNumber += salesPrice[i].minNum.toInt() //步长
                                        etSkuNumber!!.text = Editable.Factory.getInstance().newEditable("$smallNumber")
                                        tvAllPrice!!.text = (CalcUtil.mul(smallNumber.toString(),salesPrice[i].price)).pricesSizeShow(
                                            14,
                                            18,
                                            14,
                                            com.elvatro.common.R.color.common_f40f0f,
                                            com.elvatro.common.R.color.common_f40f0f,
                                            com.elvatro.common.R.color.common_f40f0f, true, true, true)
                                    }
                                }
                            }
                            // Keeps the text copy in step with the tiered quantity.
                            skuNumber = smallNumber.toString()
                        } else onPlusClick(goodsDetailBean, this@SkuDialog, context, it)
                    }
                }

            }

            /*--------------------批量采购---------------------*/
            else {

                // Batch branch. The batch total is cleared so that batchPrice can build it again
                // from the rows.
                allPricePL = ""

                if (batchAppendInfoBean == null) return

                batchAppendInfoBean.run {

                    // For each row with rebate levels, tier i takes price, minNum and, when
                    // present, maxNum from level i. Tiers without a matching level keep their own
                    // values, and levels beyond the number of tiers are ignored.
                    if (this.list.size > 0) {

                        for (j in 0 until list.size) {

                            if (list[j].promotioninfo.rebateLevel.size > 0) {

                                if (list[j].salesPrice.size > 0) {

                                    for (i in 0 until list[j].salesPrice.size) {

                                        for (p in 0 until list[j].promotioninfo.rebateLevel.size) {

                                            // The inner loop acts only when p equals i, which
                                            // pairs tiers and levels by position.
                                            if (i == p) {

                                                //添加价格
                                                list[j].salesPrice[i].price = list[j].promotioninfo.rebateLevel[p].rebateValue

                                                //添加最大值
                                                if(!TextUtils.isEmpty(list[j].promotioninfo.rebateLevel[p].conditionValueMax)) {
                                                    list[j].salesPrice[i].maxNum = list[j].promotioninfo.rebateLevel[p].conditionValueMax
                                                }

                                                //添加最小值
                                                list[j].salesPrice[i].minNum = list[j].promotioninfo.rebateLevel[p].conditionValueShopStr

                                            }

                                        }

                                    }

                                }

                                for (i in 0 until list[j].promotioninfo.rebateLevel.size) {
                                }

                            }
                        }

                        // Compares the strings. Equal min and max prices show one price through
                        // the pricesSizeShowUp formatter with no separator. Otherwise the range is
                        // shown as min, a tilde separator, and max.
                        if(minPrice.equals(maxPrice)) {
                            tvLeftPrice!!.text =
                                minPrice.pricesSizeShowUp(
                                    16,
                                    22,
                                    16,
                                    16,
                                    com.elvatro.common.R.color.common_f40f0f, com.elvatro.common.R.color.common_f40f0f, com.elvatro.common.R.color.common_f40f0f,
                                    tagBold = true,
                                    bigBold = true,
                                    smallBold = true
                                )

                            tvCenterLine!!.text = ""

                        } else {
                            tvCenterLine!!.text = " ～ "

                            tvLeftPrice!!.text = minPrice.pricesSizeShow(
                                14,
                                18,
                                14,
                                com.elvatro.common.R.color.common_f40f0f,
                                com.elvatro.common.R.color.common_f40f0f,
                                com.elvatro.common.R.color.common_f40f0f, true, true, true
                            )

                            tvRightPrice!!.text = maxPrice.pricesSizeShow(
                                14,
                                18,
                                14,
                                com.elvatro.common.R.color.common_f40f0f,
                                com.elvatro.common.R.color.common_f40f0f,
                                com.elvatro.common.R.color.common_f40f0f, true, true, true
                            )
                        }

                        // The batch icon replaces the single-item image, and its tap opens the
                        // zoom route for that icon.
                        ImageUtil.showRoundPic(context, icon, ivGoodsImg!!, 8)
                        ivGoodsImg!!.setOnClickListener {
                            ARouter.getInstance().build("/goods/GoodsZoomImageActivity")
                                .withString("path", icon)
                                .withInt("index",0).navigation()
                            ClickTracker.trackViewOnClick(it)
                        }

                        // A new adapter is built over this list on every batch bind. Its row child
                        // clicks pass the enclosing BatchAppendInfoBean, which is the receiver of
                        // run, to onSkuItemChildClick together with this dialog.
                        skuBatchAdapter = SkuBatchAdapter(this.list)

                        // The list scrolls vertically in a plain LinearLayoutManager built from
                        // the given context.
                        llBatchGoods!!.layoutManager = LinearLayoutManager(context)
                        llBatchGoods!!.adapter = skuBatchAdapter
                        //批量采购
                        skuBatchAdapter!!.setOnItemChildClickListener { adapter, view, position ->
                            onSkuItemChildClick(this, this@SkuDialog, adapter, view, position)
                        }

                        //输入数量变化时记录对应的条目
                        skuBatchAdapter!!.setOnTextChangedListener(object : SkuBatchAdapter.TextChangedListener {
                            override fun changedListener(position: Int, item: BatchAppendInfoBean.BatchAppendInfo) {
                                // Replaces the recorded row so that the keyboard-hide handler
                                // later rounds only the row the user last typed in.
                                rightPosition = -1
                                rightItem = null
                                rightPosition = position
                                rightItem = item
                            }
                        })

                    }
                }
            }

        } catch (e: Exception) {
        }
    }

    /**
     * Selects the tier at index, using the same parallel lists as the tier tap. Price icons are
     * switched only when priceIcon is set. The rows are recolored, the tier's minNum is written
     * into the field between listenForChanges toggles, and the total becomes the tier's price
     * times that minNum.
     */
    private fun onPriceItemClick(
        bean: GoodsDetailSkuBean,
        dialog: SkuDialog,
        index: Int,
        context: Context,
        view: View?
    ) {
        // Without a priceIcon the per-row price icons are left as they are.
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
                bean.salesPrice[index].isClick = false
                dialog.imageList[j]
                    .setImageResource(R.drawable.common_no_selected_c4c4c4)
            } else {
                bean.salesPrice[index].isClick = true
                dialog.imageList[j].setImageResource(R.drawable.common_selected)
            }
        }
        //SKU数字修改
        for (j in 0 until dialog.smallTextList.size) {
            if (j != index) {
                bean.salesPrice[index].isClick = false
                dialog.smallTextList[j]
                    .setTextColor(context.getColor(R.color.common_757575))
            } else {
                bean.salesPrice[index].isClick = true
                dialog.smallTextList[j]
                    .setTextColor(context.getColor(R.color.common_f40f0f))
            }
        }
        //单价修改
        for (j in 0 until dialog.priceTextList.size) {
            if (j != index) {
                bean.salesPrice[index].isClick = false
                dialog.priceTextList[j].setTextColor(context.getColor(R.color.common_212121))
                dialog.priceTextList[j].text = bean.salesPrice[j].price.pricesSizeShow(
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
                bean.salesPrice[index].isClick = true
                dialog.priceTextList[j].setTextColor(context.getColor(R.color.common_f40f0f))
                dialog.priceTextList[j].text = bean.salesPrice[j].price.pricesSizeShow(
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
        // Guarded write, so this change is marked as code-driven.
        dialog.listenForChanges = false
        dialog.etSkuNumber!!.setText(bean.salesPrice[index].minNum)
        dialog.listenForChanges = true
        dialog.allPrice = ""
        dialog.allPrice = CalcUtil.mul(bean.salesPrice[index].price, bean.salesPrice[index].minNum)
        dialog.tvAllPrice!!.text = dialog.allPrice.pricesSizeShow(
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

    /**
     * Step down for SKUs without rebate levels. It drops the field to the previous multiple of the
     * first tier's minNum, clamped at that minimum, and then picks the tier again when there are
     * several.
     */
    private fun onMinusClick(
        dialog: SkuDialog,
        bean: GoodsDetailSkuBean,
        context: Context,
        view: View?
    ) {
        // An empty field only reports the click, so there is no number to step from.
        if (TextUtils.isEmpty(dialog.etSkuNumber!!.text.toString())) {
            ClickTracker.trackViewOnClick(view)
            return
        }
        // The field value is parsed as Long for the rounding, and the tier loop below compares it
        // again with toInt.
        var minNum = dialog.etSkuNumber!!.text.toString().toLong()
        val min = bean.salesPrice[0].minNum.toLong()
        // A field at or below the first minimum keeps its value, and only the tier pick below
        // runs.
        if (minNum > min) {
            // Example with min 6: a field of 20 becomes (20 / 6 - 1) * 6 = 12. A field of 7 gives
            // 0, which the next check raises back to 6.
            minNum = (minNum / min - 1) * min
            if (minNum <= 0) {
                minNum = min
            }
            if (dialog.etSkuNumber!!.text.toString().toInt() - 1 != 0) {
                dialog.listenForChanges = false
                dialog.etSkuNumber!!.setText((minNum).toString())
                dialog.listenForChanges = true
                // The total first uses unitPriceLeft. When there are several tiers, the loop below
                // replaces it with the matched tier's price times the same quantity.
                dialog.allPrice = CalcUtil.mul(dialog.unitPriceLeft, dialog.etSkuNumber!!.text.toString())
                dialog.tvAllPrice!!.text = dialog.allPrice.toString().pricesSizeShow(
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
        // Picks the tier again from the highest down, as delayRun does, and also switches the
        // per-row price icons.
        if (bean.salesPrice.size > 1) {
            // The first tier whose minNum is at or below the field value is selected, and break
            // ends the scan there.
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
                            bean.salesPrice[j].isClick = false
                            dialog.imageList[j]
                                .setImageResource(R.drawable.common_no_selected_c4c4c4)
                        } else {
                            bean.salesPrice[i].isClick = true
                            dialog.imageList[j].setImageResource(R.drawable.common_selected)
                        }
                    }
                    //SKU数字修改
                    for (j in 0 until dialog.smallTextList.size) {
                        if (j != i) {
                            bean.salesPrice[j].isClick = false
                            dialog.smallTextList[j]
                                .setTextColor(context.getColor(R.color.common_757575))
                        } else {
                            bean.salesPrice[i].isClick = true
                            dialog.smallTextList[j]
                                .setTextColor(context.getColor(R.color.common_f40f0f))
                        }
                    }
                    //单价修改
                    for (j in 0 until dialog.priceTextList.size) {
                        if (j != i) {
                            bean.salesPrice[j].isClick = false
                            dialog.priceTextList[j].text = bean.salesPrice[j].price.pricesSizeShow(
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
                            bean.salesPrice[i].isClick = true
                            dialog.priceTextList[j].text = bean.salesPrice[j].price.pricesSizeShow(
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
                                bean.salesPrice[j].price,
                                dialog.etSkuNumber!!.text.toString()
                            )
                            dialog.tvAllPrice!!.text = dialog.allPrice.pricesSizeShow(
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

    /**
     * Step up for SKUs without rebate levels: the field moves to the next multiple of the first
     * tier's minNum, and the tier is picked again when there are several.
     */
    private fun onPlusClick(
        bean: GoodsDetailSkuBean,
        dialog: SkuDialog,
        context: Context,
        view: View?
    ) {
        // A missing or non-positive first minNum only reports the click, and the quantity is left
        // untouched.
        if (!TextUtils.isEmpty(bean.salesPrice[0].minNum) && bean.salesPrice[0].minNum.toInt() > 0) {
            if (TextUtils.isEmpty(dialog.etSkuNumber!!.text.toString())) {
                ClickTracker.trackViewOnClick(view)
                return
            }
            // Example with min 6: a field of 14 gives zheng 2, so the new value is (2 + 1) * 6 =
            // 18. A field of 18 gives 24, so an exact multiple still moves up a full step.
            val i = dialog.etSkuNumber!!.text.toString().toLong()
            val min = bean.salesPrice[0].minNum.toLong()
            val zheng = i / min
            val minNum = (zheng + 1) * min
            dialog.listenForChanges = false
            dialog.etSkuNumber!!.setText(minNum.toString())
            dialog.listenForChanges = true
            dialog.allPrice = CalcUtil.mul(dialog.unitPriceLeft, dialog.etSkuNumber!!.text.toString())
            dialog.tvAllPrice!!.text = dialog.allPrice.toString().pricesSizeShow(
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
            // Same downward scan as onMinusClick. The matched tier becomes selected, and the total
            // is recomputed from its price.
            if (bean.salesPrice.size > 1) {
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
                                bean.salesPrice[s].isClick = false
                                dialog.imageList[s]
                                    .setImageResource(R.drawable.common_no_selected_c4c4c4)
                            } else {
                                bean.salesPrice[j].isClick = true
                                dialog.imageList[s].setImageResource(R.drawable.common_selected)
                            }
                        }
                        //SKU数字修改
                        for (s in 0 until dialog.smallTextList.size) {
                            if (s != j) {
                                bean.salesPrice[s].isClick = false
                                dialog.smallTextList[s]
                                    .setTextColor(context.getColor(R.color.common_757575))
                            } else {
                                bean.salesPrice[j].isClick = true
                                dialog.smallTextList[s]
                                    .setTextColor(context.getColor(R.color.common_f40f0f))
                            }
                        }
                        //单价修改
                        for (s in 0 until dialog.priceTextList.size) {
                            if (s != j) {
                                bean.salesPrice[s].isClick = false
                                dialog.priceTextList[s].text = bean.salesPrice[s].price.pricesSizeShow(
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
                                bean.salesPrice[j].isClick = true
                                dialog.priceTextList[s].text = bean.salesPrice[s].price.pricesSizeShow(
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
                                dialog.tvAllPrice!!.text = dialog.allPrice.pricesSizeShow(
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

    /**
     * Holds the batch-row click handler. The instance passes it both the row list and itself.
     */
    companion object {

        /**
         * Handles clicks on a batch row's child views. Each branch then refreshes the adapter and
         * recomputes the batch totals with batchPrice.
         */
        private fun onSkuItemChildClick(
            list: BatchAppendInfoBean,
            skuDialog: SkuDialog,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            // position indexes the bean's list directly, so it must match the adapter's data,
            // which is this same list.
            val skuDataBean=list.list[position]
            when (view.id) {
                // The three ladder icons select tiers 0, 1 and 2 by fixed index and set the row
                // quantity to that tier's minNum. A row with fewer tiers marks none selected and
                // keeps its quantity.
                R.id.ivLadderPriceSelect2->{
                    for (index in skuDataBean.salesPrice.indices) {
                        skuDataBean.salesPrice[index].isClick = index == 0
                        if (skuDataBean.salesPrice[index].isClick) {
                            skuDataBean.etNum = skuDataBean.salesPrice[index].minNum
                        }
                    }
                    skuDialog.skuBatchAdapter!!.notifyDataSetChanged()
                    skuDialog.batchPrice(list.list)
                }
                R.id.ivLadderPriceSelect3->{
                    for (index in skuDataBean.salesPrice.indices) {
                        skuDataBean.salesPrice[index].isClick = index == 1
                        if (skuDataBean.salesPrice[index].isClick) {
                            skuDataBean.etNum = skuDataBean.salesPrice[index].minNum
                        }
                    }
                    skuDialog.skuBatchAdapter!!.notifyDataSetChanged()
                    skuDialog.batchPrice(list.list)
                }
                R.id.ivLadderPriceSelect4->{
                    for (index in skuDataBean.salesPrice.indices) {
                        skuDataBean.salesPrice[index].isClick = index == 2
                        if (skuDataBean.salesPrice[index].isClick) {
                            skuDataBean.etNum = skuDataBean.salesPrice[index].minNum
                        }
                    }
                    skuDialog.skuBatchAdapter!!.notifyDataSetChanged()
                    skuDialog.batchPrice(list.list)
                }
                R.id.viewSubtract->{
                    // A row already at 0 ignores the subtract tap.
                    if ((skuDataBean.etNum.toInt()) == 0) {
                        return
                    }
                    // The step is the row's minOrderQuantity, which is separate from the tier
                    // minimums.
                    val limit = skuDataBean.etNum.toLong()
                    var minOrderQuantity = skuDataBean.minOrderQuantity.toLong()
                    // 如果当前数量大于起步量
                    if (limit > minOrderQuantity) {
                        // 减少一个起订量的倍数，不足时保留最小起订量
                        val remainder = (limit / minOrderQuantity - 1) * minOrderQuantity
                        // Example with minOrderQuantity 5: a quantity of 12 becomes (12 / 5 - 1) *
                        // 5 = 5. A quantity of 7 gives 0, so 5 is kept.
                        if (remainder > 0) {
                            minOrderQuantity = remainder
                        }
                        if (skuDataBean.etNum.toInt() - 1 != 0) {
                            skuDataBean.etNum = minOrderQuantity.toString()
                        } else {
                            skuDataBean.etNum = "0"
                        }
                    } else {
                        // At or below the minimum order quantity the row drops to 0, which takes
                        // it out of the batch totals and the submitted lists.
                        skuDataBean.etNum = "0"
                    }
                    // With several tiers, all flags are cleared and the highest tier whose minNum
                    // is at or below the new quantity is selected. At 0 with positive minimums, no
                    // tier stays selected.
                    if (skuDataBean.salesPrice.size > 1) {
                        for (index in skuDataBean.salesPrice.indices) {
                            skuDataBean.salesPrice[index].isClick = false
                        }
                        for (index in skuDataBean.salesPrice.size-1 downTo 0) {
                            if (skuDataBean.etNum.toInt() >= skuDataBean.salesPrice[index].minNum
                                    .toInt()
                            ) {
                                skuDataBean.salesPrice[index].isClick = true
                                break
                            }
                        }
                    }
                    skuDialog.skuBatchAdapter!!.notifyDataSetChanged()
                    skuDialog.batchPrice(list.list)
                }
                R.id.tvAdd->{
                    // Add needs a positive minOrderQuantity m. The new quantity is (quantity / m +
                    // 1) * m: with m 5, 0 becomes 5, 7 becomes 10, and 10 becomes 15.
                    if (!TextUtils.isEmpty(skuDataBean.minOrderQuantity) && skuDataBean.minOrderQuantity.toInt() > 0) {
                        val limit = skuDataBean.etNum.toLong()
                        val minOrderQuantity = skuDataBean.minOrderQuantity.toLong()
                        val remainder = (limit / minOrderQuantity + 1) * minOrderQuantity

                        skuDataBean.etNum = remainder.toString()
                        if (skuDataBean.salesPrice.size > 1) {
                            for (index in skuDataBean.salesPrice.indices) {
                                skuDataBean.salesPrice[index].isClick = false
                            }
                            for (index in skuDataBean.salesPrice.size-1 downTo 0) {
                                if (skuDataBean.etNum.toInt() >= skuDataBean.salesPrice[index].minNum
                                        .toInt()
                                ) {
                                    skuDataBean.salesPrice[index].isClick = true
                                    break
                                }
                            }
                        }

                        skuDialog.skuBatchAdapter!!.notifyDataSetChanged()
                        skuDialog.batchPrice(list.list)
                    }

                }
            }
        }
    }

    /**
     * Recomputes the batch total and the chosen-items label from every row's etNum and its
     * selected tier.
     */
    fun batchPrice(list: List<BatchAppendInfoBean.BatchAppendInfo>) {
        allPricePL = ""
        var checkCategory = 0
        var checkCount = 0
        // Rows at 0 are skipped. Tiered rows add etNum times the price of each flagged tier, and
        // single-price rows add etNum times discountPrice. Example: row A with 10 units at a tier
        // price of 2 and row B with 3 units at discountPrice 5 give the sum of mul(10, 2) and
        // mul(3, 5), 2 kinds and 13 units.
        for (i in list.indices) {
            if (list[i].salesPrice.size > 1) {
                if (list[i].etNum.toInt()>0) {
                    // 阶梯价
                    for (j in list[i].salesPrice.indices) {
                        // A tiered row with no flagged tier adds nothing to the price, but it
                        // still counts toward kinds and units.
                        if (list[i].salesPrice[j].isClick) {
                            allPricePL = CalcUtil.add(allPricePL,CalcUtil.mul(
                                list[i].etNum,
                                list[i].salesPrice[j].price,
                            ))
                        }
                    }
                    checkCategory++
                    checkCount += list[i].etNum.toInt()
                }

            } else {
                // 一口价
                if (list[i].etNum.toInt()>0) {
                    // Rows with at most one tier use discountPrice rather than any tier price.
                    allPricePL = CalcUtil.add(allPricePL, CalcUtil.mul(list[i].etNum, list[i].discountPrice))
                    checkCategory++
                    checkCount += list[i].etNum.toInt()
                }

            }
        }
        tvAllPrice!!.text = allPricePL.pricesSizeShow(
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
        // The label shows only when at least one row has units. Otherwise it is hidden and
        // emptied, and the batch-tab click later checks exactly that empty text.
        if (checkCategory > 0 && checkCount > 0) {
            tvGoodsNumber!!.visibility = View.VISIBLE
            // The unit comes from the first row, whichever rows were counted.
            tvGoodsNumber!!.text = "已选" + checkCategory + "种" + checkCount + list[0].unitName
        } else {
            tvGoodsNumber!!.visibility = View.GONE
            tvGoodsNumber!!.text = ""
        }


    }


    /**
     * The short form: [multiSku] opens the spec tabs (type 1); [typeFailPayJump] runs when the
     * dialog is left without adding, [typeRightPayJump] after a confirmed add.
     */
    fun openSkuDialog(activity: AppCompatActivity, multiSku: Boolean, skuId: String, addCartScene: String,
        traceId: String, pidCnt: String = "", typeCallback: OnPopupActionCallback,
        typeFailPayJump: () -> Unit, typeRightPayJump: () -> Unit,
    ): PopupFullWindowImpl = openSkuDialog(activity, if (multiSku) 1 else 0, skuId, addCartScene, traceId, "", pidCnt,
        "", "", "", "", emptyList(), null, null, typeCallback,
        onConfirm = { typeRightPayJump() }, onTotalSku = {}, onSelectSkuId = {}, onCancel = { typeFailPayJump() })

    /**
     * 打开skuList对话框 添加商品
     *
     *@param addCartScene 加入购物车场景 用于加入购物车上报
     *@param traceId 点位id 用于加入购物车上报
     *@param liveId 直播id 用于加入购物车上报
     *@param pidCnt 推荐商品 用于加入购物车上报
     *@param recommendedSku 推荐sku 用于加入购物车上报
     *
     * */
    fun openSkuDialog(activity: AppCompatActivity, type: Int, skuId: String, addCartScene: String,
        traceId: String, liveId: String, pidCnt: String,
        storeCode: String, h5EventCode: String,
        recommendedSku: String,
        brandCode: String, homeParam: List<String>,
        animIn: Animation?, animOut: Animation?, callback: OnPopupActionCallback,
        onConfirm: (String) -> Unit, onTotalSku: (String) -> Unit,
        onSelectSkuId: (String) -> Unit, onCancel: () -> Unit,
    ): PopupFullWindowImpl {
        // sku id sent with add-to-cart; updated when another spec is selected
        val skuIdSubmit = ref(skuId)

        // Inflates a new layout for each open and wraps it in PopupFullWindowImpl with the given
        // animations and callback. The wrapper is what this method returns.
        val binding = CommonSkuDialogBinding.inflate(LayoutInflater.from(activity))
        val popupFullWindow = PopupFullWindowImpl(activity, binding, animIn, animOut, callback)

        val view = binding.clDialog

        // Resets the state of any earlier open, so a reused SkuDialog starts on the single tab
        // with empty totals, a new view model and new lists.
        topClick = 0

        skuDialogViewModel = SkuDialogViewModel()
        cartSubmitBeanList = ArrayList()
        rgSkuBean = RgSkuBean()
        isViewVisible = false
        isClickRight = false
        unitPriceLeft = ""
        allPrice = ""
        allPricePL = ""
        // Copies the binding's views into the fields so that setSelectSkuData and the helpers can
        // reach them, and the guard in setSelectSkuData stops returning early.
        etSkuNumber = binding.etSkuNumber
        tvSmallNumber_buy = binding.tvSmallNumberBuy
        ivGoodsImg = binding.ivGoodsImg
        flGoodsTag = binding.flGoodsTag
        flGoodsTag2 = binding.flGoodsTag2
        tvSpec = binding.tvSpec
        tvPrice = binding.tvPrice
        tvDepositPrice = binding.tvDepositPrice
        llLadderPrice = binding.llLadderPrice
        tvSpecTwo = binding.tvSpecTwo
        tvLeftPrice = binding.tvLeftPrice
        tvRightPrice = binding.tvRightPrice
        tvCenterLine = binding.tvCenterLine
        tvAllPrice = binding.tvAllPrice
        llBatchGoods = binding.llBatchGoods
        viewSubtract = binding.viewSubtract
        tvAdd = binding.tvAdd
        groupLeft = binding.groupLeft
        groupLeftTwo = binding.groupLeftTwo
        ivDynamicTag = binding.ivDynamicTag
        tvGoodsNumber = binding.tvGoodsNumber
        viewTopBg = binding.viewTopBg
        tvTips = binding.tvTips
        // Inside apply, bare names such as etSkuNumber and tvGoodsNumber resolve to the binding's
        // views first. The fields of the same name are reached through this@SkuDialog.
        binding.apply {
            // Returning true marks every editor action as handled, so the keyboard's action key
            // causes no default behavior.
            etSkuNumber.setOnEditorActionListener { _, _, _ ->
                true
            }
            // Everything starts hidden, and the type branch below and the first bind choose what
            // to show.
            groupLeft.visibility = View.GONE
            groupLeftTwo.visibility = View.GONE
            ivTopSelect.visibility = View.GONE
            ivTopClose.visibility = View.VISIBLE
            ivClose.visibility = View.GONE
            groupRight.visibility = View.GONE
            clLeft.visibility = View.VISIBLE
            clRight.visibility = View.GONE
            groupLadderNum.visibility = View.VISIBLE

            // For type 1 the divider under the tabs is hidden.
            if(type == 1){
                viewLine2.visibility = View.GONE
            }else{
                viewLine2.visibility = View.VISIBLE
            }

            // Single-tab click. It sets topClick to 0, restores groupLeft or groupLeftTwo from
            // isViewVisible, and brings back the deposit line from isDepositPrice, because the
            // batch tab hid these views.
            tvLeftText.setOnClickListener {
                this@SkuDialog.tvGoodsNumber!!.visibility = View.GONE
                this@SkuDialog.viewTopBg!!.setBackgroundResource(R.drawable.common_bg_ffffff)
                topClick = 0
                clLeft.visibility = View.VISIBLE
                clRight.visibility = View.GONE
                if (!isViewVisible) {
                    groupLeft.visibility = View.VISIBLE
                    groupLeftTwo.visibility = View.GONE
                    if (isDepositPrice) {
                        tvDepositPrice.visibility = View.VISIBLE
                    } else {
                        tvDepositPrice.visibility = View.GONE
                    }
                } else {
                    groupLeft.visibility = View.GONE
                    groupLeftTwo.visibility = View.VISIBLE
                }
                groupRight.visibility = View.GONE
                groupLadderNum.visibility = View.VISIBLE
                ivTopSelect.setBackgroundResource(R.drawable.common_icon_sku_top_left)
                tvLeftText.textSize = 16F
                tvLeftText.setTextColor(activity.resources.getColor(R.color.common_212121, null))
                tvLeftText.setTypeface(Typeface.DEFAULT_BOLD)
                tvRightText.textSize = 14F
                tvRightText.setTextColor(activity.resources.getColor(R.color.common_757575, null))
                tvRightText.setTypeface(Typeface.DEFAULT)

                // The image and total views are shared by both tabs, so this reloads the detail
                // icon and shows allPrice instead of the batch total.
                ImageUtil.showRoundPic(activity, skuDialogViewModel!!.goodsDetailBean.icon, this@SkuDialog.ivGoodsImg!!, 8)
                this@SkuDialog.ivGoodsImg!!.setOnClickListener {
                    ARouter.getInstance().build("/goods/GoodsZoomImageActivity")
                        .withString("path", skuDialogViewModel!!.goodsDetailBean.icon).withInt("index", 0)
                        .navigation()
                }

                this@SkuDialog.tvAllPrice!!.text = allPrice.pricesSizeShow(14, 18,
                    14, R.color.common_f40f0f, R.color.common_f40f0f, R.color.common_f40f0f, true,
                    true, true
                )
            }
            // Batch-tab click. It sets topClick to 1, hides the single-tab groups, and shows the
            // chosen-items label only when batchPrice has written text into it.
            tvRightText.setOnClickListener {
                if (!TextUtils.isEmpty(this@SkuDialog.tvGoodsNumber!!.text.toString())) {
                    this@SkuDialog.tvGoodsNumber!!.visibility = View.VISIBLE
                } else {
                    this@SkuDialog.tvGoodsNumber!!.visibility = View.GONE
                }
                this@SkuDialog.viewTopBg!!.setBackgroundResource(R.drawable.common_bg_f5f5f5)
                topClick = 1
                binding.clLeft.visibility = View.GONE
                binding.clRight.visibility = View.VISIBLE
                groupLeft.visibility = View.GONE
                groupLeftTwo.visibility = View.GONE
                groupRight.visibility = View.VISIBLE
                groupLadderNum.visibility = View.GONE
                viewLine2.visibility = View.GONE
                ivTopSelect.setBackgroundResource(R.drawable.common_icon_sku_top_right)
                tvLeftText.textSize = 14F
                tvLeftText.setTextColor(activity.resources.getColor(R.color.common_757575, null))
                tvLeftText.setTypeface(Typeface.DEFAULT)
                tvRightText.textSize = 16F
                tvRightText.setTextColor(activity.resources.getColor(R.color.common_212121, null))
                tvRightText.setTypeface(Typeface.DEFAULT_BOLD)

                // Only the first visit binds the batch data. Because topClick is already 1,
                // setSelectSkuData takes the batch branch, and the null detail bean keeps
                // goodsDetailBean unchanged.
                if (!isClickRight) {
                    batchAppendInfoBean = null
                    batchAppendInfoBean = skuDialogViewModel!!.batchAppendInfoBean
                    setSelectSkuData(activity, null, skuDialogViewModel!!.batchAppendInfoBean)
                    isClickRight = true
                }

                ImageUtil.showRoundPic(activity, skuDialogViewModel!!.batchAppendInfoBean.icon, this@SkuDialog.ivGoodsImg!!, 8)
                this@SkuDialog.ivGoodsImg!!.setOnClickListener {
                    ARouter.getInstance().build("/goods/GoodsZoomImageActivity")
                        .withString("path", skuDialogViewModel!!.batchAppendInfoBean.icon).withInt("index", 0)
                        .navigation()
                }

                // Shows the batch total, so each tab keeps its own amount in the shared view.
                this@SkuDialog.tvAllPrice!!.text = allPricePL.pricesSizeShow(14, 18,
                    14, R.color.common_f40f0f, R.color.common_f40f0f, R.color.common_f40f0f, true,
                    true, true
                )
            }

            // The detail is requested for every type. Type 1 also requests the spec tree and batch
            // info and shows the tab selector, while other types hide the single-tab container
            // clLeft.
            skuDialogViewModel!!.getGoodsDetail(skuId)
            if(type == 1){
                ivTopSelect.visibility = View.VISIBLE
                ivTopClose.visibility = View.VISIBLE
                ivClose.visibility = View.GONE
                tvGoodsNumber.visibility = View.GONE
                skuDialogViewModel!!.goodsSpecification(skuId)
                skuDialogViewModel!!.getBatchAppendInfo(skuId)
                viewTopBg.setBackgroundResource(R.drawable.common_bg_ffffff)
            }else{
                ivTopClose.visibility = View.VISIBLE
                ivClose.visibility = View.GONE
                clLeft.visibility = View.GONE
                tvGoodsNumber.visibility = View.GONE
                viewTopBg.setBackgroundResource(R.drawable.common_bg_corners_10dp_solid_ffffff_top)
            }

            // Detail emissions are handled by SetSelectSkuDataOnDetail, which receives the
            // binding, this dialog and the activity.
            skuDialogViewModel!!.liveDataGoodsDetailBean.observe(activity, SetSelectSkuDataOnDetail(binding, this@SkuDialog, activity))

            //加入购物车
            tvJoinCart.clickNoRepeat(800) {
                // Add to cart. The single tab, and any type other than 1, need a positive quantity
                // in the field and call addCart. The batch tab gathers every row with a positive
                // quantity and calls batchAdd.
                addAllCartNum = 0
                if (type == 1){
                    if (topClick == 0) {
                        // Empty text or 0 shows the failure toast and sends nothing.
                        if (!TextUtils.isEmpty(etSkuNumber.text.toString()) && etSkuNumber.text.toString().toInt() > 0) {
                            val map = HashMap<String, Any>()
                            // pid_url and pid_pre are added only when the host is a
                            // ElvaTroMVVMActivity; other hosts send the event without them.
                            if (activity is ElvaTroMVVMActivity<*, *>) {
                                map["pid_url"] = (activity as ElvaTroMVVMActivity<*, *>).getQTPidUrl()
                                map["pid_pre"] = (activity as ElvaTroMVVMActivity<*, *>).getQTPidPre()
                            }
                            // The SKU id is read from skuIdSubmit at tap time, so a spec picked
                            // after opening is both reported and added.
                            map["sku_list"] = arrayOf(skuIdSubmit.element)
                            map["trace_id"] = traceId
                            map["add_cart_type"] = "属性加购"
                            map["add_cart_amount"] = allPrice
                            when (addCartScene) {
                                "list", "rec" -> {
                                    // The scene decides the event name and page, and every listed
                                    // scene adds pid_cnt. A scene not listed sends no event, but
                                    // addCart still runs.
                                    map["pid_cnt"] = pidCnt
                                    if (recommendedSku.isNotNullOrEmpty()) {
                                        map["pre_info"] = recommendedSku
                                    }
                                    QtTrackAgent.onEventObject(
                                        activity, "slp_add_cart_succeed", map,
                                        PageEnum.sku_list_page.toString()
                                    )
                                }

                                "detail" -> {
                                    map["pid_cnt"] = pidCnt
                                    map["live_room_id"] = liveId
                                    QtTrackAgent.onEventObject(
                                        activity, "sdp_add_cart_succeed", map,
                                        PageEnum.sku_details_page.toString()
                                    )
                                }

                                "home" -> {
                                    // The home scene reads homeParam at indices 3 to 5, so a
                                    // caller passing "home" needs at least six entries. The short
                                    // openSkuDialog passes an empty list.
                                    map["pid_cnt"] = homeParam[5]
                                    map["first_shelf_id"] =
                                        homeParam[4]
                                    map["first_shelf_name"] = homeParam[3]
                                    QtTrackAgent.onEventObject(
                                        activity, "gsp_add_cart_succeed", map,
                                        PageEnum.goods_shelf_page.toString()
                                    )
                                }

                                "live" -> {
                                    map["pid_cnt"] = pidCnt
                                    QtTrackAgent.onEventObject(
                                        activity, "lrp_add_cart_succeed", map,
                                        PageEnum.live_room_page.toString()
                                    )
                                }

                                "goodStore" -> {
                                    map["pid_cnt"] = pidCnt
                                    map["shop_code"] = storeCode
                                    QtTrackAgent.onEventObject(
                                        activity, "shp_add_cart_succeed", map,
                                        PageEnum.shop_home_page.toString()
                                    )
                                }

                                "sasPaddCart" -> {
                                    map["pid_cnt"] = pidCnt
                                    map["shop_code"] = storeCode
                                    QtTrackAgent.onEventObject(
                                        activity, "sasp_add_cart_succeed", map,
                                        PageEnum.shop_all_sku_page.toString()
                                    )
                                }

                                "goodCategory" -> {
                                    map["pid_cnt"] = pidCnt
                                    map["shop_code"] = storeCode
                                    QtTrackAgent.onEventObject(
                                        activity, "sscp_add_cart_succeed", map,
                                        PageEnum.shop_sku_category_page.toString()
                                    )
                                }

                                "h5AddCart" -> {
                                    map["pid_cnt"] = pidCnt
                                    // h5AddCart sends the caller's h5EventCode as the event name.
                                    QtTrackAgent.onEventObject(
                                        activity, h5EventCode, map,
                                        PageEnum.shop_sku_category_page.toString()
                                    )
                                }

                                "mcp" -> {
                                    map["pid_cnt"] = pidCnt
                                    QtTrackAgent.onEventObject(
                                        activity, "mcp_add_cart_succeed", map,
                                        PageEnum.my_collection_page.toString()
                                    )
                                }

                                "brp" -> {
                                    map["pid_cnt"] = pidCnt
                                    QtTrackAgent.onEventObject(
                                        activity, "brp_add_cart_succeed", map,
                                        PageEnum.browse_record_page.toString()
                                    )
                                }

                                "often" -> {
                                    map["pid_cnt"] = pidCnt
                                    QtTrackAgent.onEventObject(
                                        activity, "rp_add_cart_succeed", map,
                                        PageEnum.replenishment_page.toString()
                                    )
                                }

                                "oftenbuy" -> {
                                    map["pid_cnt"] = pidCnt
                                    QtTrackAgent.onEventObject(
                                        activity, "cp_add_cart_succeed", map,
                                        PageEnum.cart_page.toString()
                                    )
                                }

                                "brandStore" -> {
                                    map["brand_code"] = brandCode
                                    map["pid_cnt"] = pidCnt
                                    QtTrackAgent.onEventObject(
                                        activity, "bsp_add_cart_succeed", map,
                                        PageEnum.brand_sku_page.toString()
                                    )
                                }

                                "order_detail" -> {
                                    map["pid_cnt"] = pidCnt
                                    QtTrackAgent.onEventObject(
                                        activity, "odp_add_cart_succeed", map,
                                        PageEnum.order_detail_page.toString()
                                    )
                                }

                                "my" -> {
                                    map["pid_cnt"] = pidCnt
                                    QtTrackAgent.onEventObject(
                                        activity, "mp_add_cart_succeed", map,
                                        PageEnum.my_page.toString()
                                    )
                                }
                            }
                            // The cart request carries the current SKU id, the field text as
                            // quantity, and the scene and trace id.
                            skuDialogViewModel!!.addCart(
                                activity, skuIdSubmit.element,
                                etSkuNumber.text.toString(), addCartScene, traceId
                            )
                        } else {
                            ToastUtils.showToast(activity,"加购失败，请稍后重试")
                        }
                    } else {
                        // Batch add. Only rows with a positive quantity become GoodsListBean
                        // entries.
                        val arrayList: ArrayList<GoodsListBean> = ArrayList()
                        for (i in skuDialogViewModel!!.batchAppendInfoBean.list.indices) {
                            val goodsList = GoodsListBean()

                            if (skuDialogViewModel!!.batchAppendInfoBean.list[i].etNum.toInt() > 0) {

                                // goods_id and sku_id both take the row's skuId.
                                goodsList.goods_id = skuDialogViewModel!!.batchAppendInfoBean.list[i].skuId
                                goodsList.sku_id = skuDialogViewModel!!.batchAppendInfoBean.list[i].skuId
                                goodsList.num = skuDialogViewModel!!.batchAppendInfoBean.list[i].etNum
                                // Adds up the units sent in this batch.
                                addAllCartNum += skuDialogViewModel!!.batchAppendInfoBean.list[i].etNum.toInt()
                                goodsList.traceId = traceId
                                arrayList.add(goodsList)
                            }
                        }
                        // No event and no request are sent when every row is at 0.
                        if(arrayList.size > 0){

                            val map = HashMap<String, Any>()
                            if (activity is ElvaTroMVVMActivity<*, *>) {
                                map["pid_url"] = (activity as ElvaTroMVVMActivity<*, *>).getQTPidUrl()
                                map["pid_pre"] = (activity as ElvaTroMVVMActivity<*, *>).getQTPidPre()
                            }
                            val payGoodsIds = ArrayList<Any>()
                            for (item in arrayList) {
                                payGoodsIds.add(item.sku_id)
                            }
                            // Here sku_list is the list's string form, while the single-item
                            // branches send an array.
                            map["sku_list"] = payGoodsIds.toString()
                            map["trace_id"] = traceId
                            map["add_cart_type"] = "批量加购"
                            map["add_cart_amount"] = allPricePL
                            when (addCartScene) {
                                "list", "rec" -> {
                                    map["pid_cnt"] = pidCnt
                                    if (recommendedSku.isNotNullOrEmpty()) {
                                        map["pre_info"] = recommendedSku
                                    }
                                    QtTrackAgent.onEventObject(
                                        activity, "slp_add_cart_succeed", map,
                                        PageEnum.sku_list_page.toString()
                                    )
                                }

                                "detail" -> {
                                    map["pid_cnt"] = pidCnt
                                    map["live_room_id"] = liveId
                                    QtTrackAgent.onEventObject(
                                        activity, "sdp_add_cart_succeed", map,
                                        PageEnum.sku_details_page.toString()
                                    )
                                }

                                "home" -> {
                                    map["pid_cnt"] = homeParam[5]
                                    map["first_shelf_id"] =
                                        homeParam[4]
                                    map["first_shelf_name"] = homeParam[3]
                                    QtTrackAgent.onEventObject(
                                        activity, "gsp_add_cart_succeed", map,
                                        PageEnum.goods_shelf_page.toString()
                                    )
                                }

                                "live" -> {
                                    map["pid_cnt"] = pidCnt
                                    QtTrackAgent.onEventObject(
                                        activity, "lrp_add_cart_succeed", map,
                                        PageEnum.live_room_page.toString()
                                    )
                                }

                                "goodStore" -> {
                                    map["pid_cnt"] = pidCnt
                                    map["shop_code"] = storeCode
                                    QtTrackAgent.onEventObject(
                                        activity, "shp_add_cart_succeed", map,
                                        PageEnum.shop_home_page.toString()
                                    )
                                }

                                "sasPaddCart" -> {
                                    map["pid_cnt"] = pidCnt
                                    map["shop_code"] = storeCode
                                    QtTrackAgent.onEventObject(
                                        activity, "sasp_add_cart_succeed", map,
                                        PageEnum.shop_all_sku_page.toString()
                                    )
                                }

                                "goodCategory" -> {
                                    map["pid_cnt"] = pidCnt
                                    map["shop_code"] = storeCode
                                    QtTrackAgent.onEventObject(
                                        activity, "sscp_add_cart_succeed", map,
                                        PageEnum.shop_sku_category_page.toString()
                                    )
                                }

                                "h5AddCart" -> {
                                    map["pid_cnt"] = pidCnt
                                    QtTrackAgent.onEventObject(
                                        activity, h5EventCode, map,
                                        PageEnum.shop_sku_category_page.toString()
                                    )
                                }

                                "mcp" -> {
                                    map["pid_cnt"] = pidCnt
                                    QtTrackAgent.onEventObject(
                                        activity, "mcp_add_cart_succeed", map,
                                        PageEnum.my_collection_page.toString()
                                    )
                                }

                                "brp" -> {
                                    map["pid_cnt"] = pidCnt
                                    QtTrackAgent.onEventObject(
                                        activity, "brp_add_cart_succeed", map,
                                        PageEnum.browse_record_page.toString()
                                    )
                                }

                                "often" -> {
                                    map["pid_cnt"] = pidCnt
                                    QtTrackAgent.onEventObject(
                                        activity, "rp_add_cart_succeed", map,
                                        PageEnum.replenishment_page.toString()
                                    )
                                }

                                "oftenbuy" -> {
                                    map["pid_cnt"] = pidCnt
                                    QtTrackAgent.onEventObject(
                                        activity, "cp_add_cart_succeed", map,
                                        PageEnum.cart_page.toString()
                                    )
                                }

                                "brandStore" -> {
                                    map["brand_code"] = brandCode
                                    map["pid_cnt"] = pidCnt
                                    QtTrackAgent.onEventObject(
                                        activity, "bsp_add_cart_succeed", map,
                                        PageEnum.brand_sku_page.toString()
                                    )
                                }

                                "order_detail" -> {
                                    map["pid_cnt"] = pidCnt
                                    QtTrackAgent.onEventObject(
                                        activity, "odp_add_cart_succeed", map,
                                        PageEnum.order_detail_page.toString()
                                    )
                                }

                                "my" -> {
                                    map["pid_cnt"] = pidCnt
                                    QtTrackAgent.onEventObject(
                                        activity, "mp_add_cart_succeed", map,
                                        PageEnum.my_page.toString()
                                    )
                                }
                            }

                            // The rows are serialized with Gson, and the JSON goes to batchAdd.
                            skuDialogViewModel!!.batchAdd(activity, Gson().toJson(arrayList))
                        }
                    }

                }else{
                    // For types other than 1 there are no tabs, so this mirrors the single-tab add
                    // with a different add_cart_type label.
                    if (!TextUtils.isEmpty(etSkuNumber.text.toString()) && etSkuNumber.text.toString().toInt() > 0) {
                        val map = HashMap<String, Any>()
                        if (activity is ElvaTroMVVMActivity<*, *>) {
                            map["pid_url"] = (activity as ElvaTroMVVMActivity<*, *>).getQTPidUrl()
                            map["pid_pre"] = (activity as ElvaTroMVVMActivity<*, *>).getQTPidPre()
                        }
                        map["sku_list"] = arrayOf(skuIdSubmit.element)
                        map["trace_id"] = traceId
                        map["add_cart_type"] = "单个加购"
                        map["add_cart_amount"] = allPrice
                        when (addCartScene) {
                            "list", "rec" -> {
                                map["pid_cnt"] = pidCnt
                                if (recommendedSku.isNotNullOrEmpty()) {
                                    map["pre_info"] = recommendedSku
                                }
                                QtTrackAgent.onEventObject(
                                    activity, "slp_add_cart_succeed", map,
                                    PageEnum.sku_list_page.toString()
                                )
                            }

                            "detail" -> {
                                map["pid_cnt"] = pidCnt
                                map["live_room_id"] = liveId
                                QtTrackAgent.onEventObject(
                                    activity, "sdp_add_cart_succeed", map,
                                    PageEnum.sku_details_page.toString()
                                )
                            }

                            "home" -> {
                                map["pid_cnt"] = homeParam[5]
                                map["first_shelf_id"] =
                                    homeParam[4]
                                map["first_shelf_name"] = homeParam[3]
                                QtTrackAgent.onEventObject(
                                    activity, "gsp_add_cart_succeed", map,
                                    PageEnum.goods_shelf_page.toString()
                                )
                            }

                            "live" -> {
                                map["pid_cnt"] = pidCnt
                                QtTrackAgent.onEventObject(
                                    activity, "lrp_add_cart_succeed", map,
                                    PageEnum.live_room_page.toString()
                                )
                            }

                            "goodStore" -> {
                                map["pid_cnt"] = pidCnt
                                map["shop_code"] = storeCode
                                QtTrackAgent.onEventObject(
                                    activity, "shp_add_cart_succeed", map,
                                    PageEnum.shop_home_page.toString()
                                )
                            }

                            "sasPaddCart" -> {
                                map["pid_cnt"] = pidCnt
                                map["shop_code"] = storeCode
                                QtTrackAgent.onEventObject(
                                    activity, "sasp_add_cart_succeed", map,
                                    PageEnum.shop_all_sku_page.toString()
                                )
                            }

                            "goodCategory" -> {
                                map["pid_cnt"] = pidCnt
                                map["shop_code"] = storeCode
                                QtTrackAgent.onEventObject(
                                    activity, "sscp_add_cart_succeed", map,
                                    PageEnum.shop_sku_category_page.toString()
                                )
                            }

                            "h5AddCart" -> {
                                map["pid_cnt"] = pidCnt
                                QtTrackAgent.onEventObject(
                                    activity, h5EventCode, map,
                                    PageEnum.shop_sku_category_page.toString()
                                )
                            }

                            "mcp" -> {
                                map["pid_cnt"] = pidCnt
                                QtTrackAgent.onEventObject(
                                    activity, "mcp_add_cart_succeed", map,
                                    PageEnum.my_collection_page.toString()
                                )
                            }

                            "brp" -> {
                                map["pid_cnt"] = pidCnt
                                QtTrackAgent.onEventObject(
                                    activity, "brp_add_cart_succeed", map,
                                    PageEnum.browse_record_page.toString()
                                )
                            }

                            "often" -> {
                                map["pid_cnt"] = pidCnt
                                QtTrackAgent.onEventObject(
                                    activity, "rp_add_cart_succeed", map,
                                    PageEnum.replenishment_page.toString()
                                )
                            }

                            "oftenbuy" -> {
                                map["pid_cnt"] = pidCnt
                                QtTrackAgent.onEventObject(
                                    activity, "cp_add_cart_succeed", map,
                                    PageEnum.cart_page.toString()
                                )
                            }

                            "brandStore" -> {
                                map["brand_code"] = brandCode
                                map["pid_cnt"] = pidCnt
                                QtTrackAgent.onEventObject(
                                    activity, "bsp_add_cart_succeed", map,
                                    PageEnum.brand_sku_page.toString()
                                )
                            }

                            "order_detail" -> {
                                map["pid_cnt"] = pidCnt
                                QtTrackAgent.onEventObject(
                                    activity, "odp_add_cart_succeed", map,
                                    PageEnum.order_detail_page.toString()
                                )
                            }

                            "my" -> {
                                map["pid_cnt"] = pidCnt
                                QtTrackAgent.onEventObject(
                                    activity, "mp_add_cart_succeed", map,
                                    PageEnum.my_page.toString()
                                )
                            }
                        }
                        // Same request as the single tab, with the id from skuIdSubmit read at tap
                        // time.
                        skuDialogViewModel!!.addCart(
                            activity, skuIdSubmit.element,
                            etSkuNumber.text.toString(), addCartScene, traceId
                        )
                    } else {
                        ToastUtils.showToast(activity,"加购失败，请稍后重试")
                    }
                }
            }

            //立即购买
            tvImmediatelyBuy.setOnClickListener {
                // Buy-now hands the mode, binding and shared SKU id ref to onSkuConfirmClicked.
                onSkuConfirmClicked(type, binding, skuIdSubmit, activity, it)
            }
            // All three close paths dismiss the popup, run onCancel, and drop the view model and
            // the lists.
            ivTopClose.setOnClickListener {
                popupFullWindow.dismiss()
                onCancel()
                skuDialogViewModel = null
                cartSubmitBeanList = null
                rgSkuBean = null
            }

            ivClose.setOnClickListener {
                popupFullWindow.dismiss()
                onCancel()
                skuDialogViewModel = null
                cartSubmitBeanList = null
                rgSkuBean = null
            }
            // Tapping the empty area outside the sheet closes it the same way.
            binding.viewEmpty.setOnClickListener {
                popupFullWindow.dismiss()
                onCancel()
                skuDialogViewModel = null
                cartSubmitBeanList = null
                rgSkuBean = null
            }
        }


        // Buy-now results arrive through this observer.
        skuDialogViewModel!!.liveDataNotarizeOrderBean.observe(activity, NavigateToNotarizeOrder)
        // Turns the spec tree into SpecGroup and Sku lists for CirculationSkuCalculator,
        // preselects the SKU the popup opened with, and attaches the spec list adapter.
        skuDialogViewModel!!.liveDataRgSkuBean.observe(activity) {
            rgSkuBean = it

            // New lists on every emission, so groups and SKUs from an earlier tree are not mixed
            // in.
            var specList: ArrayList<SpecGroup> = arrayListOf()
            var skuList: ArrayList<Sku> = arrayListOf()


            //规格参数  具体规格名称
            if (rgSkuBean!!.spec.isNotEmpty()) {
                for (j in rgSkuBean!!.spec.indices) {
                    val specifications = arrayListOf<SingleSpec>()
                    for (i in rgSkuBean!!.spec[j].specifications.indices) {
                        // Each value keeps its group's specId, which ties the value to its
                        // SpecGroup.
                        val spec = SingleSpec(
                            rgSkuBean!!.spec[j].specifications[i].specValueId,
                            rgSkuBean!!.spec[j].specifications[i].specValueText,
                            rgSkuBean!!.spec[j].specId,
                        )
                        specifications.add(spec)

                    }
                    val group = SpecGroup(
                        rgSkuBean!!.spec[j].specId,
                        rgSkuBean!!.spec[j].specText, specifications
                    )
                    specList.add(group)

                }
            }
            //skuId与规格id的关系
            if (rgSkuBean!!.skuSpec.isNotEmpty()) {
                // Each SKU's spec value ids are joined with commas and the trailing comma is
                // removed: ids 11 and 42 give "11,42". A SKU with no ids keeps an empty string.
                for (j in rgSkuBean!!.skuSpec.indices) {
                    var skuSpecification = ""
                    for (i in rgSkuBean!!.skuSpec[j].specValueIds.indices) {
                        skuSpecification =
                            skuSpecification + rgSkuBean!!.skuSpec[j].specValueIds[i].toString() + ","
                    }
                    if (!TextUtils.isEmpty(skuSpecification)) {
                        skuSpecification =
                            skuSpecification.substring(0, skuSpecification.length - 1)
                    }

                    val sku = Sku(
                        rgSkuBean!!.skuSpec[j].skuId,
                        99,
                        skuSpecification,
                        rgSkuBean!!.skuSpec[j].skuCode,
                        rgSkuBean!!.skuSpec[j].status,
                        rgSkuBean!!.skuSpec[j].stockStatus,
                        rgSkuBean!!.skuSpec[j].isAdvance,
                    )
                    skuList.add(sku)
                }
            }
            val sku = skuList.firstOrNull()
            // A new calculator per emission. Its selection callback receives skuIdSubmit, this
            // dialog and onSelectSkuId.
            val calculator = CirculationSkuCalculator(specList, skuList, true)
            calculator.setOnSelectSku(SkuCalculatorSelection(skuIdSubmit,this@SkuDialog,onSelectSkuId))
            // Preselects the SKU whose id equals the one the popup opened with, as a copy of that
            // entry. With no match, nothing is preselected.
            if(skuList.size > 0){
                for (k in skuList.indices) {
                    if (TextUtils.equals(skuList[k].skuId, skuId)) {

                        val skuSelect = Sku(
                            skuList[k].skuId,
                            99,
                            skuList[k].specCombinationId,
                            skuList[k].skuCode,
                            skuList[k].status,
                            skuList[k].stockStatus,
                            skuList[k].advances,
                        )
                        // The spec list and the calculator are passed through refs to
                        // SelectSkuSpecs.
                        calculator.setSkuSelect(skuSelect, SelectSkuSpecs(ref(specList), ref(calculator)))
                        break
                    }
                }
            }

            // A new adapter over specList whose spec clicks go to SpecSelectToggle, which holds
            // the calculator and this adapter.
            binding.rvSpu.adapter = SpecListAdapter(specList).apply {
                onSpecClickListener = SpecSelectToggle(ref(calculator), this)
            }

        }

        skuDialogViewModel!!.liveDataBatchAppendInfoBean.observe(activity, IgnoreBatchAppendInfo)
        // The add-to-cart and batch results go to AddCartConfirm and AddAllCartConfirm, which hold
        // the callbacks, the popup and the shared SKU id.
        skuDialogViewModel!!.liveDataAddCartBean.observe(activity, AddCartConfirm(onConfirm,onTotalSku,popupFullWindow,onSelectSkuId,skuIdSubmit,this@SkuDialog))
        skuDialogViewModel!!.liveDataTotalSkuBean.observe(activity, AddAllCartConfirm(popupFullWindow,onConfirm,this@SkuDialog,onTotalSku))

        // Quantity checks run when the keyboard hides, not on each keystroke.
        KeyboardUtils.addKeyboardVisibilityListener(
            view,
            object : KeyboardUtils.KeyboardVisibilityListener {
                override fun onKeyboardVisibilityChanged(keyboardVisible: Boolean) {
                    if (!keyboardVisible) {
                        // Single tab: delayRun is queued 500 ms after the keyboard hides, but only
                        // while listenForChanges is true.
                        when (topClick) {
                            0 -> {
                                if (listenForChanges) {
                                    // Pending runs are removed before the new post, so repeated
                                    // hides within 500 ms trigger one check.
                                    delayRun?.let { handler.removeCallbacks(it) }
                                    handler.postDelayed(delayRun, 500)
                                }
                            }
                            
                            1 -> {
                                // Batch tab with no edited row: there is nothing to round.
                                if(rightItem == null){
                                    return
                                }
                                // Rounds the edited row up to a multiple of its first tier's
                                // minNum. With 6, a value of 14 becomes (14 / 6 + 1) * 6 = 18. An
                                // exact multiple is only rewritten through toInt, so "012" becomes
                                // "12".
                                if (rightItem!!.etNum.toInt() % rightItem!!.salesPrice[0].minNum.toInt() == 0) {
                                    rightItem!!.etNum = rightItem!!.etNum.toInt().toString()
                                } else {
                                    val num =
                                        rightItem!!.etNum.toInt() / rightItem!!.salesPrice[0].minNum.toInt() + 1
                                    rightItem!!.etNum = (rightItem!!.salesPrice[0].minNum.toInt() * num).toString()
                                }
                                //当切换不同规格 当前的改变阶段价格会有变化
                                if (rightItem!!.salesPrice.size > 1) {
                                    // With several tiers, the highest tier whose minNum is at or
                                    // below the new quantity becomes the only one selected.
                                    for (i in rightItem!!.salesPrice.indices) {
                                        rightItem!!.salesPrice[i].isClick = false
                                    }
                                    for (i in rightItem!!.salesPrice.size - 1 downTo 0) {
                                        if (rightItem!!.etNum.toInt() >= rightItem!!.salesPrice[i].minNum.toInt()) {
                                            rightItem!!.salesPrice[i].isClick = true
                                            break
                                        }
                                    }
                                }
                                // Redraws every row and then recomputes the batch total and label.
                                skuBatchAdapter!!.notifyDataSetChanged()

                                // Uses the batchAppendInfoBean field, which the batch-tab click
                                // sets on its first visit.
                                batchPrice(batchAppendInfoBean!!.list)

                            }
                            
                            
                        }

                    }
                }

            })


        // The caller receives the wrapper. All listeners and observers are wired before this
        // return.
        return popupFullWindow
    }


    /**
     * 点击确认按钮
     */
    private fun onSkuConfirmClicked(mode: Int, viewBinding: CommonSkuDialogBinding, skuId: Ref.ObjectRef<String>, activity: AppCompatActivity, v: View?) {
        // Cleared first, so a repeated tap never resubmits beans from an earlier tap.
        cartSubmitBeanList!!.clear()
        // Mode 1 has tabs and uses topClick to pick between the single and batch payloads. Any
        // other mode always sends the single item.
        if (mode == 1) {
            if (topClick == 0) {  // 单个sku
                // The single item needs a positive field quantity. It takes skuCode and
                // promotionId from the view model's detail bean.
                if (!TextUtils.isEmpty(viewBinding.etSkuNumber.text.toString()) && viewBinding.etSkuNumber.text.toString().toInt() > 0) {
                    val bean = CartSubmitBean()
                    bean.apply {
                        // The id is read from the shared ref at tap time, so it follows the spec
                        // picked in the popup.
                        goodsId = skuId.element
                        count = viewBinding.etSkuNumber.text.toString()
                        skuCode = skuDialogViewModel!!.goodsDetailBean.skuCode
                        promotionId = skuDialogViewModel!!.goodsDetailBean.promotionId
                    }
                    cartSubmitBeanList!!.add(bean)
                    skuDialogViewModel!!.preCreateByDeliver(activity, cartSubmitBeanList!!);
                } else {//商品数量小于等于0
                    ToastUtils.showToast(activity, "购买失败，请稍后重试")
                }


            } else {  /* sku批量 */
                // Batch buy sends one bean for each row with a positive quantity, carrying the
                // row's id, count, skuCode and promotion id.
                for (k in 0 until skuDialogViewModel!!.batchAppendInfoBean.list.size) {
                    val bean = CartSubmitBean()
                    if (skuDialogViewModel!!.batchAppendInfoBean.list[k].etNum.toInt() > 0) {
                        bean.apply {
                            goodsId = skuDialogViewModel!!.batchAppendInfoBean.list[k].skuId
                            count = skuDialogViewModel!!.batchAppendInfoBean.list[k].etNum
                            skuCode = skuDialogViewModel!!.batchAppendInfoBean.list[k].skuCode
                            promotionId = skuDialogViewModel!!.batchAppendInfoBean.list[k].promotioninfo.promotionId
                        }
                        cartSubmitBeanList!!.add(bean)
                    }
                }
                // When every row was skipped the list is empty, and the failure toast is shown instead.
                if (cartSubmitBeanList!!.isNotEmpty()) {
                    skuDialogViewModel!!.preCreateByDeliver(activity, cartSubmitBeanList!!)
                } else {
                    ToastUtils.showToast(activity, "购买失败，请稍后重试")
                }
            }
        } else {
            // Without tabs the single item is sent, with the same quantity check and failure
            // toast.
            if (!TextUtils.isEmpty(viewBinding.etSkuNumber.text.toString()) && viewBinding.etSkuNumber.text.toString().toInt() > 0) {
                val bean = CartSubmitBean()
                bean.apply {
                    goodsId = skuId.element
                    count = viewBinding.etSkuNumber.text.toString()
                    skuCode = skuDialogViewModel!!.goodsDetailBean.skuCode
                    promotionId = skuDialogViewModel!!.goodsDetailBean.promotionId
                }
                cartSubmitBeanList!!.add(bean)
                skuDialogViewModel!!.preCreateByDeliver(activity, cartSubmitBeanList!!);
            } else { //商品数量小于等于0
                ToastUtils.showToast(activity, "购买失败，请稍后重试")
            }
        }
        // The click is reported whichever branch ran.
        ClickTracker.trackViewOnClick(v)
    }



    /**
     * Wraps a value in a Ref.ObjectRef, so the lambdas and observers built in openSkuDialog share
     * one mutable slot. A write to element through one holder, such as the SKU id in skuIdSubmit,
     * is seen by every other holder.
     */
    private fun <T> ref(value: T) = Ref.ObjectRef<T>().apply { element = value }
}
