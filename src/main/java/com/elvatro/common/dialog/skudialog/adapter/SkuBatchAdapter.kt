/*
 * Binds each batch-purchase item to a row of the SKU detail dialog: its quantity box, stock-status
 * tag, price display and icon tags. convert first hides every optional view, then shows the parts
 * the item needs. The item is shown either as a regular price (one tier or none) or as a ladder of
 * up to three selectable price tiers (two or more). Each row's quantity EditText writes its text
 * back into item.etNum. It also reports the change through textChangedListener after a 100 ms
 * debounce. The debounce state (handler, delayRun, itemBean, itemPosition) and the
 * listenForChanges flag are shared by all rows of one adapter.
 */
package com.elvatro.common.dialog.skudialog.adapter

import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import com.elvatro.common.R
import com.elvatro.common.databinding.CommonBatchItemBinding
import com.elvatro.common.dialog.bean.BatchAppendInfoBean
import com.elvatro.common.ext.getDp2px
import com.elvatro.common.ext.pricesDetailSizeShow
import com.elvatro.common.ext.pricesSizeShow
import com.elvatro.common.util.ImageUtil
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder

/**
 * sku详情 批发加采页面
 */
class SkuBatchAdapter(data: MutableList<BatchAppendInfoBean.BatchAppendInfo>? = null) :
    BaseBindingAdapter<CommonBatchItemBinding, BatchAppendInfoBean.BatchAppendInfo>(data) {

    /**
     * Callback fired once the quantity typing in a row has settled, with that row's adapter
     * position and its item, whose etNum already holds the new text.
     */
    interface TextChangedListener {
        fun changedListener(position: Int, item: BatchAppendInfoBean.BatchAppendInfo)
    }

    /**
     * Shared gate for every row's TextWatcher: convert clears it while it fills the EditText from
     * the bean, so a programmatic setText is not reported as a user edit.
     */
    var listenForChanges = false
    /**
     * Dereferenced with !! inside delayRun, so it must be set before the user edits any quantity
     * field, or the debounced callback throws.
     */
    var textChangedListener: TextChangedListener? = null

    /**
     * Registers the three tier selectors and the minus and plus controls, so their taps reach the
     * adapter's child-click listener rather than being handled here.
     */
    init {
        addChildClickViewIds(R.id.ivLadderPriceSelect2)
        addChildClickViewIds(R.id.ivLadderPriceSelect3)
        addChildClickViewIds(R.id.ivLadderPriceSelect4)
        addChildClickViewIds(R.id.viewSubtract)
        addChildClickViewIds(R.id.tvAdd)
    }

    /**
     * Setter for textChangedListener.
     */
    fun setOnTextChangedListener(listener: TextChangedListener) {
        textChangedListener = listener
    }
    /**
     * 防抖动
     */
    val handler = Handler()
    /**
     * The pending target of delayRun. Each edit overwrites these values, and the last edit before
     * the delay ends is what gets reported.
     */
    var itemBean: BatchAppendInfoBean.BatchAppendInfo? = null
    var itemPosition: Int = -1
    /**
     * Posted through handler, which uses the looper of the thread that built the adapter. It
     * reports the stored position and bean, and assumes neither was cleared after being set.
     */
    val delayRun = Runnable {
        textChangedListener!!.changedListener(itemPosition, itemBean!!)
    }

    /**
     * Marks each holder as not recyclable before binding, then lets the base adapter call convert.
     */
    override fun onBindViewHolder(
        holder: VBViewHolder<CommonBatchItemBinding>,
        position: Int
    ) {
        // While this flag is set, RecyclerView keeps the holder out of the recycled pool. This
        // limits how often a row's views are rebound for another item.
        holder.setIsRecyclable(false)
        super.onBindViewHolder(holder, position)
    }


    /**
     * Resets all optional views first, because the later branches only turn on what applies and
     * would otherwise leave the previous item's state visible.
     */
    override fun convert(holder: VBViewHolder<CommonBatchItemBinding>, item: BatchAppendInfoBean.BatchAppendInfo) {
        holder.vb.apply {
            ivSpuTag.visibility = View.GONE //上下架
            viewMask.visibility = View.GONE //遮罩
            groupBacthPrice.visibility = View.GONE //常规状态 组合
            groupBacthMinNum.visibility = View.GONE //常规最小采购量
            groupBacthLlLadder.visibility = View.GONE //阶梯价状态
            flBatchGoodsTag.visibility = View.GONE //商品信息标签
            tvDepositPrice.visibility = View.GONE // 定金价格
            // Returning true consumes every IME action on the quantity box, so the keyboard's
            // action key does nothing further.
            etCartNumber.setOnEditorActionListener { _, _, _ ->
                return@setOnEditorActionListener true
            }
            // Fills the box with the stored quantity while the watcher gate is closed, then puts
            // the cursor at the end (etNum "12" gives selection 2) before reopening the gate.
            listenForChanges = false
            etCartNumber.setText(item.etNum)
            etCartNumber.setSelection(item.etNum.length)
            listenForChanges = true

            //商品标签
            if (!TextUtils.isEmpty(item.priceIcon)) {
                // With more than one tier, the ladder rows carry the icon instead, so the list tag
                // is hidden. With a single tier it shows the icon itself.
                if (item.salesPrice.size > 1) {
                    ivItemGoodsListPriceTag.visibility = View.GONE // 商品列表商品标
                } else {
                    ivItemGoodsListPriceTag.visibility = View.VISIBLE // 商品列表商品标
                    //商品列表利益点
                    ImageUtil.showPic(context, item.priceIcon, ivItemGoodsListPriceTag, 12.getDp2px().toFloat())
                }
                // The icon is loaded into all three ladder slots here. The ladder branch below
                // decides which one is visible.
                ImageUtil.showPic(context, item.priceIcon, ivPriceImg2, 12.getDp2px().toFloat()) //阶梯价格商品列表利益点
                ImageUtil.showPic(context, item.priceIcon, ivPriceImg3, 12.getDp2px().toFloat()) //阶梯价格商品列表利益点
                ImageUtil.showPic(context, item.priceIcon, ivPriceImg4, 12.getDp2px().toFloat()) //阶梯价格商品列表利益点
            } else {
                ivItemGoodsListPriceTag.visibility = View.GONE // 利益点标签
            }

            // 下架、补货、预售标签
            if (!TextUtils.isEmpty(item.status) && TextUtils.equals(item.status, "0")) {
                ivSpuTag.visibility = View.VISIBLE
                ivSpuTag.setBackgroundResource(R.drawable.common_cart_icon_spu_xiajia)
                viewMask.visibility = View.VISIBLE
                viewSubtract.setEnabled(false)
                tvAdd.setEnabled(false)
                etCartNumber.setFocusable(false)
            } else {
                viewMask.visibility = View.GONE
                viewSubtract.setEnabled(true)
                tvAdd.setEnabled(true)
                etCartNumber.setFocusable(true)

                // Restock (stockStatus "2") is checked before presell (isAdvance "1"), so an item
                // matching both shows only the restock tag.
                if (!TextUtils.isEmpty(item.status) && TextUtils.equals(item.stockStatus, "2")) {
                    ivSpuTag.visibility = View.VISIBLE
                    ivSpuTag.setBackgroundResource(R.drawable.common_cart_icon_spu_buhuo)
                } else if (!TextUtils.isEmpty(item.status) && TextUtils.equals(item.isAdvance, "1")) {
                    ivSpuTag.visibility = View.VISIBLE
                    ivSpuTag.setBackgroundResource(R.drawable.common_cart_icon_spu_presell)
                } else {
                    ivSpuTag.visibility = View.GONE
                }
            }

            //商品名字
            tvGoodsName.text = item.goodsName + "${item.currentSpecName}"

            //价格阶段
            if (item.salesPrice.size > 1) {
                // Ladder layout: slot 2 shows salesPrice[0], slot 3 shows salesPrice[1] and slot 4
                // shows salesPrice[2].
                groupBacthLlLadder.visibility = View.VISIBLE //阶梯价状态
                // Two tiers: slots 2 and 3 are shown, slot 4 is hidden, and viewLine3 is dropped
                // because slot 3 is the last row.
                if (item.salesPrice.size == 2) {
                    clItem2.visibility = View.VISIBLE
                    ivLadderPriceSelect2.visibility = View.VISIBLE
                    viewLine2.visibility = View.VISIBLE
                    tvSmallNum2.visibility = View.VISIBLE
                    tvStartLadderPrice2.visibility = View.VISIBLE
                    clItem3.visibility = View.VISIBLE
                    ivLadderPriceSelect3.visibility = View.VISIBLE
                    viewLine3.visibility = View.GONE
                    tvSmallNum3.visibility = View.VISIBLE
                    tvStartLadderPrice3.visibility = View.VISIBLE
                    clItem4.visibility = View.GONE
                    ivLadderPriceSelect4.visibility = View.GONE
                    viewLine4.visibility = View.GONE
                    tvSmallNum4.visibility = View.GONE
                    tvStartLadderPrice4.visibility = View.GONE
                    tvSmallNum2.text = "（${item.salesPrice[0].remark}）"
                    tvSmallNum3.text = "（${item.salesPrice[1].remark}）"

                    // The icon sits beside the selected tier, or beside the first tier when none
                    // is selected. Any other state, including both tiers selected, falls to the
                    // else and puts it on slot 3.
                    if (!TextUtils.isEmpty(item.priceIcon) ) {
                        if(!item.salesPrice[0].isClick && !item.salesPrice[1].isClick){
                            ivPriceImg2.visibility = View.VISIBLE //阶梯价格商品列表利益点
                            ivPriceImg3.visibility = View.GONE //阶梯价格商品列表利益点
                            ivPriceImg4.visibility = View.GONE //阶梯价格商品列表利益点
                        } else if(item.salesPrice[0].isClick && !item.salesPrice[1].isClick) {
                            ivPriceImg2.visibility = View.VISIBLE //阶梯价格商品列表利益点
                            ivPriceImg3.visibility = View.GONE //阶梯价格商品列表利益点
                            ivPriceImg4.visibility = View.GONE //阶梯价格商品列表利益点
                        } else {
                            ivPriceImg2.visibility = View.GONE //阶梯价格商品列表利益点
                            ivPriceImg3.visibility = View.VISIBLE //阶梯价格商品列表利益点
                            ivPriceImg4.visibility = View.GONE //阶梯价格商品列表利益点
                        }
                    }

                    // A selected tier gets the checked image and red text. An unselected one gets
                    // the grey image and dark text, with the same size arguments to
                    // pricesSizeShow.
                    if (item.salesPrice[0].isClick) {
                        ivLadderPriceSelect2.setImageResource(R.drawable.common_selected)
                        tvStartLadderPrice2.text = item.salesPrice[0].price.pricesSizeShow(
                            12, 16, 12, R.color.common_f40f0f,
                            R.color.common_f40f0f, R.color.common_f40f0f, true, true, true
                        )
                    } else {
                        ivLadderPriceSelect2.setImageResource(R.drawable.common_no_selected_c4c4c4)
                        tvStartLadderPrice2.text = item.salesPrice[0].price.pricesSizeShow(
                            12, 16, 12, R.color.common_212121,
                            R.color.common_212121, R.color.common_212121, true, true, true
                        )
                    }

                    if (item.salesPrice[1].isClick) {
                        ivLadderPriceSelect3.setImageResource(R.drawable.common_selected)
                        tvStartLadderPrice3.text = item.salesPrice[1].price.pricesSizeShow(
                            12, 16, 12, R.color.common_f40f0f,
                            R.color.common_f40f0f, R.color.common_f40f0f, true, true, true
                        )
                    } else {
                        ivLadderPriceSelect3.setImageResource(R.drawable.common_no_selected_c4c4c4)
                        tvStartLadderPrice3.text = item.salesPrice[1].price.pricesSizeShow(
                            12, 16, 12, R.color.common_212121,
                            R.color.common_212121, R.color.common_212121, true, true, true
                        )
                    }
                } else if (item.salesPrice.size > 2) {
                    clItem2.visibility = View.VISIBLE
                    ivLadderPriceSelect2.visibility = View.VISIBLE
                    viewLine2.visibility = View.VISIBLE
                    tvSmallNum2.visibility = View.VISIBLE
                    tvStartLadderPrice2.visibility = View.VISIBLE
                    clItem3.visibility = View.VISIBLE
                    ivLadderPriceSelect3.visibility = View.VISIBLE
                    viewLine3.visibility = View.VISIBLE
                    tvSmallNum3.visibility = View.VISIBLE
                    tvStartLadderPrice3.visibility = View.VISIBLE
                    clItem4.visibility = View.VISIBLE
                    ivLadderPriceSelect4.visibility = View.VISIBLE
                    viewLine4.visibility = View.GONE
                    tvSmallNum4.visibility = View.VISIBLE
                    tvStartLadderPrice4.visibility = View.VISIBLE
                    tvSmallNum2.text = "（${item.salesPrice[0].remark}）"
                    tvSmallNum3.text = "（${item.salesPrice[1].remark}）"
                    tvSmallNum4.text = "（${item.salesPrice[2].remark}）"

                    // Same rule as the two-tier case, applied to three tiers. Any mix the first
                    // three checks miss lands on slot 4, e.g. isClick [false, true, true] puts the
                    // icon beside salesPrice[2].
                    if (!TextUtils.isEmpty(item.priceIcon) ) {
                        if(!item.salesPrice[0].isClick && !item.salesPrice[1].isClick&& !item.salesPrice[2].isClick){
                            ivPriceImg2.visibility = View.VISIBLE //阶梯价格商品列表利益点
                            ivPriceImg3.visibility = View.GONE //阶梯价格商品列表利益点
                            ivPriceImg4.visibility = View.GONE //阶梯价格商品列表利益点
                        } else if(item.salesPrice[0].isClick && !item.salesPrice[1].isClick&& !item.salesPrice[2].isClick) {
                            ivPriceImg2.visibility = View.VISIBLE //阶梯价格商品列表利益点
                            ivPriceImg3.visibility = View.GONE //阶梯价格商品列表利益点
                            ivPriceImg4.visibility = View.GONE //阶梯价格商品列表利益点
                        }else if (!item.salesPrice[0].isClick && item.salesPrice[1].isClick && !item.salesPrice[2].isClick){
                            ivPriceImg2.visibility = View.GONE //阶梯价格商品列表利益点
                            ivPriceImg3.visibility = View.VISIBLE //阶梯价格商品列表利益点
                            ivPriceImg4.visibility = View.GONE //阶梯价格商品列表利益点
                        }else {
                            ivPriceImg2.visibility = View.GONE //阶梯价格商品列表利益点
                            ivPriceImg3.visibility = View.GONE //阶梯价格商品列表利益点
                            ivPriceImg4.visibility = View.VISIBLE //阶梯价格商品列表利益点
                        }
                    }

                    if (item.salesPrice[0].isClick) {
                        ivLadderPriceSelect2.setImageResource(R.drawable.common_selected)
                        tvStartLadderPrice2.text = item.salesPrice[0].price.pricesSizeShow(
                            12, 16, 12, R.color.common_f40f0f,
                            R.color.common_f40f0f, R.color.common_f40f0f, true, true, true
                        )
                    } else {
                        ivLadderPriceSelect2.setImageResource(R.drawable.common_no_selected_c4c4c4)
                        tvStartLadderPrice2.text = item.salesPrice[0].price.pricesSizeShow(
                            12, 16, 12, R.color.common_212121,
                            R.color.common_212121, R.color.common_212121, true, true, true
                        )
                    }

                    if (item.salesPrice[1].isClick) {
                        ivLadderPriceSelect3.setImageResource(R.drawable.common_selected)
                        tvStartLadderPrice3.text = item.salesPrice[1].price.pricesSizeShow(
                            12, 16, 12, R.color.common_f40f0f,
                            R.color.common_f40f0f, R.color.common_f40f0f, true, true, true
                        )
                    } else {
                        ivLadderPriceSelect3.setImageResource(R.drawable.common_no_selected_c4c4c4)
                        tvStartLadderPrice3.text = item.salesPrice[1].price.pricesSizeShow(
                            12, 16, 12, R.color.common_212121,
                            R.color.common_212121, R.color.common_212121, true, true, true
                        )
                    }

                    if (item.salesPrice[2].isClick) {
                        ivLadderPriceSelect4.setImageResource(R.drawable.common_selected)
                        tvStartLadderPrice4.text = item.salesPrice[2].price.pricesSizeShow(
                            12, 16, 12, R.color.common_f40f0f,
                            R.color.common_f40f0f, R.color.common_f40f0f, true, true, true
                        )
                    } else {
                        ivLadderPriceSelect4.setImageResource(R.drawable.common_no_selected_c4c4c4)
                        tvStartLadderPrice4.text = item.salesPrice[2].price.pricesSizeShow(
                            12, 16, 12, R.color.common_212121,
                            R.color.common_212121, R.color.common_212121, true, true, true
                        )
                    }
                }
            } else {
                // Regular layout for zero or one tier. An empty minOrderQuantity leaves the
                // minimum-quantity group hidden from the reset above.
                groupBacthPrice.visibility = View.VISIBLE //常规状态 组合
                if (!TextUtils.isEmpty(item.minOrderQuantity)) {
                    groupBacthMinNum.visibility = View.VISIBLE //常规最小采购量
                    // Minimum quantity, unit name and the "起卖" suffix are joined with no
                    // separator, e.g. "10" plus the unit plus "起卖".
                    tvMinNum.text = item.minOrderQuantity + item.unitName + "起卖"
                }
                // discountPrice takes precedence. When it is empty, the first tier is used, so
                // salesPrice must then hold at least one entry.
                if (!TextUtils.isEmpty(item.discountPrice)) {
                    tvBatchPrice.text = item.discountPrice.pricesSizeShow(
                        12, 16, 12, R.color.common_212121,
                        R.color.common_212121, R.color.common_212121, true, true, true
                    )
                } else {
                    tvBatchPrice.text = item.salesPrice[0].price.pricesSizeShow(
                        12, 16, 12, R.color.common_212121,
                        R.color.common_212121, R.color.common_212121, true, true, true
                    )
                }
                tvBatchPriceSpec.text = "/" + item.unitName

                // 预售—定金
                if (item.promotioninfo.promotionType == "PRESELL_DISCOUNTS") {
                    tvDepositPrice.visibility = View.VISIBLE
                    tvDepositPrice.text = item.depositAmount
                        .pricesDetailSizeShow(
                            12, 12,
                            15, 15,
                            R.color.common_f40f0f,
                            R.color.common_f40f0f,
                            R.color.common_f40f0f,
                            true, true, true, "定金", "/" + item.unitName
                        )
                } else {
                    tvDepositPrice.visibility = View.GONE
                }
            }

            // 商品信息标签
            if (item.flagIconsAll.size > 0) {
                flBatchGoodsTag.visibility = View.VISIBLE
                // Clears the previous bind's icons so that rebinding a row does not append
                // duplicates.
                flBatchGoodsTag.removeAllViews()
                var j = 0
                while (j < item.flagIconsAll.size) {
                    // Each icon gets its own inflated common_icon_item view, added in list order.
                    var view: View = View.inflate(context, R.layout.common_icon_item, null)
                    var ivIcon = view.findViewById<ImageView>(R.id.ivIcon)
                    ImageUtil.showPic(context, item.flagIconsAll.get(j), ivIcon, 14.getDp2px().toFloat())
                    flBatchGoodsTag.addView(view)
                    j++
                }
            }

            // The watcher captures this bind's holder and item. On each settled edit it writes the
            // text into item.etNum and schedules the shared debounced report.
            etCartNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun afterTextChanged(p0: Editable?) {
                        // Skips changes made while convert is filling the box. All rows share this
                        // gate, so it is open for any row except during a bind.
                        if (listenForChanges) {
                            if(delayRun != null){
                                // Cancels any report still pending from any row and clears its
                                // target, so a new edit restarts the 100 ms window.
                                itemPosition = -1
                                itemBean = null
                                handler.removeCallbacks(delayRun)
                            }
                            // An emptied box is stored as "0", so etNum never holds an empty
                            // string after a user edit.
                            if (!TextUtils.isEmpty(etCartNumber.text.toString())) {
                                item.etNum = etCartNumber.text.toString()
                            } else {
                                item.etNum = "0"
                            }
                            // Records the holder's position at the time of the edit. Typing "1"
                            // then "2" within 100 ms produces a single callback whose item has
                            // etNum "12".
                            itemPosition = holder.position
                            itemBean = item
                            handler.postDelayed(delayRun, 100)

                        }
                }
            })
        }
    }




}
