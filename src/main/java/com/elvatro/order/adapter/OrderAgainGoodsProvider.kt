/*
 * Renders one "buy again" goods row in a multi-type list, filling image, title tag, spec, price,
 * coupon and flag icons, and quantity from a BuyAgainOkBean. Rows are recycled, so each bind
 * resets visibility, clears image loads and flow layouts, and swaps watchers kept in view tags.
 * The quantity box is debounced. An edit cancels any pending post, rewrites the shared
 * etListString as skuId then quantity, and schedules delayRun. delayRun publishes that list on
 * LiveDataBus under "ETLISTSTRING" 800 ms later. The listenForChanges flag stops quantity text
 * that convert sets itself from being reported as an edit.
 */
package com.elvatro.order.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.common.databinding.CommonNotarizeOrderDialogFlowlayoutItemBinding
import com.elvatro.common.ext.getDp2px
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.pricesSizeShow
import com.elvatro.common.ext.pricesSizeShowUp
import com.elvatro.common.ext.visible
import com.elvatro.common.util.ImageUtil
import com.elvatro.common.widget.MaxFlowLayout
import com.elvatro.common.widget.autoeditText.AutoAdjustSizeEditText
import com.elvatro.common.widget.tagtextview.addTag
import com.elvatro.common.widget.tagtextview.config.TagConfig
import com.elvatro.common.widget.tagtextview.config.Type
import com.elvatro.core.eventBus.liveData.LiveDataBus
import com.elvatro.core.image.GlideApp
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.order.entity.BuyAgainBean
import com.elvatro.order.entity.BuyAgainOkBean

/**
 * 再次采购 商品条目渲染
 */
class OrderAgainGoodsProvider : BaseItemProvider<BaseMultipleLayoutBean>() {
    var isNoBuy = 0

    /**
     * One list shared by every row, holding two entries after an edit: the skuId, then the typed
     * quantity or minOrder. The same instance is cleared and refilled on each edit and is the
     * object delayRun sends.
     */
    var etListString: MutableList<String> = ArrayList()

    /**
     * Set false while convert writes the quantity and true afterwards. Watchers ignore text
     * changes while it is false.
     */
    var listenForChanges = false

    /**
     * The no-argument Handler binds to the looper of the thread that creates this provider. Both
     * the debounce cancel and the delayed post run there.
     */
    val handler = Handler()

    //延迟通知修改后的数量
    val delayRun: Runnable =
        Runnable { LiveDataBus.notify("ETLISTSTRING", etListString) }

    /**
     * Registers the child views whose clicks the adapter reports as item child clicks.
     */
    init {
        //点击事件
        addChildClickViewIds(R.id.tvAdd) //添加
        addChildClickViewIds(R.id.viewSubtract) //减少
        addChildClickViewIds(R.id.ivCartSelect) //选择
        addChildClickViewIds(R.id.llCopy) //复制
        addChildClickViewIds(R.id.ivCartGoodsImg) //跳转
        addChildClickViewIds(R.id.tvCartGoodsTitle) //跳转
    }

    /**
     * 得到布局 layoutId
     *
     * @return layoutId
     */
    override val layoutId: Int get() {
        return R.layout.multiplelayout_cart_item
    }

    /**
     * The adapter routes items whose type equals this constant to this provider.
     */
    override val itemViewType: Int get() {
        return 157
    }

    /**
     * Only BuyAgainOkBean items are drawn; for any other item the holder's views are left as they
     * were.
     */
    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        if (item is BuyAgainOkBean) {
            val bean = item
            // These groups are hidden on every bind, so a recycled view never shows sections from
            // another row type.
            helper.getView<Group>(R.id.groupEstimatePrice).visibility = View.GONE
            helper.getView<Group>(R.id.groupPromote).visibility = View.GONE
            helper.getView<Group>(R.id.groupSeckill).visibility = View.GONE
            helper.getView<Group>(R.id.groupSpu).visibility = View.GONE
            helper.getView<Group>(R.id.groupPresell).visibility = View.GONE
            helper.getView<LinearLayout>(R.id.llCopy).visibility = View.VISIBLE
            //商品编码
            helper.getView<TextView>(R.id.tvSkuCode).text = bean.skuCode
            //选择或者取消选择
            if (TextUtils.equals(bean.selected, "1")) {
                helper.getView<ImageView>(R.id.ivCartSelect).setImageResource(R.drawable.common_selected)
            } else {
                helper.getView<ImageView>(R.id.ivCartSelect).setImageResource(R.drawable.common_no_selected_c4c4c4)
            }
            //加载商品图片
            val cover = bean.icon
            // icon is asserted non-null, so a bean without an icon throws here.
            ImageUtil.showRoundPic(context, cover!!, helper.getView(R.id.ivCartGoodsImg), 8)
            //加载促销图标
            if (!TextUtils.isEmpty(bean.goodsIconBanner)) {
                ImageUtil.showRoundPic(context, bean.goodsIconBanner!!, helper.getView(R.id.ivCartGoodsImgHuodong), 8)
            } else {
                // Cancels any pending load and empties the view, so a recycled row does not keep
                // the previous item's promotion banner.
                GlideApp.with(context).clear(helper.getView<ImageView>(R.id.ivCartGoodsImgHuodong))
                helper.getView<ImageView>(R.id.ivCartGoodsImgHuodong).setImageDrawable(null)
            }
            //商品名字
            helper.getView<AppCompatTextView>(R.id.tvCartGoodsTitle).text = bean.goodsName
            (helper.getView<TextView>(R.id.tvCartGoodsTitle).getTag(R.id.tvCartGoodsTitle) as? CustomTarget<*>)?.let { GlideApp.with(context).clear(it) }
            //商品名字左边的标签
            if (bean.aIcon.size > 0) {
                // Loads only the first aIcon entry as a bitmap and, once ready, adds it as an
                // image tag at the start of the title.
                GlideApp.with(context)
                        .asBitmap()
                        .dontAnimate()
                        .load(bean.aIcon[0])
                        .into(object : CustomTarget<Bitmap?>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                                val width = resource.width.toFloat()
                                val height = resource.height
                                // Keeps the aspect ratio at a 15 dp height. For example, a 60×20
                                // bitmap gives 3 × dp2px(15), a tag three times as wide as it is
                                // high.
                                val bitmapWidth = width / height * getDp2px(15)
                                val config = TagConfig(Type.TEXT_IMAGE)
                                config.imageBitmap = resource
                                config.setDrawableZoomType(1)
                                config.setImageHeight(getDp2px(15))
                                config.setImageWidth(bitmapWidth.toInt())
                                config.textMarginImage = getDp2px(2)
                                config.position = 0
                                helper.getView<TextView>(R.id.tvCartGoodsTitle).addTag(config)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {}
                        }).also { helper.getView<TextView>(R.id.tvCartGoodsTitle).setTag(R.id.tvCartGoodsTitle, it) }
            }
            //商品规格
            if (!TextUtils.isEmpty(bean.model)) {
                helper.getView<TextView>(R.id.tvCartGoodsSpec).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tvCartGoodsSpec).text = bean.model
            } else {
                // INVISIBLE rather than GONE keeps the spec line's space in the layout.
                helper.getView<TextView>(R.id.tvCartGoodsSpec).visibility = View.INVISIBLE
            }
            //数量阶梯价
            if (bean.promotionInfo.rebateLevel.size > 0) {
                bean.salesPrice.clear()
                for (i in bean.promotionInfo.rebateLevel.indices) {
                    val salesPrice = BuyAgainBean.SalesPrice()
                    salesPrice.price = bean.promotionInfo.rebateLevel[i].rebateValue
                    if (!TextUtils.isEmpty(bean.promotionInfo.rebateLevel[i].conditionValueMax)) {
                        salesPrice.remark = bean.promotionInfo.rebateLevel[i].conditionValueShopStr + bean.unitName + "起"
                        salesPrice.maxNum = bean.promotionInfo.rebateLevel[i].conditionValueMax
                    } else {
                        salesPrice.remark = bean.promotionInfo.rebateLevel[i].conditionValueShopStr + bean.unitName + "及以上"
                    }
                    salesPrice.minNum = bean.promotionInfo.rebateLevel[i].conditionValueShopStr
                    salesPrice.isClick = i == 0
                    bean.salesPrice.add(salesPrice)
                }

            }
            //以下是颜色显示
            //金额
            if (bean.salesPrice.size > 1) { //判断是否在阶梯价里
                // Walks the tiers from last to first and shows the first one whose minNum is at or
                // below buyNum. For example, with minNums 1, 10 and 50 and buyNum 12, tier 50
                // fails, tier 10 matches and its price is shown. buyNum and minNum must parse as
                // integers, otherwise toInt throws.
                for (i in bean.salesPrice.indices.reversed()) {
                    if (bean.buyNum!!.toInt() >= bean.salesPrice[i].minNum.toInt()) {
                        helper.getView<TextView>(R.id.tvCartGoodsPrice).text = pricesSizeShow(bean.salesPrice[i].price!!, 12, 16, 12,
                                R.color.common_f40f0f, R.color.common_f40f0f, R.color.common_f40f0f, true, true, true)
                        helper.getView<TextView>(R.id.tvCartGoodsPriceSpec).text = "/" + bean.unitName
                        break
                    }
                }
            } else { //不在阶梯价里
                //判断是否是组合购
                if (bean.skuNum > 1) {
                    helper.getView<TextView>(R.id.tvCartGoodsPrice).text = pricesSizeShowUp(bean.discountPrice!!, 12, 16, 12,
                            12, R.color.common_f40f0f, R.color.common_f40f0f, R.color.common_f40f0f, true, true, true)
                    helper.getView<TextView>(R.id.tvCartGoodsPriceSpec).text = ""
                } else {
                    helper.getView<TextView>(R.id.tvCartGoodsPrice).text = pricesSizeShow(bean.discountPrice!!, 12, 16, 12,
                            R.color.common_f40f0f, R.color.common_f40f0f, R.color.common_f40f0f, true, true, true)
                    helper.getView<TextView>(R.id.tvCartGoodsPriceSpec).text = "/" + bean.unitName
                }
            }

            //价格标签
            helper.getView<View>(R.id.ivCommonGoodsSingleIcon).visible(bean.priceIcon.isNotNullOrEmpty())
            // Loaded even when the icon is empty; visibility alone is switched by the previous
            // line.
            ImageUtil.showPic(context, bean.priceIcon, helper.getView(R.id.ivCommonGoodsSingleIcon), getDp2px(12f))

            //优惠券
            helper.getView<View>(R.id.flowCommonGoodsCoupon).visible(bean.cIcon.isNotNullOrEmpty())
            if (bean.cIcon.isNotNullOrEmpty()) {
                // Emptied before refilling, because a recycled flow layout would otherwise keep
                // the previous item's coupon views.
                helper.getView<MaxFlowLayout>(R.id.flowCommonGoodsCoupon).removeAllViews()
                for (img in bean.cIcon) {
                    val binding = CommonNotarizeOrderDialogFlowlayoutItemBinding.bind(
                            LayoutInflater.from(context).inflate(com.elvatro.common.R.layout.common_notarize_order_dialog_flowlayout_item, null))
                    ImageUtil.showPic(context, img, binding.ivImg, getDp2px(14))
                    helper.getView<MaxFlowLayout>(R.id.flowCommonGoodsCoupon).addView(binding.root)
                }
            }

            //商品数量
            listenForChanges = false
            helper.getView<AutoAdjustSizeEditText>(R.id.etCartNumber).setText(bean.buyNum)
            // Puts the cursor after the last digit.
            helper.getView<AutoAdjustSizeEditText>(R.id.etCartNumber).setSelection(bean.buyNum!!.length)
            listenForChanges = true
            // Returning true marks every IME action as handled, so the keyboard's action key does
            // not run its default behaviour.
            helper.getView<AutoAdjustSizeEditText>(R.id.etCartNumber).setOnEditorActionListener { _, _, _ ->
                true
            }
            //商品左下角活动标签
            if (TextUtils.isEmpty(bean.itemPromotionIcon) && TextUtils.isEmpty(bean.fullFoldIcon)) {
                helper.getView<Group>(R.id.groupDynamicTag).visibility = View.GONE
            } else {
                helper.getView<Group>(R.id.groupDynamicTag).visibility = View.VISIBLE
                // When both icons are present, itemPromotionIcon is shown and fullFoldIcon is
                // ignored.
                if (!TextUtils.isEmpty(bean.itemPromotionIcon)) {
                    ImageUtil.showPic(context, bean.itemPromotionIcon!!, helper.getView(R.id.ivCartDynamicTag), getDp2px(12))
                } else {
                    ImageUtil.showPic(context, bean.fullFoldIcon!!, helper.getView(R.id.ivCartDynamicTag), getDp2px(12))
                }
            }

            //商品限购
            helper.getView<Group>(R.id.groupLimit).visibility = View.GONE
            helper.getView<Group>(R.id.groupLimitMsg).visibility = View.GONE


            //商品flg 标签

            val tags = ArrayList<String>()
            tags.clear()
            // Flag icons are shown in order: bIcon entries first, then promotionTargetIcon
            // entries.
            if (bean.bIcon.size > 0) {
                tags.addAll(bean.bIcon)
            }
            if (bean.promotionTargetIcon.size > 0) {
                tags.addAll(bean.promotionTargetIcon)
            }
            if (tags.size > 0) {
                helper.getView<Group>(R.id.groupFlg).visibility = View.VISIBLE
                helper.getView<MaxFlowLayout>(R.id.flCartGoodsTag).visibility = View.VISIBLE
                // Emptied before refilling for the same recycling reason as the coupon layout.
                helper.getView<MaxFlowLayout>(R.id.flCartGoodsTag).removeAllViews()
                for (str in tags) {
                    val view = View.inflate(context, R.layout.common_icon_item, null)
                    ImageUtil.showPic(context, str, view.findViewById<ImageView>(R.id.ivIcon), getDp2px(14))
                    helper.getView<MaxFlowLayout>(R.id.flCartGoodsTag).addView(view)
                }
            } else {
                helper.getView<Group>(R.id.groupFlg).visibility = View.GONE
                helper.getView<MaxFlowLayout>(R.id.flCartGoodsTag).visibility = View.GONE
                // Also emptied when hidden, so old icon views are not kept.
                helper.getView<MaxFlowLayout>(R.id.flCartGoodsTag).removeAllViews()
            }
            //监听购物车数量修改
            val etCartNumber = helper.getView<AutoAdjustSizeEditText>(R.id.etCartNumber)
            (etCartNumber.getTag(R.id.etCartNumber) as? TextWatcher)?.let { etCartNumber.removeTextChangedListener(it) }
            val cartNumberWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {

                    // Each edit cancels the pending post and reschedules it, so only the last edit
                    // within 800 ms is published. An empty field reports minOrder instead of the
                    // text. Because the list is shared, the row edited last decides the skuId and
                    // quantity that are sent.
                    if (listenForChanges) {
                        etListString.clear()
                        if (delayRun != null) {
                            handler.removeCallbacks(delayRun)
                        }
                        etListString.add(bean.skuId!!)
                        if (!TextUtils.isEmpty(helper.getView<AutoAdjustSizeEditText>(R.id.etCartNumber).text.toString())) {
                            etListString.add(helper.getView<AutoAdjustSizeEditText>(R.id.etCartNumber).text.toString())
                        } else {
                            etListString.add(bean.minOrder!!)
                        }
                        // 延迟执行
                        handler.postDelayed(delayRun, 800L)
                    }
                }

            }
            // Attaches the new watcher and stores it in the field's tag so the next bind can
            // remove it.
            etCartNumber.addTextChangedListener(cartNumberWatcher)
            etCartNumber.setTag(R.id.etCartNumber, cartNumberWatcher)
        }

    }

}
