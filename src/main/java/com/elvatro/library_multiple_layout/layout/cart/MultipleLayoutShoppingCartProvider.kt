/*
 * Binds one shopping-cart row in a multi-type list. The adapter's item provider base calls convert
 * with a recycled BaseViewHolder, and only ShoppingCartBean items are drawn. convert first resets
 * every optional view to its default. It then turns on the presale, spec, purchase-limit, seckill
 * countdown, tag icon, deposit price, stock and promotion sections that the bean calls for.
 * Seckill timers are kept both in countDownMap by adapter position and on the time view's tag, so
 * a rebound row cancels its old timer. Quantity edits fill etListString and are posted on
 * LiveDataBus through a 100 ms debounce on handler.
 */
package com.elvatro.library_multiple_layout.layout.cart

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.ext.dp2px
import com.elvatro.common.ext.pricesSizeShow
import com.elvatro.common.util.FixedCountDownTimer
import com.elvatro.common.util.ImageUtil
import com.elvatro.common.widget.MaxFlowLayout
import com.elvatro.common.widget.autoeditText.AutoAdjustSizeEditText
import com.elvatro.common.widget.tagtextview.addTag
import com.elvatro.common.widget.tagtextview.config.TagConfig
import com.elvatro.common.widget.tagtextview.config.Type
import com.elvatro.core.eventBus.liveData.LiveDataBus
import com.elvatro.core.image.GlideApp
import com.elvatro.core.util.CalcUtil
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.cart.ShoppingCartBean

/**
 * One provider instance serves every cart row of the adapter, so its fields are shared by all
 * bound rows. fixedCountDownTimer and iconList are rewritten by each bind.
 */
class MultipleLayoutShoppingCartProvider : BaseItemProvider<BaseMultipleLayoutBean>() {

    /**
     * Timer most recently started for a seckill row; every bind that starts a countdown reassigns
     * it.
     */
    var fixedCountDownTimer: FixedCountDownTimer? = null
    /**
     * Gate read by the quantity TextWatcher. convert sets it false just before
     * setText(bean.buyNum) and true just after, so filling the field during binding posts nothing,
     * while typing by the user does post.
     */
    var listenForChanges = false
    /**
     * The no-argument Handler uses the looper of the thread that creates the provider, and
     * delayRun is posted to it.
     */
    val handler = Handler()
    /**
     * Sends the current etListString on the ETLISTSTRING channel. The watcher removes and reposts
     * this runnable on each edit, so only the last edit within 100 ms is sent.
     */
    val delayRun = Runnable {
        LiveDataBus.notify("ETLISTSTRING", etListString)
    }

    /**
     * Registers the row views whose clicks, plus the long click on cartViewBg, the adapter
     * forwards to its child click listeners. A view id not listed here gets no child click
     * callback from this provider.
     */
    init {
        addChildLongClickViewIds(R.id.cartViewBg)
        addChildClickViewIds(R.id.viewGoodsSelectSpecBg)
        addChildClickViewIds(R.id.bgPromote)
        addChildClickViewIds(R.id.tvAdd)
        addChildClickViewIds(R.id.viewSubtract)
        addChildClickViewIds(R.id.ivCartSelect)
        addChildClickViewIds(R.id.viewRemove)
        addChildClickViewIds(R.id.ivCartGoodsImg)
        addChildClickViewIds(R.id.viewCollect)
        addChildClickViewIds(R.id.llCopy)
    }

    override val layoutId: Int
        get() = R.layout.multiplelayout_cart_item

    /**
     * Type key that the multi-type adapter matches against an item's type to route that item to
     * this provider.
     */
    override val itemViewType: Int
        get() = MultipleLayoutItemType.MULTIPE_LAYOUT_CART_ITEM

    /**
     * Scratch list rebuilt on every bind from bIcon followed by promotionTargetIcon; convert
     * clears it before refilling.
     */
    var iconList: MutableList<String> = mutableListOf()
    /**
     * Payload of the quantity event: exactly two entries, the skuId and then the typed number, or
     * minOrder when the field is empty.
     */
    var etListString: MutableList<String> = mutableListOf()
    /**
     * Seckill timers keyed by helper.position; a new timer at a position first cancels the one
     * already stored under that key.
     */
    var countDownMap = SparseArray<FixedCountDownTimer?>()

    /**
     * Fills the row in a fixed order: the clView size, the reset of recycled state, then each
     * section in turn. Later sections can override earlier ones: the DEPOSIT block rewrites
     * groupLimitMsg, and the dynamic-tag branches rewrite visibility. Reordering the sections
     * therefore changes what the row shows.
     */
    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {

        // Items that are not cart beans leave the recycled row exactly as it was.
        if (item !is ShoppingCartBean) {
            return
        }
        val bean = item

        //定金商品
        val lp = helper.getView<ConstraintLayout>(R.id.clView).layoutParams
        // clView collapses to 0x0 when the item is a deposit item outside edit mode, or when
        // isDepositVisible is false. For example, isDeposit=true, isEdit=true and
        // isDepositVisible=true show it with MATCH_PARENT width. lp is assigned back below so the
        // size change is applied.
        if ((bean.isDeposit && !bean.isEdit) || !bean.isDepositVisible) {
            helper.getView<ConstraintLayout>(R.id.clView).visibility = View.GONE
            lp.height = 0
            lp.width = 0
        } else {
            helper.getView<ConstraintLayout>(R.id.clView).visibility = View.VISIBLE
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        helper.getView<ConstraintLayout>(R.id.clView).layoutParams = lp

        //设置重新复用时的初始值
        iconList.clear()
        // Rows are recycled, so every optional group is reset to hidden, and the seckill time and
        // words to their empty inflated state, here before the checks below turn on only what this
        // item needs.
        helper.getView<Group>(R.id.groupPresell).visibility = View.GONE
        helper.getView<TextView>(R.id.tvCartGoodsSpec).visibility = View.GONE
        helper.getView<Group>(R.id.groupSpu).visibility = View.GONE
        helper.getView<Group>(R.id.groupLimitMsg).visibility = View.GONE
        helper.getView<Group>(R.id.groupSeckill).visibility = View.GONE
        (helper.getView<TextView>(R.id.tvSeckillTime).getTag(R.id.tvSeckillTime) as? FixedCountDownTimer)?.cancel()
        helper.getView<TextView>(R.id.tvSeckillTime).visibility = View.VISIBLE
        helper.getView<TextView>(R.id.tvSeckillTime).text = ""
        helper.getView<TextView>(R.id.tvCartSeckillMsg).text = ""
        // INVISIBLE, unlike GONE, keeps the tag area's space in the layout when the item has no
        // icons.
        helper.getView<Group>(R.id.groupFlg).visibility = View.INVISIBLE
        helper.getView<Group>(R.id.groupDynamicTag).visibility = View.GONE
        helper.getView<ImageView>(R.id.ivCartDynamicTag2).visibility = View.GONE
        helper.getView<Group>(R.id.groupEstimatePrice).visibility = View.GONE
        helper.getView<Group>(R.id.groupLimit).visibility = View.GONE
        helper.getView<Group>(R.id.groupLimit2).visibility = View.GONE
        helper.getView<Group>(R.id.groupPromote).visibility = View.GONE
        helper.getView<Group>(R.id.groupPromoteText).visibility = View.GONE
        helper.getView<LinearLayout>(R.id.llDeposit).visibility = View.GONE
        helper.getView<View>(R.id.cartViewBg).background = null
        helper.getView<LinearLayout>(R.id.llCopy).visibility = View.VISIBLE

        helper.getView<TextView>(R.id.tvSkuCode).text = bean.skuCode

        //背景
        if (bean.isFirst) {
            helper.getView<View>(R.id.cartViewBg)
                    .background = context.getDrawable(R.drawable.common_bg_corners_10dp_solid_ffffff_top)
        } else if (bean.isLast) {
            helper.getView<View>(R.id.cartViewBg)
                    .background = context.getDrawable(R.drawable.common_bg_corners_10dp_solid_ffffff_bottom)
        } else {
            helper.getView<View>(R.id.cartViewBg)
                    .setBackgroundColor(context.getColor(R.color.common_white))
        }

        //选中
        if (!bean.isDeposit) {
            if (TextUtils.equals(bean.isOverStock, "1")) {
                helper.getView<ImageView>(R.id.ivCartSelect).setImageResource(R.drawable.common_unable_selected)
            } else if (TextUtils.equals(bean.selected, "1")) {
                helper.getView<ImageView>(R.id.ivCartSelect).setImageResource(R.drawable.common_selected)
            } else {
                helper.getView<ImageView>(R.id.ivCartSelect).setImageResource(R.drawable.common_no_selected_c4c4c4)
            }
        } else {
            if (TextUtils.equals(bean.groupDeposit.isFinalPayment, "0")) {
                helper.getView<ImageView>(R.id.ivCartSelect).setImageResource(R.drawable.common_unable_selected)
            } else {
                if (TextUtils.equals(bean.selected, "1")) {
                    helper.getView<ImageView>(R.id.ivCartSelect).setImageResource(R.drawable.common_selected)
                } else {
                    helper.getView<ImageView>(R.id.ivCartSelect).setImageResource(R.drawable.common_no_selected_c4c4c4)
                }
            }
        }

        //图片
        ImageUtil.showRoundPic(context, bean.icon, helper.getView(R.id.ivCartGoodsImg), 8)

        //货物类型
        if (!TextUtils.isEmpty(bean.goodsIconBanner)) {
            helper.getView<ImageView>(R.id.ivCartGoodsImgHuodong).visibility = View.VISIBLE
            ImageUtil.showRoundPic(context, bean.goodsIconBanner, helper.getView(R.id.ivCartGoodsImgHuodong), 8)
        } else {
            helper.getView<ImageView>(R.id.ivCartGoodsImgHuodong).visibility = View.GONE
        }

        //预售
        if (TextUtils.equals(bean.presellStatus, "1")) {
            helper.getView<Group>(R.id.groupPresell).visibility = View.VISIBLE
            helper.getView<TextView>(R.id.tvCartPresell).text = "预售"
            helper.getView<TextView>(R.id.tvCartPresell).typeface = Typeface.DEFAULT_BOLD
            helper.getView<TextView>(R.id.tvCartPresell).setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_9c1aff)
        }

        //title
        if (!TextUtils.isEmpty(bean.goodsName)) {
            helper.getView<TextView>(R.id.tvCartGoodsTitle).text = bean.goodsName
        } else {
            helper.getView<TextView>(R.id.tvCartGoodsTitle).text = " "
        }

        //处理title劲内标签
        (helper.getView<TextView>(R.id.tvCartGoodsTitle).getTag(R.id.tvCartGoodsTitle) as? CustomTarget<*>)?.let { GlideApp.with(context).clear(it) }
        // Only the first aIcon URL is used, as an inline image tag in front of the title.
        if (bean.aIcon.size > 0) {
            GlideApp.with(context).asBitmap().dontAnimate().load(bean.aIcon[0]).into(object : CustomTarget<Bitmap>() {

                override fun onLoadCleared(placeholder: Drawable?) {
                }

                // Scales the bitmap to a 14dp-high tag and keeps its aspect ratio. For example, a
                // 120x40 bitmap gives radio 3; if 14.dp2px is 42 px, the tag becomes 126x42 px.
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val radio = resource.width.toFloat() / resource.height.toFloat()
                    val newImageH = 14.dp2px
                    val newImageW = newImageH * radio
                    val config = TagConfig(Type.TEXT_IMAGE).apply {
                        this.imageBitmap = resource
                        this.drawableZoomType = 1
                        this.imageHeight = newImageH
                        this.imageWidth = newImageW.toInt()
                        this.textMarginImage = 2.dp2px
                        this.position = 0
                    }
                    helper.getView<TextView>(R.id.tvCartGoodsTitle).addTag(config)
                }
            }).also { helper.getView<TextView>(R.id.tvCartGoodsTitle).setTag(R.id.tvCartGoodsTitle, it) }
        }

        //规格
        if (!TextUtils.isEmpty(bean.specification)) {
            helper.getView<TextView>(R.id.tvCartGoodsSpec).visibility = View.VISIBLE
            helper.getView<TextView>(R.id.tvCartGoodsSpec).text = bean.specification
        }

        //单品规格
        if (TextUtils.equals(bean.isMultSpecs, "1")) {
            helper.getView<Group>(R.id.groupSpu).visibility = View.VISIBLE
            helper.getView<TextView>(R.id.tvGoodsSelectSpec).text = bean.currentSpecName
        }

        //限购规则文案
        if (bean.salesLimitCount.toInt() > 0) {
            for (i in 0 until bean.promotionInfos.size) {
                if (!TextUtils.isEmpty(bean.promotionInfos[i].limitCountWord) &&
                        TextUtils.equals(bean.promotionId, bean.promotionInfos[i].promotionId)) {
                    helper.getView<Group>(R.id.groupLimitMsg).visibility = View.VISIBLE
                    helper.getView<TextView>(R.id.tvGoodsLimitMsg).text = bean.promotionInfos[i].limitCountWord
                    break
                }
            }
        }

        //限购跟购物车数量相等 不可以增加数量
        if (bean.salesLimitCount.toInt() > 0 &&
                bean.salesLimitCount.toInt() == bean.buyNum.toInt()) {
            helper.getView<TextView>(R.id.tvAdd).setTextColor(Color.parseColor("#9e9e9e"))
        } else {
            helper.getView<TextView>(R.id.tvAdd).setTextColor(Color.parseColor("#212121"))
        }

        //处理秒杀商品
        run loop@{
            for (i in 0 until bean.promotionInfos.size) {
                if (!TextUtils.isEmpty(bean.promotionInfos[i].promotionId) && TextUtils.equals(bean.promotionId, bean.promotionInfos[i].promotionId) &&
                        TextUtils.equals(bean.promotionInfos[i].type, "SINGLE_SECKILL")) {
                    helper.getView<Group>(R.id.groupSeckill).visibility = View.VISIBLE

                    // distanceEndTime is treated as seconds. A value in 1..86439 starts a
                    // countdown, a value above 86439 hides the seckill group, and 0 or below shows
                    // the ended text without a time. A parse exception is printed and leaves the
                    // group visible with the empty texts from the reset.
                    try {
                        val time = bean.promotionInfos[i].distanceEndTime.toLong()
                        if (time in 1..86439) {
                            // Cancels the timer already running for this adapter position before a
                            // new one replaces it.
                            if (countDownMap.get(helper.position) != null) {
                                countDownMap.get(helper.position)!!.cancel()
                            }
                            // The timer runs for time*1000 ms and ticks every 1000 ms; for
                            // example, distanceEndTime 90 gives a 90000 ms timer.
                            fixedCountDownTimer = FixedCountDownTimer(time * 1000, 1000).start()
                            fixedCountDownTimer!!.setListener(object : FixedCountDownTimer.Listener {
                                // Formats the remaining value l through CalcUtil.getDatePeriod as
                                // "hour : minute : second". The listener writes through helper, so
                                // it updates whichever item this holder is showing at that moment.
                                override fun onTick(l: Long) {
                                    val mDatepPeriod = CalcUtil.getDatePeriod(l)
                                    helper.getView<TextView>(R.id.tvSeckillTime)
                                            .text = "${mDatepPeriod.hour} : ${mDatepPeriod.minute} : ${mDatepPeriod.second}   "
                                }

                                // When the timer ends, the ended text is shown and the time is
                                // fixed at zero.
                                override fun onFinish() {
                                    helper.getView<TextView>(R.id.tvCartSeckillMsg).text = "  |  秒杀已结束"
                                    helper.getView<TextView>(R.id.tvSeckillTime).text = "00 : 00 : 00"
                                }
                            })
                            // The timer is stored both in the map, for the next bind at this
                            // position, and on the view's tag, for the reset at the next bind of
                            // this holder.
                            countDownMap.put(helper.position, fixedCountDownTimer)
                            helper.getView<TextView>(R.id.tvSeckillTime).setTag(R.id.tvSeckillTime, fixedCountDownTimer)
                        } else if (bean.promotionInfos[i].distanceEndTime.toLong() > 86439) {
                            helper.getView<Group>(R.id.groupSeckill).visibility = View.GONE
                        } else {
                            helper.getView<Group>(R.id.groupSeckill).visibility = View.VISIBLE
                            helper.getView<TextView>(R.id.tvCartSeckillMsg).text = "  |  秒杀已结束"
                            helper.getView<TextView>(R.id.tvSeckillTime).visibility = View.GONE
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return@loop
                }
            }
        }

        //处理标签
        if (bean.bIcon.size > 0) {
            iconList.addAll(bean.bIcon)
        }
        if (bean.promotionTargetIcon.size > 0) {
            iconList.addAll(bean.promotionTargetIcon)
        }

        if (iconList.size > 0) {
            helper.getView<Group>(R.id.groupFlg).visibility = View.VISIBLE
            helper.getView<MaxFlowLayout>(R.id.flCartGoodsTag).removeAllViews()
            val size = iconList.size
            for (i in 0 until size) {
                val view = View.inflate(context, R.layout.common_icon_item, null)
                ImageUtil.showPic(context, iconList[i], view.findViewById<View>(R.id.ivIcon) as ImageView, 14.dp2px.toFloat())
                helper.getView<MaxFlowLayout>(R.id.flCartGoodsTag).addView(view)
            }
        }

        //处理定金预售
        if (TextUtils.equals(bean.groupType, "DEPOSIT")) {
            helper.getView<LinearLayout>(R.id.llDeposit).visibility = View.VISIBLE

            run loop@{
                for (i in 0 until bean.promotionInfos.size) {
                    if (!TextUtils.isEmpty(bean.promotionInfos[i].limitCountWord) &&
                            TextUtils.equals(bean.promotionId, bean.promotionInfos[i].promotionId)) {
                        helper.getView<Group>(R.id.groupLimitMsg).visibility = View.VISIBLE
                        helper.getView<TextView>(R.id.tvGoodsLimitMsg).text = bean.promotionInfos[i].limitCountWord
                        return@loop
                    }
                }
            }

            helper.getView<TextView>(R.id.tvDepositGoodsPrice).text = bean.depositAmount.pricesSizeShow(14, 18, 12,
                    R.color.common_f40f0f, R.color.common_f40f0f, R.color.common_f40f0f, true, true, true)

            helper.getView<TextView>(R.id.tvCartGoodsPrice).text = bean.currentPrice.pricesSizeShow(12, 16, 12,
                    R.color.common_9e9e9e, R.color.common_9e9e9e, R.color.common_9e9e9e, true, true, true)

            helper.getView<TextView>(R.id.tvDepositGoodsPriceSpec).text = "/" + bean.unitName
        } else {
            helper.getView<TextView>(R.id.tvCartGoodsPrice).text = bean.currentPrice.pricesSizeShow(12, 16, 12,
                    R.color.common_f40f0f, R.color.common_f40f0f, R.color.common_f40f0f, true, true, true)
        }

        // The isDeposit flag and groupType "DEPOSIT" are checked separately. The flag switches the
        // sold-out group, the quantity text and the paid-deposit text, while groupType chose the
        // price layout above.
        if (bean.isDeposit) {  //定金
            //已售罄 tag 定金 数量
            helper.getView<Group>(R.id.groupSoldOut).visibility = View.GONE
            helper.getView<TextView>(R.id.tvNumber).visibility = View.VISIBLE
            helper.getView<TextView>(R.id.tvNumber).text = "x" + bean.buyNum
            helper.getView<TextView>(R.id.tvAlready).visibility = View.VISIBLE
            helper.getView<TextView>(R.id.tvAlready).text = "已付定金¥" + bean.depositAmount

            //动态标签
            helper.getView<ImageView>(R.id.ivCartDynamicTag2).visibility = View.VISIBLE
            helper.getView<Group>(R.id.groupDynamicTag).visibility = View.GONE


            // The dynamic tag prefers itemPromotionIcon, then fullFoldIcon, and is hidden when
            // both are empty. The non-deposit branch below applies the same order.
            if (!TextUtils.isEmpty(bean.itemPromotionIcon)) {
                ImageUtil.showPic(context, bean.itemPromotionIcon, helper.getView<ImageView>(R.id.ivCartDynamicTag2), 12.dp2px.toFloat())
            } else if (!TextUtils.isEmpty(bean.fullFoldIcon)) {
                ImageUtil.showPic(context, bean.fullFoldIcon, helper.getView<ImageView>(R.id.ivCartDynamicTag2), 12.dp2px.toFloat())
            } else {
                helper.getView<ImageView>(R.id.ivCartDynamicTag2).visibility = View.GONE
            }
        } else {  //现货
            //已售罄 tag
            helper.getView<Group>(R.id.groupSoldOut).visibility = View.VISIBLE
            helper.getView<TextView>(R.id.tvNumber).visibility = View.GONE
            helper.getView<TextView>(R.id.tvAlready).visibility = View.GONE
            //动态标签
            helper.getView<ImageView>(R.id.ivCartDynamicTag2).visibility = View.VISIBLE
            helper.getView<Group>(R.id.groupDynamicTag).visibility = View.GONE

            if (!TextUtils.isEmpty(bean.itemPromotionIcon)) {
                ImageUtil.showPic(context, bean.itemPromotionIcon, helper.getView<ImageView>(R.id.ivCartDynamicTag2), 12.dp2px.toFloat())
            } else if (!TextUtils.isEmpty(bean.fullFoldIcon)) {
                ImageUtil.showPic(context, bean.fullFoldIcon, helper.getView<ImageView>(R.id.ivCartDynamicTag2), 12.dp2px.toFloat())
            } else {
                helper.getView<Group>(R.id.groupDynamicTag).visibility = View.GONE
                helper.getView<ImageView>(R.id.ivCartDynamicTag2).visibility = View.GONE
            }
        }

        helper.getView<TextView>(R.id.tvCartGoodsPriceSpec).text = "/" + bean.unitName

        //数量
        helper.getView<AutoAdjustSizeEditText>(R.id.etCartNumber).isCursorVisible = false
        helper.getView<AutoAdjustSizeEditText>(R.id.etCartNumber).setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                helper.getView<AutoAdjustSizeEditText>(R.id.etCartNumber).isCursorVisible = true
            }
            false
        }
        // Turns listenForChanges off around setText so the watcher does not post the value that
        // binding writes into the field.
        listenForChanges = false
        helper.getView<AutoAdjustSizeEditText>(R.id.etCartNumber).setText(bean.buyNum)
        listenForChanges = true

        //预计价格
        if (TextUtils.equals(bean.showEstimatePrice, "1")) {
            helper.getView<Group>(R.id.groupEstimatePrice).visibility = View.VISIBLE
            helper.getView<TextView>(R.id.tvEstimateText).text = bean.estimateWord
            helper.getView<TextView>(R.id.tvEstimatePrice).text = bean.estimatedPrice
            helper.getView<TextView>(R.id.tvEstimateUnit).text = "/" + bean.unitName
        }

        //是否超出库存 isOverStock 0 代表库存足 1 库存不足
        if (bean.isOverStock.toInt() > 0) {
            helper.getView<Group>(R.id.groupLimit).visibility = View.VISIBLE
            helper.getView<TextView>(R.id.tvGoodsLimit).text = bean.stockWord
        } else {
            if (!TextUtils.isEmpty(bean.stockWord)) {
                helper.getView<Group>(R.id.groupLimit).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tvGoodsLimit).text = bean.stockWord
            }
        }

        //多价格文案
        if (!TextUtils.isEmpty(bean.multiPriceWord)) {
            helper.getView<Group>(R.id.groupLimit2).visibility = View.VISIBLE
            helper.getView<TextView>(R.id.tvGoodsLimit2).text = bean.multiPriceWord
        }

        //促销活动信息 1.(单个商品选一次默认生效)支持促销与换满减   2.默认没有选中的都是隐藏
        if ((bean.sharePromotionInfo.size == 0 && bean.promotionInfos.size == 0) ||
                (bean.sharePromotionInfo.size == 1 && bean.promotionInfos.size == 1) ||
                (bean.sharePromotionInfo.size == 0 && bean.promotionInfos.size == 1) ||
                (bean.sharePromotionInfo.size == 1 && bean.promotionInfos.size == 0)
        ) {
            helper.getView<Group>(R.id.groupPromote).visibility = View.GONE
            helper.getView<Group>(R.id.groupPromoteText).visibility = View.GONE

        } else if (TextUtils.equals(bean.groupType, "DEPOSIT")) {
            // A DEPOSIT row shows the row only when promotionInfos has more than one entry. With
            // sharePromotionInfo entries but an empty promotionInfos, both groups stay GONE from
            // the reset.
            if (bean.promotionInfos.size > 0) {
                if (bean.promotionInfos.size > 1) {
                    helper.getView<Group>(R.id.groupPromote).visibility = View.VISIBLE
                    helper.getView<Group>(R.id.groupPromoteText).visibility = View.VISIBLE
                    for (i in 0 until bean.promotionInfos.size) {
                        if (TextUtils.equals(bean.promotionInfos[i].isDefault, "1")) {
                            helper.getView<TextView>(R.id.tvPromote).text = bean.promotionInfos[i].title
                            helper.getView<TextView>(R.id.tvSelectPromote).text = "换促销"
                            break
                        }
                    }
                } else {
                    helper.getView<Group>(R.id.groupPromote).visibility = View.GONE
                    helper.getView<Group>(R.id.groupPromoteText).visibility = View.GONE
                }
            }
        } else {
            // When both lists are non-empty, promotionInfos takes precedence and the button reads
            // 换促销.
            if (bean.sharePromotionInfo.size > 0 && bean.promotionInfos.size > 0) {
                helper.getView<Group>(R.id.groupPromote).visibility = View.VISIBLE
                helper.getView<Group>(R.id.groupPromoteText).visibility = View.VISIBLE
                //优先显示默认的促销 这个和退效过,可能促销活动已失效
                for (i in 0 until bean.promotionInfos.size) {
                    if (TextUtils.equals(bean.promotionInfos[i].isDefault, "1")) {
                        helper.getView<TextView>(R.id.tvPromote).text = bean.promotionInfos[i].title
                        helper.getView<TextView>(R.id.tvSelectPromote).text = "换促销"
                        break
                    }
                }
            } else if (bean.sharePromotionInfo.size > 0 && bean.promotionInfos.size == 0) {
                helper.getView<Group>(R.id.groupPromote).visibility = View.VISIBLE
                helper.getView<Group>(R.id.groupPromoteText).visibility = View.VISIBLE

                //满减活动信息
                if (bean.sharePromotionInfo.size > 1) {
                    helper.getView<Group>(R.id.groupPromote).visibility = View.VISIBLE
                    helper.getView<Group>(R.id.groupPromoteText).visibility = View.VISIBLE
                    for (i in 0 until bean.sharePromotionInfo.size) {
                        if (TextUtils.equals(bean.sharePromotionInfo[i].isDefault, "1")) {
                            helper.getView<TextView>(R.id.tvPromote).text = bean.sharePromotionInfo[i].title
                            helper.getView<TextView>(R.id.tvSelectPromote).text = "换满减"
                            break
                        }
                    }
                } else {
                    helper.getView<Group>(R.id.groupPromote).visibility = View.GONE
                    helper.getView<Group>(R.id.groupPromoteText).visibility = View.GONE
                }
            } else if (bean.sharePromotionInfo.size == 0 && bean.promotionInfos.size > 0) {
                helper.getView<Group>(R.id.groupPromote).visibility = View.VISIBLE
                helper.getView<Group>(R.id.groupPromoteText).visibility = View.VISIBLE
                //这种情况是 选中满减 发现还有 促销  优先显示促销
                for (i in 0 until bean.promotionInfos.size) {
                    if (TextUtils.equals(bean.promotionInfos[i].isDefault, "1")) {
                        helper.getView<TextView>(R.id.tvPromote).text = bean.promotionInfos[i].title
                        helper.getView<TextView>(R.id.tvSelectPromote).text = "换促销"
                        break
                    }
                }
            } else {
                helper.getView<Group>(R.id.groupPromote).visibility = View.GONE
                helper.getView<Group>(R.id.groupPromoteText).visibility = View.GONE
            }
        }

        // Tapping the overlay background hides the long-press group in the view only.
        // bean.isLongClick is not changed, so a rebind with isLongClick true shows the group
        // again; ClickTracker records the tap.
        helper.getView<View>(R.id.viewClicklongBg).setOnClickListener {
            helper.getView<Group>(R.id.groupClicklong).visibility = View.GONE
            ClickTracker.trackViewOnClick(it)
        }

        //长按 显示编辑和删除
        if (bean.isLongClick) {
            helper.getView<Group>(R.id.groupClicklong).visibility = View.VISIBLE
        } else {
            helper.getView<Group>(R.id.groupClicklong).visibility = View.GONE
        }

        // Puts the cursor at the end of the text, whose length equals buyNum just set above.
        helper.getView<AutoAdjustSizeEditText>(R.id.etCartNumber).setSelection(bean.buyNum.length)
        // Returning true consumes every editor action, such as the keyboard's done key, so the
        // default handling of that action does not run.
        helper.getView<AutoAdjustSizeEditText>(R.id.etCartNumber).setOnEditorActionListener { _, _, _ ->
            true
        }
        val etCartNumber = helper.getView<AutoAdjustSizeEditText>(R.id.etCartNumber)
        (etCartNumber.getTag(R.id.etCartNumber) as? TextWatcher)?.let { etCartNumber.removeTextChangedListener(it) }
        val cartNumberWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Each edit clears etListString, cancels any pending delayRun and refills the list.
            // For example, typing 1 and then 12 within 100 ms posts a single event with the skuId
            // and "12". An emptied field posts bean.minOrder instead.
            override fun afterTextChanged(s: Editable) {
                if (listenForChanges) {
                    etListString.clear()
                    if (delayRun != null) {
                        //每次 editText 有变化的时候，则移除上次发出的延迟线程
                        handler.removeCallbacks(delayRun)
                    }

                    etListString.add(bean.skuId)
                    if (!TextUtils.isEmpty(helper.getView<AutoAdjustSizeEditText>(R.id.etCartNumber).text.toString())) {
                        etListString.add(helper.getView<AutoAdjustSizeEditText>(R.id.etCartNumber).text.toString())
                    } else {
                        etListString.add(bean.minOrder)
                    }
                    //延迟0.1秒发送消息
                    handler.postDelayed(delayRun, 100)
                }
            }
        }
        etCartNumber.addTextChangedListener(cartNumberWatcher)
        // The watcher is kept on the field's tag so that the next bind can find and remove it.
        etCartNumber.setTag(R.id.etCartNumber, cartNumberWatcher)
    }
}
