package com.elvatro.common.dialog.skudialog

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.dialog.bean.BatchAppendInfoBean
import com.elvatro.common.dialog.bean.GoodsDetailSkuBean
import com.elvatro.common.dialog.skudialog.adapter.SkuBatchAdapter
import com.elvatro.common.ext.dp2px
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.pricesDetailSizeShow
import com.elvatro.common.ext.pricesSizeShow
import com.elvatro.common.ext.pricesSizeShowUp
import com.elvatro.common.ext.visible
import com.elvatro.common.util.ImageUtil
import com.elvatro.common.widget.FontIconView
import com.elvatro.common.widget.MaxFlowLayout
import com.elvatro.core.util.CalcUtil
import java.math.BigDecimal

/**
 * Binds SKU selection data into views held as fields. topClick picks between the single-goods
 * binding and the batch-purchase binding.
 */
class SkuDialog {

    /**
     * Replaced only when a non-null bean is passed to setSelectSkuData, so a null argument leaves
     * the previous bean in place.
     */
    private var goodsDetailBean: GoodsDetailSkuBean = GoodsDetailSkuBean()

    private var llBatchGoods: RecyclerView? = null

    private var etSkuNumber : EditText? = null

    private var tvAdd : FontIconView? = null

    private var viewSubtract : FontIconView? = null

    private var tvSmallNumber_buy : TextView? = null

    private var ivGoodsImg : ImageView? = null

    private var flGoodsTag : MaxFlowLayout? = null

    private var flGoodsTag2 : MaxFlowLayout? = null

    private var tvSpec : TextView? = null

    private var tvPrice : TextView? = null

    private var llLadderPrice : LinearLayout? = null

    private var tvSpecTwo : TextView? = null

    private var tvLeftPrice : TextView? = null

    private var tvRightPrice : TextView? = null

    private var tvCenterLine : TextView? = null

    private var tvAllPrice : TextView? = null

    private var tvDepositPrice : TextView? = null

    private var groupLeft : Group? = null

    private var groupLeftTwo : Group? = null

    private var context: Context? = null

    /**
     * True while the ladder-price layout (groupLeftTwo) is shown, false while the single-price
     * layout (groupLeft) is shown.
     */
    private var isViewVisible = false

    /**
     * False only while setSelectSkuData fills etSkuNumber with the first tier's minimum, true
     * afterwards.
     */
    private var listenForChanges = false

    /**
     * In the single-tier branch this ends as the tier's price. The batch listeners multiply it by
     * a row's quantity.
     */
    private var unitPriceLeft = ""

    /**
     * Holds a total-price string from CalcUtil.mul. It is reset to "" at the start of every
     * single-goods bind.
     */
    private var allPrice = ""

    private var ivDynamicTag : ImageView? = null

    private var tvTips : TextView? = null

    private var viewTopBg : View? = null

    /**
     * Read once per call of setSelectSkuData, so it must be set before calling it.
     */
    var topClick = 0  //0为单个商品，其他为批量采购

    /**
     * Reset to "" on every batch bind.
     */
    private var allPricePL = ""

    /**
     * The four lists below are filled in step with the ladder rows, so index j in each list refers
     * to the same salesPrice entry. The ladder click handler relies on that alignment.
     */
    private var imageList = mutableListOf<ImageView>() //梯度选择图标

    private var smallTextList = mutableListOf<TextView>() //小数字文字

    private var priceTextList = mutableListOf<TextView>() //梯度价格文字

    private var ivPriceImgList = mutableListOf<ImageView>() //梯度价格图标

    /**
     * Recreated on every batch bind, replacing the RecyclerView's previous adapter.
     */
    private var skuBatchAdapter : SkuBatchAdapter? = null  //批量采购

    /**
     * Set to true only for PRESELL_DISCOUNTS goods in the single-tier branch.
     */
    private var isDepositPrice : Boolean = false//是否是定金

    private var tvGoodsNumber : TextView? = null


    /**
     * Binds either one product (topClick == 0) or a batch list. Every view field checked below
     * must be assigned first. Any exception during binding is swallowed.
     */
    fun setSelectSkuData(context: Context, goodsDetailBean: GoodsDetailSkuBean?, batchAppendInfoBean: BatchAppendInfoBean?) {

        // Binding is all-or-nothing on view setup: if any listed view is unset, the call returns
        // before any state changes. tvDepositPrice is not part of this check.
        if(etSkuNumber == null || tvSmallNumber_buy == null || ivGoodsImg == null || flGoodsTag == null
            || flGoodsTag2 == null || tvSpec == null || tvPrice == null || llLadderPrice == null || tvSpecTwo == null
            || tvLeftPrice == null || tvRightPrice == null || tvAllPrice == null || llBatchGoods == null
            || viewSubtract == null || tvAdd == null || groupLeft == null || groupLeftTwo == null || ivDynamicTag == null
            || tvGoodsNumber == null || viewTopBg == null || tvCenterLine == null || tvTips == null) return

        // A null bean keeps the previously stored bean.
        if(goodsDetailBean != null) {
            this.goodsDetailBean = goodsDetailBean
        }

        this.context = context
        // Flag icon URLs collected for this call. They go into flGoodsTag2 for the ladder layout
        // and into flGoodsTag otherwise.
        val skuNumberStr = arrayListOf<String>()
        skuNumberStr.clear()

        // The catch swallows every exception, so a non-numeric string or an empty price list stops
        // the bind part-way with no error. Listeners registered here run later, outside this try.
        try {

            if (topClick == 0) {

                // Cleared before the ladder rows are re-inflated, so indices restart at 0 and line
                // up with salesPrice again.
                imageList.clear()

                smallTextList.clear()

                priceTextList.clear()

                ivPriceImgList.clear()

                unitPriceLeft = ""

                allPrice = ""

                // Lists and totals are already reset when a null bean returns here. The field
                // still holds the previous bean.
                if (goodsDetailBean == null) return

                goodsDetailBean.run {

                    // When rebate levels exist, salesPrice is rebuilt from them in the same order.
                    // Otherwise the delivered salesPrice is used as is.
                    if (promotionInfo.rebateLevel.isNotEmpty()) {

                        //清空数据
                        salesPrice.clear()

                        for (i in promotionInfo.rebateLevel.indices) {

                            val salesPrice1 = GoodsDetailSkuBean.SalesPrice()

                            salesPrice1.price = promotionInfo.rebateLevel[i].rebateValue

                            // A level with an upper bound reads "N<unit>起" and records maxNum. An
                            // open-ended level reads "N<unit>及以上". Example: conditionValueShopStr
                            // "10" and minUnit "箱" give "10箱起".
                            if(!TextUtils.isEmpty(promotionInfo.rebateLevel[i].conditionValueMax)) {

                                salesPrice1.remark = "${promotionInfo.rebateLevel[i].conditionValueShopStr}${minUnit}起"

                                //添加最大值（在批量中作为区分）
                                salesPrice1.maxNum = promotionInfo.rebateLevel[i].conditionValueMax

                            } else {
                                salesPrice1.remark = "${promotionInfo.rebateLevel[i].conditionValueShopStr}${minUnit}及以上"
                            }

                            //添加最小值（在批量中作为区分）
                            salesPrice1.minNum = promotionInfo.rebateLevel[i].conditionValueShopStr

                            // Only the first level starts selected.
                            salesPrice1.isClick = i == 0

                            salesPrice.add(salesPrice1)
                        }
                    }

                    // Paired with the reset below, so listenForChanges is false exactly while the
                    // field is filled programmatically.
                    listenForChanges = false

                    // The starting quantity is the first tier's minNum. An empty salesPrice throws
                    // here, and the catch ends the bind.
                    etSkuNumber!!.setText(salesPrice[0].minNum)

                    listenForChanges = true

                    // Example: minNum "10" and minUnit "箱" give "（10箱起卖）".
                    tvSmallNumber_buy!!.text = "（${salesPrice[0].minNum}${goodsDetailBean.minUnit}起卖）"

                    // Tapping the image opens the zoom route with this icon as the only path, at
                    // index 0.
                    ImageUtil.showRoundPic(context, goodsDetailBean.icon, ivGoodsImg!!, 8)
                    ivGoodsImg!!.setOnClickListener {
                        ARouter.getInstance().build("/goods/GoodsZoomImageActivity")
                            .withString("path", goodsDetailBean.icon)
                            .withInt("index",0).navigation()
                        ClickTracker.trackViewOnClick(it)
                    }

                    skuNumberStr.addAll(flagIconsAll)

                    // More than one tier shows the ladder layout. One tier shows a single price
                    // with its unit.
                    if (salesPrice.size > 1) {

                        // Selection goes back to the first tier on every bind, even if a previous
                        // tap had selected another.
                        for (i in salesPrice.indices) {
                            salesPrice[i].isClick = i == 0
                        }

                        // The total is the first tier's price times its minimum quantity. Example:
                        // "2.50" × "10" gives 25.
                        allPrice = CalcUtil.mul(salesPrice[0].price,salesPrice[0].minNum)

                        tvAllPrice!!.text = pricesSizeShow(
                            allPrice,
                            14,
                            18,
                            14,
                            com.elvatro.common.R.color.common_f40f0f,
                            com.elvatro.common.R.color.common_f40f0f,
                            com.elvatro.common.R.color.common_f40f0f, true, true, true)

                        isViewVisible = true

                        groupLeft!!.visibility = View.GONE
                        groupLeftTwo!!.visibility = View.VISIBLE

                        // Cleared first so that repeated binds do not append duplicate icons.
                        flGoodsTag2!!.removeAllViews()

                        (0 until skuNumberStr.size).forEach { i ->
                            val textView = View.inflate(
                                context,
                                com.elvatro.common.R.layout.common_icon_item,
                                null
                            )
                            val ivIcon = textView.findViewById<ImageView>(com.elvatro.common.R.id.ivIcon)
                            ImageUtil.showPic(context, skuNumberStr[i], ivIcon, 14.dp2px)

                            flGoodsTag2!!.addView(textView)
                        }

                        // Cleared first so that repeated binds do not stack old ladder rows on top
                        // of the new ones.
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





                            // When priceIcon is empty, ivPriceImg keeps whatever its layout gives
                            // it.
                            if(!TextUtils.isEmpty(goodsDetailBean.priceIcon)) {
                                ImageUtil.showPic(context, goodsDetailBean.priceIcon, ivPriceImg, 12.dp2px)
                            }



                            //添加到数组中
                            imageList.add(ivLadderPriceSelect)
                            smallTextList.add(tvSmallNum)
                            priceTextList.add(tvStartLadderPrice)
                            ivPriceImgList.add(ivPriceImg)

                            //去除虚线
                            if (i == goodsDetailBean.salesPrice.size - 1) viewLine2.visibility = View.INVISIBLE
                            else viewLine2.visibility = View.VISIBLE

                            if(i == 0) viewLine.visibility = View.INVISIBLE else viewLine.visibility = View.VISIBLE

                            tvSmallNum.text = goodsDetailBean.salesPrice[i].remark

                            // The selected row gets red text, the price icon and the selected
                            // drawable. Other rows get grey text, a dark price and no icon.
                            if (goodsDetailBean.salesPrice[i].isClick) {

                                ivPriceImg.visibility = View.VISIBLE

                                tvSmallNum.setTextColor(context.getColor(com.elvatro.common.R.color.common_f40f0f))

                                tvStartLadderPrice.text = pricesSizeShow(goodsDetailBean.salesPrice[i].price,12,16,12,
                                    com.elvatro.common.R.color.common_f40f0f,com.elvatro.common.R.color.common_f40f0f,com.elvatro.common.R.color.common_f40f0f,
                                    isKeepDecimal = true,
                                    isKeepSizeCenter = true,
                                    isKeepColorCenter = true)

                                ivLadderPriceSelect.setImageResource(com.elvatro.common.R.drawable.common_selected)

                            } else {

                                ivPriceImg.visibility = View.GONE

                                tvSmallNum.setTextColor(context.getColor(com.elvatro.common.R.color.common_757575))

                                tvStartLadderPrice.text = pricesSizeShow(goodsDetailBean.salesPrice[i].price,12,16,12,
                                    com.elvatro.common.R.color.common_212121,com.elvatro.common.R.color.common_212121,com.elvatro.common.R.color.common_212121,
                                    isKeepDecimal = true,
                                    isKeepSizeCenter = true,
                                    isKeepColorCenter = true)

                                ivLadderPriceSelect.setImageResource(com.elvatro.common.R.drawable.common_no_selected_c4c4c4)
                            }

                            // Captures i. A tap makes row i the only selected tier and restyles
                            // every row through the index-aligned lists.
                            ivLadderPriceSelect.setOnClickListener {

                                for (j in 0 until goodsDetailBean.salesPrice.size) {
                                    goodsDetailBean.salesPrice[j].isClick = j == i
                                    //更换图片
                                    if (goodsDetailBean.salesPrice[j].isClick) {

                                        imageList[j].setImageResource(com.elvatro.common.R.drawable.common_selected)

                                        ivPriceImgList[j].visibility = View.VISIBLE

                                        smallTextList[j].setTextColor(context.getColor(com.elvatro.common.R.color.common_f40f0f))

                                        priceTextList[j].text = pricesSizeShow(goodsDetailBean.salesPrice[j].price,12,16,12,
                                            com.elvatro.common.R.color.common_f40f0f,com.elvatro.common.R.color.common_f40f0f,com.elvatro.common.R.color.common_f40f0f,
                                            isKeepDecimal = true,
                                            isKeepSizeCenter = true,
                                            isKeepColorCenter = true)

                                    } else {

                                        ivPriceImgList[j].visibility = View.GONE

                                        imageList[j].setImageResource(com.elvatro.common.R.drawable.common_no_selected_c4c4c4)

                                        smallTextList[j].setTextColor(context.getColor(com.elvatro.common.R.color.common_757575))

                                        priceTextList[j].text = pricesSizeShow(goodsDetailBean.salesPrice[j].price,12,16,12,
                                            com.elvatro.common.R.color.common_212121,com.elvatro.common.R.color.common_212121,com.elvatro.common.R.color.common_212121,
                                            isKeepDecimal = true,
                                            isKeepSizeCenter = true,
                                            isKeepColorCenter = true)
                                    }
                                }

                                // minNum must parse as an Int. This listener runs after the bind,
                                // outside the try, so a parse failure is not caught there.
                                smallNumber = salesPrice[i].minNum.toInt()

                                etSkuNumber!!.text = Editable.Factory.getInstance().newEditable((if (salesPrice.isNotEmpty()) salesPrice[i].minNum else smallNumber).toString())

                                // The total uses tier i's price and tier i's minimum, not the
                                // typed quantity. Example: price "2.00" and minNum "50" give 100.
                                allPrice = CalcUtil.mul(goodsDetailBean.salesPrice[i].price,salesPrice[i].minNum)

                                tvAllPrice!!.text = pricesSizeShow(
                                    allPrice,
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

                        // salesPrice is indexed before the emptiness check, so an empty list ends
                        // the bind here through the catch. The displayed unit price becomes
                        // discountPrice.
                        salesPrice[0].price = discountPrice

                        if (salesPrice.isNotEmpty()) {

                            for (i in salesPrice.indices) {

                                salesPrice[i].isClick = i == 0

                                unitPriceLeft = salesPrice[i].price

                                // allPrice starts as "" and is a String, so += concatenates. This
                                // branch has at most one tier, so the result is a single product.
                                // Example: discountPrice "3.00" and minNum "5" give 15.
                                allPrice += CalcUtil.mul(unitPriceLeft,salesPrice[i].minNum)

                            }

                            tvAllPrice!!.text = pricesSizeShow(
                                allPrice,
                                14,
                                18,
                                14,
                                com.elvatro.common.R.color.common_f40f0f,
                                com.elvatro.common.R.color.common_f40f0f,
                                com.elvatro.common.R.color.common_f40f0f, true, true, true)
                        }

                        isViewVisible = false

                        groupLeft!!.visibility = View.VISIBLE
                        groupLeftTwo!!.visibility = View.GONE

                        // A non-empty priceTips selects pricesSizeShowUp, which takes one more
                        // size argument. Both branches render salesPrice[0].price, which is now
                        // the discount price.
                        if(!TextUtils.isEmpty(goodsDetailBean.priceTips)) {

                            tvPrice!!.text =
                                pricesSizeShowUp(
                                    salesPrice[0].price,
                                    16,
                                    22,
                                    16,
                                    16,
                                    com.elvatro.common.R.color.common_f40f0f, com.elvatro.common.R.color.common_f40f0f, com.elvatro.common.R.color.common_f40f0f,
                                    isKeepDecimal = true,
                                    isKeepSizeCenter = true,
                                    isKeepColorCenter = true
                                )

                        } else {

                            tvPrice!!.text =
                                pricesSizeShow(
                                    salesPrice[0].price,
                                    16,
                                    22,
                                    16,
                                    com.elvatro.common.R.color.common_f40f0f, com.elvatro.common.R.color.common_f40f0f, com.elvatro.common.R.color.common_f40f0f,
                                    isKeepDecimal = true,
                                    isKeepSizeCenter = true,
                                    isKeepColorCenter = true
                                )
                        }

                        // Example: minUnit "箱" gives "/箱".
                        tvSpec!!.text = "/$minUnit"

                        // Presale goods flag isDepositPrice and show depositAmount, labelled 定金,
                        // per minUnit.
                        if(goodsDetailBean.promotionInfo.promotionType == "PRESELL_DISCOUNTS") {

                            isDepositPrice = true

                            // tvDepositPrice is not covered by the null check at the top of the
                            // method.
                            if(tvDepositPrice != null) visible(tvDepositPrice!!)

                            tvDepositPrice!!.text = pricesDetailSizeShow(
                                depositAmount,
                                12,
                                12,
                                15,
                                15,
                                com.elvatro.common.R.color.common_f40f0f, com.elvatro.common.R.color.common_f40f0f, com.elvatro.common.R.color.common_f40f0f,
                                isKeepDecimal = true,
                                isKeepSizeCenter = true,
                                isKeepColorCenter = true,
                                "定金",
                                "/${goodsDetailBean.minUnit}"
                            )

                        } else {

                            isDepositPrice = false

                            if(tvDepositPrice != null) {
                                gone(tvDepositPrice!!)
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
                                ivDynamicTag!!.visibility = View.INVISIBLE
                        } else if(!TextUtils.isEmpty(goodsDetailBean.priceIcon)) {

                                ivDynamicTag!!.visibility = View.VISIBLE

                                ImageUtil.showPic(context, goodsDetailBean.priceIcon, ivDynamicTag!!, 12.dp2px)

                        } else {
                                ivDynamicTag!!.visibility = View.INVISIBLE
                        }

                        // Cleared first so that repeated binds do not append duplicate icons.
                        flGoodsTag!!.removeAllViews()

                        (0 until skuNumberStr.size).forEach { i ->
                            val textView = View.inflate(
                                context,
                                com.elvatro.common.R.layout.common_icon_item,
                                null
                            )
                            val ivIcon = textView.findViewById<ImageView>(com.elvatro.common.R.id.ivIcon)
                            ImageUtil.showPic(context, skuNumberStr[i], ivIcon, 14.dp2px)

                            flGoodsTag!!.addView(textView)
                        }

                    }


                    // Registered again on every bind. It reads salesPrice and smallNumber at tap
                    // time and acts only when rebate levels exist.
                    viewSubtract!!.setOnClickListener {

                        if (promotionInfo.rebateLevel.isNotEmpty()) {

                            // The step size is the first tier's minimum quantity. It must parse as
                            // an Int.
                            val num: Int = salesPrice[0].minNum.toInt()

                            // A step is taken only if the quantity stays above zero. Otherwise the
                            // quantity resets to one step. Example with num 10: smallNumber 30
                            // becomes 20, and smallNumber 10 stays 10.
                            if (smallNumber - num > 0) {
                                for (i in salesPrice.indices) {
                                    if (salesPrice[i].isClick) {
                                        // With several tiers, stepping down from any tier but the
                                        // first also moves the selection back one tier.
                                        if (salesPrice.size > 1) {
                                            if (i != 0) {
                                                // A tier whose minNum is "0" is stepped back
                                                // unconditionally. Any other tier steps back only
                                                // once smallNumber has reached that tier's minimum.
                                                if (salesPrice[i].minNum == "0") {
                                                    smallNumber -= num
                                                    etSkuNumber!!.text = Editable.Factory.getInstance()
                                                        .newEditable("$smallNumber")
                                                    salesPrice[i - 1].isClick = true
                                                    salesPrice[i].isClick = false
                                                    // The total shows the previous tier's price times
                                                    // that tier's minimum, not the price times
                                                    // smallNumber.
                                                    allPrice = CalcUtil.mul(salesPrice[i - 1].price, salesPrice[i - 1].minNum)
                                                    tvAllPrice!!.text = pricesSizeShow(
                                                        allPrice,
                                                        14,
                                                        18,
                                                        14,
                                                        com.elvatro.common.R.color.common_f40f0f,
                                                        com.elvatro.common.R.color.common_f40f0f,
                                                        com.elvatro.common.R.color.common_f40f0f,
                                                        isKeepDecimal = true,
                                                        isKeepSizeCenter = true,
                                                        isKeepColorCenter = true
                                                    )
                                                } else {
                                                    if (smallNumber >= salesPrice[i].minNum.toInt()) {
                                                        smallNumber -= num
                                                        etSkuNumber!!.text = Editable.Factory.getInstance()
                                                            .newEditable("$smallNumber")
                                                        salesPrice[i - 1].isClick = true
                                                        salesPrice[i].isClick = false
                                                        allPrice = CalcUtil.mul(salesPrice[i - 1].price, salesPrice[i - 1].minNum)
                                                        tvAllPrice!!.text = pricesSizeShow(
                                                            allPrice,
                                                            14,
                                                            18,
                                                            14,
                                                            com.elvatro.common.R.color.common_f40f0f,
                                                            com.elvatro.common.R.color.common_f40f0f,
                                                            com.elvatro.common.R.color.common_f40f0f,
                                                            isKeepDecimal = true,
                                                            isKeepSizeCenter = true,
                                                            isKeepColorCenter = true
                                                        )
                                                    }
                                                }
                                                // The label shows tier i's minimum, which is the
                                                // tier that was selected before this tap.
                                                tvSmallNumber_buy!!.text =
                                                    "（${if (salesPrice.isNotEmpty()) salesPrice[i].minNum else "1"}${goodsDetailBean.minUnit}起卖）"
                                            } else {
                                                allPrice = CalcUtil.mul(smallNumber.toString(),salesPrice[i].minNum)

                                                tvAllPrice!!.text = pricesSizeShow(
                                                    allPrice,
                                                    14,
                                                    18,
                                                    14,
                                                    com.elvatro.common.R.color.common_f40f0f,
                                                    com.elvatro.common.R.color.common_f40f0f,
                                                    com.elvatro.common.R.color.common_f40f0f, true, true, true)
                                            }
                                        } else {
                                            if (smallNumber - num > 0) {
                                                smallNumber -= num
                                                etSkuNumber!!.text = Editable.Factory.getInstance()
                                                    .newEditable("$smallNumber")
                                                allPrice = CalcUtil.mul(smallNumber.toString(),salesPrice[i].minNum)
                                                tvAllPrice!!.text = pricesSizeShow(
                                                    allPrice,
                                                    14,
                                                    18,
                                                    14,
                                                    com.elvatro.common.R.color.common_f40f0f,
                                                    com.elvatro.common.R.color.common_f40f0f,
                                                    com.elvatro.common.R.color.common_f40f0f,
                                                    isKeepDecimal = true,
                                                    isKeepSizeCenter = true,
                                                    isKeepColorCenter = true
                                                )
                                                tvSmallNumber_buy!!.text =
                                                    "（${if (salesPrice.isNotEmpty()) salesPrice[i].minNum else "1"}${goodsDetailBean.minUnit}起卖）"
                                            }
                                        }

                                    }
                                }
                                //库存变为负数
                            } else {//更新数量
                                // The field shows one step. smallNumber is set to that value only
                                // after the total below is computed.
                                etSkuNumber!!.text = Editable.Factory.getInstance().newEditable("${num}")
                                for (i in salesPrice.indices) {
                                    if (salesPrice[i].isClick) {
                                        allPrice = CalcUtil.mul(smallNumber.toString(),salesPrice[i].minNum)
                                        tvAllPrice!!.text = pricesSizeShow(
                                            allPrice,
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
                            // skuNumber mirrors smallNumber as a string after every subtract tap
                            // on goods with rebate levels.
                            skuNumber = smallNumber.toString()
                        }
                    }

                    // Add taps act only when rebate levels exist. The step is the next tier's
                    // minNum.
                    tvAdd!!.setOnClickListener {

                        if (promotionInfo.rebateLevel.isNotEmpty()) {

                            for (i in salesPrice.indices) {
                                if (salesPrice[i].isClick) {
                                    if (salesPrice.size > 1) {
                                        if (i != salesPrice.size - 1) {

                                            // The step is taken only if the result stays within
                                            // the next tier's maxNum, and both values must parse
                                            // as Int. Example: smallNumber 10, next minNum 20 and
                                            // next maxNum 49 give 30 and select tier i+1. With
                                            // maxNum 29 nothing changes.
                                            if (smallNumber + salesPrice[i+1].minNum.toInt() <= salesPrice[i + 1].maxNum.toInt()) {
                                                smallNumber += salesPrice[i+1].minNum.toInt() //步长
                                                etSkuNumber!!.text = Editable.Factory.getInstance()
                                                    .newEditable("$smallNumber")
                                                salesPrice[i + 1].isClick = true
                                                salesPrice[i].isClick = false
                                                // The total shows the newly selected tier's price
                                                // times that tier's minimum.
                                                allPrice = CalcUtil.mul(salesPrice[i + 1].price, salesPrice[i + 1].minNum)
                                                tvAllPrice!!.text = pricesSizeShow(
                                                    allPrice,
                                                    14,
                                                    18,
                                                    14,
                                                    com.elvatro.common.R.color.common_f40f0f,
                                                    com.elvatro.common.R.color.common_f40f0f,
                                                    com.elvatro.common.R.color.common_f40f0f,
                                                    isKeepDecimal = true,
                                                    isKeepSizeCenter = true,
                                                    isKeepColorCenter = true
                                                )

                                                tvSmallNumber_buy!!.text =
                                                    "（${if (salesPrice.isNotEmpty()) salesPrice[i + 1].minNum else "1"}${goodsDetailBean.minUnit}起卖）"
                                            }
                                        }else {

                                            allPrice = CalcUtil.mul(smallNumber.toString(),salesPrice[i + 1].minNum)

                                            tvAllPrice!!.text = pricesSizeShow(
                                                allPrice,
                                                14,
                                                18,
                                                14,
                                                com.elvatro.common.R.color.common_f40f0f,
                                                com.elvatro.common.R.color.common_f40f0f,
                                                com.elvatro.common.R.color.common_f40f0f, true, true, true)
                                        }
                                    } else {
                                        smallNumber += salesPrice[i + 1].minNum.toInt() //步长
                                        etSkuNumber!!.text = Editable.Factory.getInstance().newEditable("$smallNumber")
                                        tvAllPrice!!.text = pricesSizeShow(
                                            CalcUtil.mul(smallNumber.toString(),salesPrice[i + 1].minNum),
                                            14,
                                            18,
                                            14,
                                            com.elvatro.common.R.color.common_f40f0f,
                                            com.elvatro.common.R.color.common_f40f0f,
                                            com.elvatro.common.R.color.common_f40f0f, true, true, true)
                                    }
                                }
                            }
                            // skuNumber mirrors smallNumber as a string after every add tap on
                            // goods with rebate levels.
                            skuNumber = smallNumber.toString()
                        }
                    }
                }

            }

            /*--------------------批量采购---------------------*/
            else {

                // Reset on every batch bind, before the null check.
                allPricePL = ""

                // A null batch bean returns after resetting only allPricePL.
                if (batchAppendInfoBean == null) return

                batchAppendInfoBean.run {

                    // An empty list binds nothing, not even the image or the price range.
                    if (this.list.size > 0) {

                        for (j in 0 until list.size) {

                            // Goods without rebate levels keep their salesPrice exactly as
                            // delivered.
                            if (list[j].promotioninfo.rebateLevel.size > 0) {

                                if (list[j].salesPrice.size > 0) {

                                    for (i in 0 until list[j].salesPrice.size) {

                                        // The i == p test pairs salesPrice[i] with rebateLevel[i].
                                        // Entries beyond the shorter of the two lists are left
                                        // unchanged.
                                        for (p in 0 until list[j].promotioninfo.rebateLevel.size) {

                                            if (i == p) {

                                                //添加价格
                                                list[j].salesPrice[i].price = list[j].promotioninfo.rebateLevel[p].rebateValue

                                                //添加最大值
                                                if(!TextUtils.isEmpty(list[j].promotioninfo.rebateLevel[p].conditionValueMax)) {
                                                    // maxNum is overwritten only when the level has an
                                                    // upper bound, so an open-ended level keeps whatever
                                                    // maxNum the tier already had.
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

                        // Equal bounds show one price with an empty separator. Otherwise the range
                        // reads "min ～ max".
                        if(minPrice.equals(maxPrice)) {
                            tvLeftPrice!!.text =
                                pricesSizeShowUp(
                                    minPrice,
                                    16,
                                    22,
                                    16,
                                    16,
                                    com.elvatro.common.R.color.common_f40f0f, com.elvatro.common.R.color.common_f40f0f, com.elvatro.common.R.color.common_f40f0f,
                                    isKeepDecimal = true,
                                    isKeepSizeCenter = true,
                                    isKeepColorCenter = true
                                )

                            tvCenterLine!!.text = ""

                        } else {
                            tvCenterLine!!.text = " ～ "

                            tvLeftPrice!!.text = pricesSizeShow(
                                minPrice,
                                14,
                                18,
                                14,
                                com.elvatro.common.R.color.common_f40f0f,
                                com.elvatro.common.R.color.common_f40f0f,
                                com.elvatro.common.R.color.common_f40f0f, true, true, true
                            )

                            tvRightPrice!!.text = pricesSizeShow(
                                maxPrice,
                                14,
                                18,
                                14,
                                com.elvatro.common.R.color.common_f40f0f,
                                com.elvatro.common.R.color.common_f40f0f,
                                com.elvatro.common.R.color.common_f40f0f, true, true, true
                            )
                        }

                        // Tapping the image opens the zoom route with the batch icon as the only
                        // path, at index 0.
                        ImageUtil.showRoundPic(context, icon, ivGoodsImg!!, 8)
                        ivGoodsImg!!.setOnClickListener {
                            ARouter.getInstance().build("/goods/GoodsZoomImageActivity")
                                .withString("path", icon)
                                .withInt("index",0).navigation()
                            ClickTracker.trackViewOnClick(it)
                        }

                        // The adapter works on this.list itself, so the tier and quantity changes
                        // made by the listeners below are what notifyItemChanged shows.
                        skuBatchAdapter = SkuBatchAdapter(this.list)

                        llBatchGoods!!.layoutManager = LinearLayoutManager(context)
                        llBatchGoods!!.adapter = skuBatchAdapter
                        //批量采购
                        skuBatchAdapter!!.setOnItemChildClickListener { adapter, view, position ->

                            when (view.id) {

                                com.elvatro.common.R.id.viewBatchSubtract -> {

                                    batchGoodsData(this,skuBatchAdapter!!.data[position],position, skuBatchAdapter!!)

                                    if (list[position].promotioninfo.rebateLevel.isNotEmpty()) {

                                        val num: Int = list[position].salesPrice[0].minNum.toInt()

                                        // Computed once per tap from minPrice and skuNumber,
                                        // before smallNumber changes.
                                        val multiply = CalcUtil.mul(minPrice,skuNumber)

                                        // Unlike the single-goods path, a step that lands exactly
                                        // on zero is allowed here.
                                        if (list[position].smallNumber - num >= 0) {

                                            for (i in list[position].salesPrice.indices) {

                                                if (list[position].salesPrice[i].isClick) {

                                                    if (list[position].salesPrice.size > 1) {
                                                        if (i != 0) {
                                                            if (list[position].salesPrice[i].minNum == "0") {
                                                                //多个阶梯，点击回显存储的值 && 并且库存不足
                                                                list[position].smallNumber -= num

                                                                val skuDataList = arrayListOf<BatchAppendInfoBean.BatchAppendInfo.SkuDataList>()

                                                                if (list[position].skuData.size > 0 && list[position].skuData[0].skuDataList.size > 0) {

                                                                    skuDataList.addAll(list[position].skuData[0].skuDataList)

                                                                }

                                                                // This check runs after smallNumber has already been
                                                                // decremented. It compares against the stock at the
                                                                // current tier's skuIndex, and a skuIndex outside
                                                                // skuDataList skips the check. On a shortage the
                                                                // stock is reported and the listener returns with
                                                                // the selection unchanged.
                                                                if((skuDataList.size > list[position].salesPrice[i].skuIndex) && (skuDataList[list[position].salesPrice[i].skuIndex].stock < list[position].smallNumber)){
                                                                    // skuDialogListener must implement
                                                                    // BatchPurchaseListener, or this cast throws.
                                                                    if(skuDialogListener != null) (skuDialogListener as BatchPurchaseListener).stockShortage(skuDataList[list[position].salesPrice[i].skuIndex].stock)
                                                                    return@setOnItemChildClickListener
                                                                }

                                                                //下一步踢降价金额
                                                                if (list[position].salesPrice[i-1].stepPrice.toBigDecimal() > BigDecimal(0)) {
                                                                    multiply.toBigDecimal().subtract(list[position].salesPrice[i-1].stepPrice.toBigDecimal())
                                                                }

                                                                // Moves the selection back one tier, then rebinds
                                                                // the row so the new tier is drawn.
                                                                list[position].salesPrice[i].isClick = false
                                                                list[position].salesPrice[i-1].isClick = true

                                                                if(skuDialogListener != null)
                                                                    (skuDialogListener as BatchPurchaseListener).booleanListener(true)

                                                                skuBatchAdapter!!.notifyItemChanged(position)

                                                            } else {
                                                                //可以操作的情况
                                                                if(list[position].smallNumber >= list[position].salesPrice[i].minNum.toInt()) {
                                                                    list[position].smallNumber -= num
                                                                    if(list[position].skuData.size > 0
                                                                        && list[position].skuData[0].skuDataList.size > 0
                                                                        && (!TextUtils.isEmpty(list[position].skuData[0].skuDataList[list[position].salesPrice[i-1].skuIndex].salesPrice))) {
                                                                        //下一步踢降价金额
                                                                        if (list[position].salesPrice[i-1].stepPrice.toBigDecimal() > BigDecimal(0)) {
                                                                            multiply.toBigDecimal().subtract(list[position].salesPrice[i-1].stepPrice.toBigDecimal())
                                                                        }
                                                                    } else {
                                                                        //上一步增加降价金额
                                                                        if (list[position].salesPrice[i].stepPrice.toBigDecimal() > BigDecimal(0)) {
                                                                            multiply.toBigDecimal().add(list[position].salesPrice[i].stepPrice.toBigDecimal())
                                                                        }
                                                                    }

                                                                    list[position].salesPrice[i].isClick = false
                                                                    list[position].salesPrice[i-1].isClick = true

                                                                    if(skuDialogListener != null)
                                                                        (skuDialogListener as BatchPurchaseListener).booleanListener(true)

                                                                    skuBatchAdapter!!.notifyItemChanged(position)
                                                                }
                                                            }
                                                        } else {
                                                            //重新赋值数据
                                                            if(skuDialogListener != null)
                                                                (skuDialogListener as BatchPurchaseListener).allPriceListener(
                                                                    position,
                                                                    multiply)
                                                        }
                                                    } else {
                                                        // A single tier drops by one step with no tier
                                                        // change. The reported total is unitPriceLeft times
                                                        // the new quantity.
                                                        list[position].smallNumber -= num

                                                        if(skuDialogListener != null)
                                                            (skuDialogListener as BatchPurchaseListener).allPriceListener(
                                                                position,
                                                                CalcUtil.mul(unitPriceLeft,list[position].smallNumber.toString()))
                                                    }
                                                }

                                            }


                                        } else {//库存变为负数

                                            if(skuDialogListener != null)
                                                (skuDialogListener as BatchPurchaseListener).allPriceListener(
                                                    position,
                                                    CalcUtil.mul(unitPriceLeft,list[position].smallNumber.toString()))

                                        }

                                    } else {

                                        //清空已记录的位置
                                        rightItem = null
                                        // Goods without rebate levels clear the recorded row, so a
                                        // later text change starts fresh.
                                        rightPosition = -1

                                        if(skuDialogListener != null)
                                            (skuDialogListener as BatchPurchaseListener).allPriceListener(
                                                position,
                                                unitPriceLeft)
                                    }
                                }
                                // Tapping the quantity field: ladder goods with several tiers
                                // either report 0.00 when the first tier is free, or become the
                                // recorded row. Ladder goods with a single tier do nothing
                                // further.
                                com.elvatro.common.R.id.etSkuNumber -> {

                                    //触发方法
                                    batchGoodsData(this,skuBatchAdapter!!.data[position],position, skuBatchAdapter!!)

                                    if (list[position].promotioninfo.rebateLevel.isNotEmpty()) {

                                        if(list[position].salesPrice.size > 1) {

                                            // == uses BigDecimal.equals, which compares scale too.
                                            // "0" matches BigDecimal(0), but "0.00" does not.
                                            if(list[position].salesPrice[0].price.toBigDecimal() == BigDecimal(0)) {
                                                //清空已记录的位置
                                                rightItem = null
                                                rightPosition = -1
                                                if(skuDialogListener != null)
                                                    (skuDialogListener as BatchPurchaseListener).allPriceListener(
                                                        position,
                                                        "0.00")
                                            } else {
                                                // Drops a stale position when no item is recorded,
                                                // before this row is recorded.
                                                if(rightItem == null) rightPosition = -1
                                                if (skuDialogListener != null) (skuDialogListener as BatchPurchaseListener).booleanListener(
                                                    false
                                                )
                                                setRightPosition(position)
                                                setRightItem(list[position])
                                            }
                                        }

                                    } else {
                                        //清空已记录的位置
                                        rightItem = null
                                        rightPosition = -1
                                        if(skuDialogListener != null)
                                            (skuDialogListener as BatchPurchaseListener).allPriceListener(
                                                position,
                                                unitPriceLeft)
                                    }
                                }
                                com.elvatro.common.R.id.viewBatchAdd -> {

                                    //触发方法
                                    batchGoodsData(this,skuBatchAdapter!!.data[position],position, skuBatchAdapter!!)

                                    if (list[position].promotioninfo.rebateLevel.isNotEmpty()) {

                                        // skuNumber must parse as an Int. Its value becomes this
                                        // row's stockNum before any step.
                                        list[position].stockNum = skuNumber.toInt()

                                        for (i in list[position].salesPrice.indices) {

                                            if (list[position].salesPrice[i].isClick) {

                                                if (list[position].salesPrice.size > 1) {

                                                    if (i != list[position].salesPrice.size - 1) {


                                                        val skuDataList = arrayListOf<BatchAppendInfoBean.BatchAppendInfo.SkuDataList>()

                                                        if (list[position].skuData.size > 0 && list[position].skuData[0].skuDataList.size > 0) {

                                                            skuDataList.addAll(list[position].skuData[0].skuDataList)

                                                        }

                                                        // Stock is checked against skuNumber before the
                                                        // step. On a shortage the stock is reported and the
                                                        // listener returns without changing the quantity.
                                                        if((skuDataList.size > list[position].salesPrice[i].skuIndex) && (skuDataList[list[position].salesPrice[i].skuIndex].stock < skuNumber.toInt())) {
                                                            if(skuDialogListener != null) (skuDialogListener as BatchPurchaseListener).stockShortage(skuDataList[list[position].salesPrice[i].skuIndex].stock)
                                                            return@setOnItemChildClickListener
                                                        }

                                                        // Unlike the single-goods path, the limit here is
                                                        // the current tier's maxNum. Example: smallNumber
                                                        // 10, next minNum 20 and current maxNum 29 give 30,
                                                        // which exceeds the limit. The recorded row is
                                                        // cleared and the total is reported instead.
                                                        if (list[position].smallNumber + list[position].salesPrice[i+1].minNum.toInt() <= list[position].salesPrice[i].maxNum.toInt()) {

                                                            list[position].smallNumber += list[position].salesPrice[i+1].minNum.toInt() //步长

                                                            val multiply = CalcUtil.mul(minPrice,skuNumber)

                                                            //下一步减少降价金额
                                                            if (list[position].salesPrice[i+1].stepPrice.toBigDecimal() > BigDecimal(0)) {
                                                                multiply.toBigDecimal().add(list[position].salesPrice[i+1].stepPrice.toBigDecimal())
                                                            }

                                                            list[position].salesPrice[i+1].isClick = true
                                                            list[position].salesPrice[i].isClick = false

                                                            // Reports true after a tier change. A tap on the
                                                            // quantity field reports false.
                                                            if(skuDialogListener != null) (skuDialogListener as BatchPurchaseListener).booleanListener(true)

                                                            skuBatchAdapter!!.notifyItemChanged(position)

                                                        }else{
                                                            //清空已记录的位置
                                                            rightItem = null
                                                            rightPosition = -1
                                                            if(skuDialogListener != null)
                                                                (skuDialogListener as BatchPurchaseListener).allPriceListener(
                                                                    position,
                                                                    CalcUtil.mul(unitPriceLeft,list[position].smallNumber.toString()))
                                                        }

                                                    } else {
                                                        //清空已记录的位置
                                                        rightItem = null
                                                        rightPosition = -1
                                                        if(skuDialogListener != null)
                                                            (skuDialogListener as BatchPurchaseListener).allPriceListener(
                                                                position,
                                                                CalcUtil.mul(unitPriceLeft,list[position].smallNumber.toString()))
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        //清空已记录的位置
                                        rightItem = null
                                        rightPosition = -1
                                        if(skuDialogListener != null)
                                            (skuDialogListener as BatchPurchaseListener).allPriceListener(
                                                position,
                                                unitPriceLeft)
                                    }
                                }
                            }
                        }

                        //输入数量变化时记录对应的条目
                        skuBatchAdapter!!.setOnTextChangedListener(object : SkuBatchAdapter.TextChangedListener {
                            // Clears the record and then sets it, so the most recently edited row
                            // replaces any earlier one.
                            override fun changedListener(position: Int, item: BatchAppendInfoBean.BatchAppendInfo) {
                                setRightPosition(-1)
                                setRightItem(null)
                                setRightPosition(position)
                                setRightItem(item)
                            }
                        })

                    }
                }
            }

        } catch (e: Exception) {
        }
    }
}
