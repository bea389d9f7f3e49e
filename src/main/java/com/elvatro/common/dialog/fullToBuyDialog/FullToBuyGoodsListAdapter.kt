/*
 * Binds each goods row of a full-to-buy dialog into a cart-item layout, in one of two modes chosen
 * by type. Type 0 gives a read-only row with stock or unselectable overlays. Any other value gives
 * a selectable row with a copyable sku code and a presale badge. When fullToBuyBean has a
 * hitGroupId and the item is not rule-limited, that row also gets an editable quantity field.
 * Every convert call first hides all optional groups, so a recycled holder keeps nothing from its
 * previous item. Quantity edits are debounced through one Handler and one shared Runnable, which
 * publishes etListString on LiveDataBus.
 */
package com.elvatro.common.dialog.fullToBuyDialog

import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elvatro.common.R
import com.elvatro.common.databinding.MultiplelayoutCartItemBinding
import com.elvatro.common.dialog.bean.FullToBuyBean
import com.elvatro.common.dialog.bean.GoodsInfo
import com.elvatro.common.ext.copyToClipboard
import com.elvatro.common.ext.dp2px
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.pricesSizeShow
import com.elvatro.common.ext.visible
import com.elvatro.common.util.ImageUtil
import com.elvatro.common.widget.tagtextview.addTag
import com.elvatro.common.widget.tagtextview.config.TagConfig
import com.elvatro.common.widget.tagtextview.config.Type
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.core.eventBus.liveData.LiveDataBus
import com.elvatro.core.image.GlideApp
import com.elvatro.core.util.ToastUtils

/**
 * The data list is handed to the base adapter. type picks the row mode, groupId is sent with every
 * quantity edit, and fullToBuyBean's hitGroupId decides whether the group-specific states and the
 * quantity editor are used.
 */
class FullToBuyGoodsListAdapter(
    data: MutableList<GoodsInfo>,
    val type: Int,
    val groupId: String,
    val fullToBuyBean: FullToBuyBean = FullToBuyBean()
) : BaseBindingAdapter<MultiplelayoutCartItemBinding, GoodsInfo>(data) {
    /**
     * Registers the select icon, the add button and the subtract view, so that taps on them reach
     * the adapter's child-click listener instead of only the row click.
     */
    init {
        addChildClickViewIds(R.id.ivCartSelect)
        addChildClickViewIds(R.id.tvAdd)
        addChildClickViewIds(R.id.viewSubtract)
    }

    /**
     * Guards the TextWatcher. It is false while convert writes buyNum into the field, so
     * programmatic text never posts a quantity event. It is true afterwards, so only user edits
     * do.
     */
    var listenForChanges = false
    /**
     * Shared by every row. It is cleared and refilled on each edit as [skuId, quantity or
     * minOrder, groupId]. Because delayRun reads it only when it runs, the last edit made within
     * the delay is the one published.
     */
    var etListString: MutableList<String> = mutableListOf()
    /**
     * A single handler for all rows, so removeCallbacks on the shared delayRun also cancels a
     * pending post that another row's edit started.
     */
    val handler = Handler()
    /**
     * Scratch list reused by every convert call. It is cleared at the start of each bind, so tags
     * from a previous item never carry over.
     */
    var iconList = mutableListOf<String>()
    /**
     * Resets every optional view first, then fills the row by mode. Type 0 reads model, addText,
     * stockWord and discountPrice. The other mode reads specification, selection state, skuCode,
     * currentPrice and the hitGroupId-dependent states.
     */
    override fun convert(holder: VBViewHolder<MultiplelayoutCartItemBinding>, item: GoodsInfo) {
        //隐藏

        with(holder.vb) {
            // Recycled holders keep the visibility left by their last item, so each group starts
            // hidden and each branch below re-shows only what it needs.
            ivCartSelect.gone()
            ivCartGoodsImgTag.gone()
            groupPresell.gone()
            llCopy.gone()
            viewMask.gone()
            tvAddText.gone()
            tvHeat.gone()
            groupSpu.gone()
            groupSeckill.gone()
            llDeposit.gone()
            groupDynamicTag.gone()
            groupEstimatePrice.gone()
            groupLimit.gone()
            groupLimit2.gone()
            groupPromote.gone()
            groupPromoteText.gone()
            groupSoldOut.gone()
            groupLimitMsg.gone()
            groupFlg.gone()
            // The price is blanked here. In type 0 it is set again only when addText is empty and
            // discountPrice is present, so otherwise the price stays empty.
            tvCartGoodsPrice.text = ""
            tvCartGoodsPrice.visible()
            tvCartGoodsPriceSpec.visible()
            // Stores the bound item on the title view. The async icon callbacks compare against it
            // by identity to tell whether this holder still shows the same item.
            tvCartGoodsTitle.setTag(R.id.tvCartGoodsTitle, item)
            iconList.clear()
            // Type 0 is the read-only layout: no select icon, no sku copy row and no quantity
            // listener is attached in this branch.
            if (type == 0) {
                // The trailing 8 is passed through to showRoundPic as its corner argument.
                ImageUtil.showRoundPic(context, item.icon, ivCartGoodsImg, 8)
                if (!TextUtils.isEmpty(item.goodsName)) {
                    tvCartGoodsTitle.text = item.goodsName
                } else {
                    tvCartGoodsTitle.text = " "
                }

                // Only the first aIcon entry is used, loaded as a Bitmap so its real width and
                // height can size the title tag.
                if (item.aIcon.size > 0) {
                    GlideApp.with(context)
                        .asBitmap()
                        .dontAnimate()
                        .load(item.aIcon[0])
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                // If the holder was rebound to another item before the load
                                // finished, the bitmap is discarded instead of being added to the
                                // wrong title.
                                if (tvCartGoodsTitle.getTag(R.id.tvCartGoodsTitle) !== item) return
                                val width = resource.width
                                val height = resource.height
                                // The tag keeps the icon's aspect ratio at a fixed 14dp height.
                                // For example, a 60x20 bitmap gives ratio 3.0; if 14.dp2px yields
                                // 42 px, the tag is 126 by 42 px.
                                val ratio = width.toFloat() / height.toFloat()
                                val imageHeight = 14
                                val imageWidth = ratio * imageHeight.dp2px
                                val config = TagConfig(Type.TEXT_IMAGE)
                                config.imageBitmap = resource
                                config.drawableZoomType = 1
                                config.imageHeight = imageHeight.dp2px
                                config.imageWidth = imageWidth.toInt()
                                config.setTextMarginImage(2.dp2px)
                                // Position 0 puts the image tag at the start of the title text,
                                // with a 2dp gap before the text.
                                config.setPosition(0)
                                tvCartGoodsTitle.addTag(config)
                            }

                            // Nothing to undo, because the bitmap was only handed to the title tag
                            // config.
                            override fun onLoadCleared(placeholder: Drawable?) {}
                        })
                }

                // The spec line is shown only when model has text. Otherwise it is hidden, though
                // its text is still assigned.
                tvCartGoodsSpec.visible(item.model.isNotNullOrEmpty())
                tvCartGoodsSpec.text = item.model

                // Tapping the image opens the goods detail route with this row's skuId and
                // traceId.
                ivCartGoodsImg.setOnClickListener {
                    ARouter.getInstance().build("/goods/GoodsDetailsActivity")
                        .withString("goodsId", item.skuId).withString("traceId", item.traceId)
                        .navigation()
                }
                // addText takes precedence. When it is present, the stock overlay, heat, tags,
                // price and promotion icon below are all skipped for this row.
                if (item.addText.isNotNullOrEmpty()) {
                    tvAddText.visible()
                    tvAddText.text = item.addText
                } else {
                    tvAddText.gone()
                    // stockWord is checked before unSelectableReason, so an item with both shows
                    // only stockWord in the dimmed badge over the mask.
                    if (!TextUtils.isEmpty(item.stockWord)) {
                        groupPresell.visible()
                        tvCartPresell.text = item.stockWord
                        tvCartPresell.typeface = Typeface.DEFAULT
                        tvCartPresell.setBackgroundResource(R.drawable.common_bg_corners_10dp_solid_cc212121)
                        viewMask.visible()
                    } else if (!TextUtils.isEmpty(item.unSelectableReason)) {
                        groupPresell.visible()
                        tvCartPresell.text = item.unSelectableReason
                        tvCartPresell.typeface = Typeface.DEFAULT
                        tvCartPresell.setBackgroundResource(R.drawable.common_bg_corners_10dp_solid_cc212121)
                        viewMask.visible()
                    } else {
                        groupPresell.gone()
                        viewMask.gone()
                    }


                    // Heat text appears only when newSaleQuantity is non-empty.
                    tvHeat.visible(item.newSaleQuantity.isNotNullOrEmpty())
                    tvHeat.text = item.newSaleQuantity


                    //商品标签
                    if (item.bIcon.size > 0) {
                        iconList.addAll(item.bIcon)
                    }
                    // iconList holds only bIcon here, because it was cleared at the top of
                    // convert.
                    if (iconList.size > 0) {
                        groupFlg.visible()
                        // The old icons are removed first. Without this, a recycled
                        // FlexLayout-style container would accumulate the previous item's icons.
                        flCartGoodsTag.removeAllViews()
                        iconList.forEachIndexed { _, s ->
                            val labelView = View.inflate(context, R.layout.common_icon_item, null)
                            val labelImg = labelView.findViewById<ImageView>(R.id.ivIcon)
                            ImageUtil.showPic(context, s, labelImg, 14.dp2px.toFloat())
                            flCartGoodsTag.addView(labelView)
                        }
                    } else {
                        groupFlg.gone()
                    }


                    // When discountPrice is empty the price stays blank, because of the reset at
                    // the top of convert.
                    if (!TextUtils.isEmpty(item.discountPrice)) {
                        tvCartGoodsPrice.text = item.discountPrice.pricesSizeShow(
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
                    // The unit follows the price as "/unit", even when the price itself is blank.
                    tvCartGoodsPriceSpec.text = "/" + item.unitName

                    //特价活动
                    if (!TextUtils.isEmpty(item.priceIcon)) {
                        // priceIcon wins over fullFoldIcon. With neither, the dynamic tag is
                        // hidden.
                        ivCartDynamicTag2.visible()
                        ImageUtil.showPic(context, item.priceIcon, ivCartDynamicTag2, 12.dp2px.toFloat())
                    } else if (!TextUtils.isEmpty(item.fullFoldIcon)) {
                        ivCartDynamicTag2.visible()
                        ImageUtil.showPic(context, item.fullFoldIcon, ivCartDynamicTag2, 12.dp2px.toFloat())
                    } else {
                        ivCartDynamicTag2.gone()
                    }
                }

            } else {
                // Non-zero type: the selectable layout, which shares the image, title icon and tag
                // logic with type 0 but reads specification and currentPrice instead.
                ImageUtil.showRoundPic(context, item.icon, ivCartGoodsImg, 8)
                ivCartGoodsImg.setOnClickListener {
                    ARouter.getInstance().build("/goods/GoodsDetailsActivity")
                        .withString("goodsId", item.skuId).withString("traceId", item.traceId)
                        .navigation()
                }
                if (!TextUtils.isEmpty(item.goodsName)) {
                    tvCartGoodsTitle.text = item.goodsName
                } else {
                    tvCartGoodsTitle.text = " "
                }

                // Same bitmap-to-title-tag logic as in type 0, with the same identity check
                // against the stored item.
                if (item.aIcon.size > 0) {
                    GlideApp.with(context)
                        .asBitmap()
                        .dontAnimate()
                        .load(item.aIcon[0])
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                // Drops late bitmaps for a holder that now shows a different item.
                                if (tvCartGoodsTitle.getTag(R.id.tvCartGoodsTitle) !== item) return
                                val width = resource.width
                                val height = resource.height
                                val ratio = width.toFloat() / height.toFloat()
                                val imageHeight = 14
                                val imageWidth = ratio * imageHeight.dp2px
                                val config = TagConfig(Type.TEXT_IMAGE)
                                config.imageBitmap = resource
                                config.drawableZoomType = 1
                                config.imageHeight = imageHeight.dp2px
                                config.imageWidth = imageWidth.toInt()
                                config.setTextMarginImage(2.dp2px)
                                config.setPosition(0)
                                tvCartGoodsTitle.addTag(config)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {}
                        })
                }

                // This mode shows specification rather than model under the title.
                tvCartGoodsSpec.visible(item.specification.isNotNullOrEmpty())
                tvCartGoodsSpec.text = item.specification
                // The select icon shows three states in priority order. isOverStock "1" shows the
                // disabled icon even if selected is "1". selected "1" shows the checked icon.
                // Anything else shows the unchecked icon.
                ivCartSelect.visible()
                if (TextUtils.equals(item.isOverStock, "1")) {
                    ivCartSelect.setImageResource(R.drawable.common_unable_selected)
                } else if (TextUtils.equals(item.selected, "1")) {
                    ivCartSelect.setImageResource(R.drawable.common_selected)
                } else {
                    ivCartSelect.setImageResource(R.drawable.common_no_selected_c4c4c4)
                }

                //商品编码
                llCopy.visible()
                // The sku code row is always shown in this mode. Tapping it copies skuCode to the
                // clipboard and shows a confirmation toast.
                tvSkuCode.text = item.skuCode
                llCopy.setOnClickListener {
                    context.copyToClipboard(item.skuCode)
                    ToastUtils.showToast(context, "复制成功")
                }
                //商品标签
                if (item.bIcon.size > 0) {
                    iconList.addAll(item.bIcon)
                }
                // Same icon-tag rebuild as in type 0, clearing the container before inflating one
                // icon view per bIcon entry.
                if (iconList.size > 0) {
                    groupFlg.visible()
                    flCartGoodsTag.removeAllViews()
                    iconList.forEachIndexed { _, s ->
                        val labelView = View.inflate(context, R.layout.common_icon_item, null)
                        val labelImg = labelView.findViewById<ImageView>(R.id.ivIcon)
                        ImageUtil.showPic(context, s, labelImg, 14.dp2px.toFloat())
                        flCartGoodsTag.addView(labelView)
                    }
                } else {
                    groupFlg.gone()
                }

                // Unlike type 0, currentPrice is formatted without an emptiness check.
                tvCartGoodsPrice.text = item.currentPrice.pricesSizeShow(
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
                tvCartGoodsPriceSpec.text = "/" + item.unitName

                // Only itemPromotionIcon drives the dynamic tag in this mode.
                if (!TextUtils.isEmpty(item.itemPromotionIcon)) {
                    ivCartDynamicTag2.visible()
                    ImageUtil.showPic(context, item.itemPromotionIcon, ivCartDynamicTag2, 12.dp2px.toFloat())
                } else {
                    ivCartDynamicTag2.gone()
                }
                //预售
                if (TextUtils.equals(item.presellStatus, "1")) {
                    // A presale badge in bold on a distinct background. The blocks below may later
                    // overwrite its text and style with a dimmed status badge.
                    groupPresell.visible()
                    tvCartPresell.text = "预售"
                    tvCartPresell.typeface = Typeface.DEFAULT_BOLD
                    tvCartPresell.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_9c1aff)
                }

                // A non-empty hitGroupId enables the full state logic, including the quantity
                // editor. Without it, only the mask and badge states are applied.
                if (!TextUtils.isEmpty(fullToBuyBean.hitGroupId)) {
                    // A rule-limited item hides the copy row, tags, price and promo icon. It shows
                    // statusWord and sellOutWord over the mask instead, and gets no quantity
                    // listener.
                    if (TextUtils.equals(item.isRuleLimit, "1")) {
                        viewMask.visible()
                        tvAddText.visible()
                        groupPresell.visible()
                        llCopy.gone()
                        groupFlg.gone()
                        tvCartGoodsPrice.gone()
                        tvCartGoodsPriceSpec.gone()
                        ivCartDynamicTag2.gone()
                        tvAddText.text = item.statusWord
                        tvCartPresell.text = item.sellOutWord
                        tvCartPresell.typeface = Typeface.DEFAULT
                        tvCartPresell.setBackgroundResource(R.drawable.common_bg_corners_10dp_solid_cc212121)
                    } else {
                        // The selected-out state is checked before unSelectableReason. The
                        // sold-out group shows only when neither applies, that is, when the row is
                        // still selectable.
                        if (TextUtils.equals(item.isSelectedOut, "1")) {
                            viewMask.visible()
                            groupSoldOut.gone()
                            groupPresell.visible()
                            tvCartPresell.text = "已选完"
                            tvCartPresell.typeface = Typeface.DEFAULT
                            tvCartPresell.setBackgroundResource(R.drawable.common_bg_corners_10dp_solid_cc212121)
                        } else if (!TextUtils.isEmpty(item.unSelectableReason)) {
                            viewMask.visible()
                            groupSoldOut.gone()
                            groupPresell.visible()
                            tvCartPresell.text = item.unSelectableReason
                            tvCartPresell.typeface = Typeface.DEFAULT
                            tvCartPresell.setBackgroundResource(R.drawable.common_bg_corners_10dp_solid_cc212121)
                        } else {
                            viewMask.gone()
                            groupSoldOut.visible()
                        }
                        // addText is not used in this mode's normal state. It is shown only in the
                        // rule-limited branch.
                        tvAddText.gone()

                        //限购
                        if (item.isOverStock.toInt() > 0) {
                            // In both isOverStock branches the limit row shows stockWord when it
                            // is present, and hides otherwise.
                            if (!TextUtils.isEmpty(item.stockWord)) {
                                groupLimit.visible()
                                tvGoodsLimit.text = item.stockWord
                            } else {
                                groupLimit.gone()
                            }
                        } else {
                            if (!TextUtils.isEmpty(item.stockWord)) {
                                groupLimit.visible()
                                tvGoodsLimit.text = item.stockWord
                            } else {
                                groupLimit.gone()
                            }
                        }
                        // A second limit line, shown only for a non-empty multiPriceWord.
                        if (!TextUtils.isEmpty(item.multiPriceWord)) {
                            groupLimit2.visible()
                            tvGoodsLimit2.text = item.multiPriceWord
                        } else {
                            groupLimit2.gone()
                        }
                        //限购提醒
                        for (i in 0 until item.promotionInfos.size) {
                            // Only the first promotion whose id matches item.promotionId and has a
                            // limitCountWord is shown. The loop stops there.
                            if (!TextUtils.isEmpty(item.promotionInfos[i].limitCountWord) && TextUtils.equals(
                                    item.promotionId,
                                    item.promotionInfos[i].promotionId
                                )
                            ) {
                                groupLimitMsg.visible()
                                tvGoodsLimitMsg.text = item.promotionInfos[i].limitCountWord
                                break
                            }
                        }
                        // The cursor stays hidden until the user touches the field, so a bound row
                        // does not show a blinking cursor.
                        etCartNumber.isCursorVisible = false
                        //按下EditText时显示光标
                        etCartNumber.setOnTouchListener { _, event ->
                            if (event.action == MotionEvent.ACTION_DOWN) {
                                // Returning false lets the EditText still handle the touch
                                // normally.
                                etCartNumber.isCursorVisible = true
                            }
                            false
                        }
                        // Muted around setText so that writing buyNum during binding does not
                        // trigger a publish for every bound row.
                        listenForChanges = false
                        etCartNumber.setText(item.buyNum)
                        listenForChanges = true
                        // Puts the caret after the current quantity, for example at 2 for buyNum
                        // "12".
                        etCartNumber.setSelection(item.buyNum.length)
                        // Consumes every IME action, so pressing done or enter does not run the
                        // default action.
                        etCartNumber.setOnEditorActionListener { _, _, _ -> true }
                        (etCartNumber.getTag(R.id.etCartNumber) as? TextWatcher)?.let { etCartNumber.removeTextChangedListener(it) }
                        // The new watcher is saved in the view tag by the also block below, so the
                        // next bind can remove it.
                        etCartNumber.addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(
                                s: CharSequence?,
                                start: Int,
                                count: Int,
                                after: Int
                            ) {
                            }

                            override fun onTextChanged(
                                s: CharSequence?,
                                start: Int,
                                before: Int,
                                count: Int
                            ) {
                            }

                            // Debounce: each change cancels the pending delayRun and reposts it
                            // after 100 ms, so typing "1","2" quickly sends one event with "12".
                            override fun afterTextChanged(s: Editable?) {
                                // Ignores the text set during binding. Once listening is on, it
                                // stays on for later user edits.
                                if (listenForChanges) {
                                    // A non-empty field sends the typed text as the quantity.
                                    if (!TextUtils.isEmpty(etCartNumber.text.toString())) {
                                        if (delayRun != null) {
                                            //每次editText有变化的时候，则移除上次发出的延迟线程
                                            handler.removeCallbacks(delayRun)
                                        }
                                        // The payload order is skuId, quantity, groupId. Receivers
                                        // read it positionally from the shared list.
                                        etListString.clear()
                                        etListString.add(item.skuId)
                                        etListString.add(etCartNumber.text.toString())
                                        etListString.add(groupId)
                                        //延迟100ms，如果不再输入字符，则执行该线程的run方法
                                        handler.postDelayed(delayRun, 100)
                                    } else {
                                        // A cleared field sends minOrder instead of an empty
                                        // string as the quantity, while keeping the same payload
                                        // order and delay.
                                        etListString.clear()
                                        if (!TextUtils.isEmpty(delayRun.toString())) {
                                            //每次editText有变化的时候，则移除上次发出的延迟线程
                                            handler.removeCallbacks(delayRun)
                                        }
                                        etListString.add(item.skuId)
                                        etListString.add(item.minOrder)
                                        etListString.add(groupId)
                                        //延迟100ms，如果不再输入字符，则执行该线程的run方法
                                        handler.postDelayed(delayRun, 100)
                                    }
                                }
                            }
                        }.also { etCartNumber.setTag(R.id.etCartNumber, it) })

                    }
                } else {
                    // Without a hitGroupId, no quantity listener is attached, and any listener
                    // from an earlier bind is not removed here.
                    viewMask.gone()
                    groupSoldOut.gone()
                    // Same rule-limited presentation as the hitGroupId branch.
                    if (TextUtils.equals(item.isRuleLimit, "1")) {
                        viewMask.visible()
                        tvAddText.visible()
                        groupPresell.visible()
                        llCopy.gone()
                        groupFlg.gone()
                        tvCartGoodsPrice.gone()
                        tvCartGoodsPriceSpec.gone()
                        ivCartDynamicTag2.gone()
                        tvAddText.text = item.statusWord
                        tvCartPresell.text = item.sellOutWord
                        tvCartPresell.typeface = Typeface.DEFAULT
                        tvCartPresell.setBackgroundResource(R.drawable.common_bg_corners_10dp_solid_cc212121)
                    } else {
                        // selected-out takes priority over unSelectableReason. When neither
                        // applies, the mask and sold-out group stay hidden as set just above.
                        if (TextUtils.equals(item.isSelectedOut, "1")) {
                            viewMask.visible()
                            groupSoldOut.gone()
                            groupPresell.visible()
                            tvCartPresell.text = "已选完"
                            tvCartPresell.typeface = Typeface.DEFAULT
                            tvCartPresell.setBackgroundResource(R.drawable.common_bg_corners_10dp_solid_cc212121)
                        } else if (!TextUtils.isEmpty(item.unSelectableReason)) {
                            viewMask.visible()
                            groupSoldOut.gone()
                            groupPresell.visible()
                            tvCartPresell.text = item.unSelectableReason
                            tvCartPresell.typeface = Typeface.DEFAULT
                            tvCartPresell.setBackgroundResource(R.drawable.common_bg_corners_10dp_solid_cc212121)
                        }
                    }
                }
            }
        }
    }

    /**
     * Shared by every row and posted through the single handler. It publishes the current contents
     * of etListString under the "ETLISTSTRINGDIALOG" key at the moment it runs, not the contents
     * at the time of posting.
     */
    val delayRun = Runnable {
        LiveDataBus.notify("ETLISTSTRINGDIALOG", etListString)
    }
}
