/*
 * Binds one confirm-order goods card in a multi-type RecyclerView adapter from a Good bean.
 * convert first hides every optional section, because recycled holders may carry state from an
 * earlier item. It then shows the shop header and inflates one row per goods group, with a grid of
 * up to three goods each. Last come the discount, coupon, spot-starter, delivery, self-pick and
 * remark rows. Whether platformShopCode is empty decides where the delivery icon and its tips
 * dialog live: once in the card header, or once in each group row.
 */
package com.elvatro.library_multiple_layout.layout.notarizeorder

import android.app.Activity
import android.graphics.Typeface
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ext.default_
import com.elvatro.common.ext.dp2px
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.visible
import com.elvatro.common.util.ImageUtil
import com.elvatro.common.widget.FontIconView
import com.elvatro.common.widget.popup.BaseDialog
import com.elvatro.common.widget.popup.OnPopupActionCallback
import com.elvatro.common.widget.popup.TipsDialogConfig
import com.elvatro.common.widget.tagtextview.addTag
import com.elvatro.common.widget.tagtextview.config.TagConfig
import com.elvatro.common.widget.tagtextview.config.Type
import com.elvatro.common.widget.tagtextview.setDeleteLine
import com.elvatro.core.eventBus.liveData.LiveDataBus
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.adapter.notarizeorder.NotarizeOrderGoodsAdapter
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.notarizeorder.Good
import com.elvatro.library_multiple_layout.databinding.MultiNotarizeOrderGoodsBinding

//商品信息列表
class MultiNotarizeOrderGoodsProvider : BaseItemProvider<BaseMultipleLayoutBean>() {

    /**
     * Registering these IDs lets the adapter's child-click listener receive taps on them.
     * rlItemThree is not registered, and neither is tvNumber, which handles its own click in
     * convert. A view missing from this list gets no child-click callback.
     */
    init {
        //如需使用长按、点击事件，则先add需要响应的子View
        addChildClickViewIds(R.id.rlItemOne)
        addChildClickViewIds(R.id.rlItemTwo)
        addChildClickViewIds(R.id.ivSwitch)
        addChildClickViewIds(R.id.rlItemFour)
        addChildClickViewIds(R.id.rlItemFive)
        addChildClickViewIds(R.id.llRemark)
    }

    /**
     * The multi-type adapter sends items whose type equals this constant to this provider, so the
     * value must match the type that Good beans report.
     */
    override val itemViewType: Int
        get() = MultipleLayoutItemType.MULTIPE_LAYOUT_NOTARIZE_ORDER_GOODS

    /**
     * The layout inflated for each holder. convert looks up all of its IDs, so renaming a view
     * there requires matching changes here and in MultiNotarizeOrderGoodsBinding.
     */
    override val layoutId: Int
        get() = R.layout.multi_notarize_order_goods

    /**
     * Does nothing for beans that are not Good, leaving the recycled view as it was. For a Good,
     * each visible section is recomputed from item on every call, so the bind depends only on the
     * current item.
     */
    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        if (item is Good) {
            // The binding wraps the same itemView that helper reads from. binding.llTips and
            // helper.getView address the same view tree and can be mixed freely.
            val binding = MultiNotarizeOrderGoodsBinding.bind(helper.itemView)
            // Resets every optional section to GONE before any branch runs. The later if-blocks
            // only switch sections on, so a holder reused from an item with a coupon, for example,
            // would keep showing it without this reset.
            helper.getView<RelativeLayout>(R.id.rlItemOne).visibility = View.GONE
            helper.getView<RelativeLayout>(R.id.rlItemTwo).visibility = View.GONE
            helper.getView<RelativeLayout>(R.id.rlItemThree).visibility = View.GONE
            helper.getView<ConstraintLayout>(R.id.rlItemFour).visibility = View.GONE
            helper.getView<RelativeLayout>(R.id.rlItemFive).visibility = View.GONE
            helper.getView<LinearLayout>(R.id.llRemark).visibility = View.GONE
            helper.getView<ImageView>(R.id.ivPsivDoubt).visibility = View.GONE
            helper.getView<FontIconView>(R.id.ivDoubt).visibility = View.GONE
            helper.getView<View>(R.id.viewRgps).visibility = View.GONE
            //有店铺信息
            if (!TextUtils.isEmpty(item.platformShopCode)) {
                // With a shop code, the header shows the shop name and a circular shop image.
                // common_icon_store_default is passed for the placeholder and both error slots.
                helper.getView<AppCompatTextView>(R.id.tvShopName).visibility = View.VISIBLE
                helper.getView<AppCompatTextView>(R.id.tvShopName).text = item.platformShopName
                helper.getView<ImageView>(R.id.ivStore).visibility = View.VISIBLE
                ElvaTroApi.imageApi.showCirclePic(
                    helper.getView<ImageView>(R.id.ivStore).context,
                    item.platformShopImgUrl,
                    helper.getView<ImageView>(R.id.ivStore),
                    R.drawable.common_icon_store_default,
                    R.drawable.common_icon_store_default,
                    R.drawable.common_icon_store_default
                )
                helper.getView<View>(R.id.viewTopLine).visibility = View.VISIBLE

                // In this branch the header delivery icon comes from the first group only, and the
                // per-group icons further down stay hidden. goodsGroup must therefore hold at
                // least one group whenever platformShopCode is set.
                if (!TextUtils.isEmpty(item.goodsGroup[0].deliveryIcon)) {
                    //顶部分割线显示配送方式显示
                    helper.getView<ImageView>(R.id.ivPsivDoubt).visibility = View.VISIBLE
                    helper.getView<FontIconView>(R.id.ivDoubt).visibility = View.VISIBLE
                    helper.getView<View>(R.id.viewRgps).visibility = View.VISIBLE
                    ImageUtil.showPic(
                        context,
                        item.goodsGroup[0].deliveryIcon,
                        helper.getView<ImageView>(R.id.ivPsivDoubt)
                    )
                } else {
                    // Repeats the GONE reset from the top of convert. These views end up hidden
                    // whenever the first group has no delivery icon.
                    helper.getView<ImageView>(R.id.ivPsivDoubt).visibility = View.GONE
                    helper.getView<FontIconView>(R.id.ivDoubt).visibility = View.GONE
                    helper.getView<View>(R.id.viewRgps).visibility = View.GONE
                }
            }
            //无店铺信息（配送方式在每个goods小组单独管理）
            else {
                // Without a shop code, the shop header and its top divider are hidden, and each
                // group row shows its own delivery icon instead.
                helper.getView<AppCompatTextView>(R.id.tvShopName).visibility = View.GONE
                helper.getView<ImageView>(R.id.ivStore).visibility = View.GONE
                helper.getView<View>(R.id.viewTopLine).visibility = View.GONE
            }
            //点击弹出配送方式描述弹窗的 ? 号
            helper.getView<View>(R.id.viewRgps).setOnClickListener {
                // The cast requires the provider's context to be an Activity. The two callbacks
                // and the trailing lambdas are empty, so the dialog only shows the tips text and
                // closes.
                BaseDialog.showTipsDialog(
                    context as Activity,
                    TipsDialogConfig(
                        "示例配送",
                        item.goodsGroup[0].deliveryTips,
                        "我知道了",
                        "暂不取消",
                        0,
                        0,
                        0,
                        0,
                        true,
                        true,
                        false
                    ),
                    null,
                    null,
                    object : OnPopupActionCallback {
                        override fun onClose() {
                        }

                        override fun onOpen() {
                        }
                    },
                    {},
                    {}
                )
                // Reports the tap to the analytics click tracker after the dialog is requested.
                ClickTracker.trackViewOnClick(it)
            }
            //如果有商品小组
            if (item.goodsGroup.size > 0) {
                // Clears the group rows from a previous bind before adding new ones. Without this,
                // a recycled card would stack old rows above the new ones.
                helper.getView<LinearLayout>(R.id.llShop).removeAllViews()
                //先展示所有商品小组
                for (i in item!!.goodsGroup.indices) {
                    // Inflated with a null parent, so layout_ attributes on the row's root are not
                    // applied. addView later gives it the LinearLayout's default params.
                    val view =
                        LayoutInflater.from(context)
                            .inflate(R.layout.multi_notarize_order_goods_item, null)
                    // A per-row copy holding at most three goods for the preview grid. item's own
                    // goodsList is left unchanged.
                    val goodsList = arrayListOf<com.elvatro.common.dialog.bean.GoodsBean>()
                    val tvName = view.findViewById<AppCompatTextView>(R.id.tvName)
                    tvName.visibility = View.GONE
                    val tvNameMsg = view.findViewById<TextView>(R.id.tvNameMsg)
                    tvNameMsg.visibility = View.GONE
                    val tvNumber = view.findViewById<TextView>(R.id.tvNumber)
                    val rvGoods = view.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvGoods)
                    val ivPsivDoubt = view.findViewById<ImageView>(R.id.ivPsivDoubt)
                    val ivDoubt = view.findViewById<FontIconView>(R.id.ivDoubt)
                    val viewRgps = view.findViewById<View>(R.id.viewRgps)
                    //10x 标识
                    val viewTenX = view.findViewById<View>(R.id.viewTenX)
                    // Each inflated row starts with its delivery icon, tips trigger and 10x marker
                    // hidden, so a row only shows what the checks below switch on.
                    viewTenX.visibility = View.GONE
                    ivPsivDoubt.visibility = View.GONE
                    ivDoubt.visibility = View.GONE
                    viewRgps.visibility = View.GONE
                    //1.无店铺信息，设置小组的配送方式图标
                    if ((TextUtils.isEmpty(item.platformShopCode))) {
                        if (!TextUtils.isEmpty(item.goodsGroup!![i]!!.deliveryIcon)) {
                            //顶部分割线显示配送方式显示
                            ivPsivDoubt.visibility = View.VISIBLE
                            ivDoubt.visibility = View.VISIBLE
                            viewRgps.visibility = View.VISIBLE
                            ImageUtil.showPic(
                                context,
                                item.goodsGroup!![i]!!.deliveryIcon,
                                ivPsivDoubt
                            )
                        } else {
                            ivPsivDoubt.visibility = View.GONE
                            ivDoubt.visibility = View.GONE
                            viewRgps.visibility = View.GONE
                        }
                    }
                    //2.无店铺信息，设置配送方式的描述
                    if ((TextUtils.isEmpty(item.platformShopCode))) {
                        // showDeliveryDes switches both the description text and the 10x marker
                        // together. When it is false, deliveryDes is not shown at all.
                        if (!item.goodsGroup!![i]!!.showDeliveryDes) {
                            tvNameMsg.visibility = View.GONE
                            viewTenX.visibility = View.GONE
                        } else {
                            tvNameMsg.visibility = View.VISIBLE
                            viewTenX.visibility = View.VISIBLE
                            tvNameMsg.text = item.goodsGroup!![i]!!.deliveryDes
                        }
                    }
                    //3.有商品小组描述信息时，设置描述信息
                    //没有店铺信息，直接设置商品小组描述信息
                    if (TextUtils.isEmpty(item.platformShopCode)) {
                        if (!TextUtils.isEmpty(item.goodsGroup!![i]!!.groupDesc)) {
                            tvName.visibility = View.VISIBLE
                            // groupDesc is parsed as HTML, so markup in it is rendered as styling.
                            // The text is drawn at 15sp bold with a shop image tag added through
                            // addTag.
                            tvName.text = Html.fromHtml(item.goodsGroup!![i]!!.groupDesc)
                            tvName.textSize = 15f
                            tvName.typeface = Typeface.DEFAULT_BOLD
                            tvName.setTextColor(context.resources.getColor(R.color.common_212121, null))
                            tvName.addTag(
                                TagConfig(Type.IMAGE).apply {
                                    imageResource = R.drawable.multi_cart_icon_shop
                                    setDrawableZoomType(-1)
                                    setMarginRight(4.dp2px)
                                }
                            )
                        } else {
                            // INVISIBLE keeps tvName's space when the delivery icon shows, which
                            // GONE would not. For example, an empty groupDesc next to a visible
                            // icon leaves a blank slot beside it, while an empty groupDesc with no
                            // icon collapses the line.
                            if (ivPsivDoubt.visibility == View.VISIBLE) {
                                tvName.visibility = View.INVISIBLE
                            } else {
                                tvName.visibility = View.GONE
                            }
                        }
                    }
                    // 有店铺 显示配送方式的描述信息
                    else {
                        // In the shop case the row title shows deliveryDesc instead, at 13sp in
                        // the default weight, with the take-goods image tag.
                        if (!TextUtils.isEmpty(item.goodsGroup!![i]!!.deliveryDesc)) {
                            tvName.visibility = View.VISIBLE
                            tvName.text = item.goodsGroup!![i]!!.deliveryDesc
                            tvName.textSize = 13f
                            tvName.typeface = Typeface.DEFAULT
                            tvName.setTextColor(context.resources.getColor(R.color.common_212121, null))
                            tvName.addTag(
                                TagConfig(Type.IMAGE).apply {
                                    imageResource = R.drawable.common_user_take_goods
                                    setDrawableZoomType(-1)
                                    setMarginRight(4.dp2px)
                                }
                            )
                        } else {
                            // The same INVISIBLE-or-GONE choice as above. In this branch,
                            // ivPsivDoubt still carries the GONE set when the row was inflated.
                            if (ivPsivDoubt.visibility == View.VISIBLE) {
                                tvName.visibility = View.INVISIBLE
                            } else {
                                tvName.visibility = View.GONE
                            }
                        }
                    }
                    //设置展示小组 商品的种类和总数
                    tvNumber.text =
                        "共${item.goodsGroup!![i]!!.kindCount}种\n${item.goodsGroup!![i]!!.totalCount}件"
                    // Posts the whole group, not the three-item preview, on the bus key
                    // "ALLGOODS". Whatever observes that key receives the full group.
                    tvNumber.setOnClickListener {
                        LiveDataBus.notify(
                            "ALLGOODS",
                            item.goodsGroup!![i]
                        )
                        ClickTracker.trackViewOnClick(it)
                    }
                    //设置商品列表，最多展示3个
                    if (item.goodsGroup!![i]!!.goodsList.size > 0 && item.goodsGroup!![i]!!.goodsList.size > 3) {
                        for (j in 0 until 3) {
                            goodsList.add(item.goodsGroup!![i]!!.goodsList[j]!!)
                        }
                    } else {
                        goodsList.addAll(item.goodsGroup!![i]!!.goodsList)
                    }
                    val gridLayoutManager =
                        GridLayoutManager(context, 3)
                    val notarizeOrderGoodsAdapter =
                        NotarizeOrderGoodsAdapter(goodsList)
                    // Each row gets its own GridLayoutManager and adapter, because each row is a
                    // fresh inflated view.
                    rvGoods.layoutManager = gridLayoutManager
                    rvGoods.adapter = notarizeOrderGoodsAdapter
                    //点击弹出配送方式描述弹窗的 ? 号
                    viewRgps.setOnClickListener {
                        BaseDialog.showTipsDialog(
                            context as Activity,
                            TipsDialogConfig(
                                "示例配送",
                                (item as Good).goodsGroup[i].deliveryTips,
                                "我知道了",
                                "暂不取消",
                                0,
                                0,
                                0,
                                0,
                                true,
                                true,
                                false
                            ),
                            null,
                            null,
                            object : OnPopupActionCallback {
                                override fun onClose() {
                                }

                                override fun onOpen() {
                                }
                            },
                            {},
                            {}
                        )
                        // Reports the tap to the analytics click tracker after the dialog is
                        // requested.
                        ClickTracker.trackViewOnClick(it)
                    }
                    //将商品小组的集合显示
                    helper.getView<LinearLayout>(R.id.llShop).addView(view)
                }
            }
            //线上抵用券
            if (item!!.discountList!!.sales.isShow) {
                // The online voucher row is shown only when sales.isShow is set, with the total
                // prefixed by "¥". For example, a total of 10 shows "¥10".
                helper.getView<RelativeLayout>(R.id.rlItemOne).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tvDiscountPrice).text =
                    "¥${item!!.discountList!!.sales.total}"
                helper.getView<TextView>(R.id.tvSalesName).text = item.discountList!!.sales.name
            }
            //权益券
            if (item.discountList!!.coupon.isShow) {
                // The coupon row appends its tips in parentheses. When tips is empty, the fixed
                // text "(已选0张)" is shown instead.
                helper.getView<RelativeLayout>(R.id.rlItemTwo).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tvCouponPrice).text =
                    "¥${(item!!).discountList!!.coupon.total}"
                if (!TextUtils.isEmpty((item!!).discountList!!.coupon.tips)) {
                    helper.getView<TextView>(R.id.tvCouponSelect).text = "(${
                        (item!!).discountList!!.coupon.tips
                    })"
                } else {
                    helper.getView<TextView>(R.id.tvCouponSelect).text = "(已选0张)"
                }
                helper.getView<TextView>(R.id.tvCouponName).text =
                    item!!.discountList!!.coupon.name
            }
            //显示线下小额消费
            if (item!!.spotStarter.isShow) {
                // The switch image reflects isSpotStarter. Tapping ivSwitch only reaches the
                // adapter's child-click listener; this method does not toggle anything.
                helper.getView<RelativeLayout>(R.id.rlItemThree).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tvXhxfMsg).text = item.spotStarter.tips
                if (item!!.spotStarter.isSpotStarter) {
                    helper.getView<ImageView>(R.id.ivSwitch).setImageResource(R.drawable.common_switch_open)
                } else {
                    helper.getView<ImageView>(R.id.ivSwitch).setImageResource(R.drawable.common_switch_close)
                }
            }
            //物流配送方式
            if (!TextUtils.isEmpty(item!!.selectedDelivery!!.freightTextPrefix)) {
                // The logistics row appears only when freightTextPrefix is non-empty. It also
                // requires selectedDelivery to be non-null, because of the !! on it.
                helper.getView<ConstraintLayout>(R.id.rlItemFour).visibility = View.VISIBLE
                // The arrow shows only when there is more than one delivery method to choose from.
                // For example, 2 methods show the arrow and 1 hides it.
                if (item!!.deliveryMethod.size > 1) {
                    helper.getView<FontIconView>(R.id.ivArrow3).visibility = View.VISIBLE
                } else {
                    helper.getView<FontIconView>(R.id.ivArrow3).visibility = View.GONE
                }
                helper.getView<TextView>(R.id.tvLogistics).text =
                    item!!.selectedDelivery!!.freightTextPrefix
                helper.getView<TextView>(R.id.tvLogisticsMoney).text =
                    item!!.selectedDelivery!!.freightTextSuffix
                //配送提示
                if (!TextUtils.isEmpty(item!!.selectedDelivery!!.tips)
                    && TextUtils.equals(item!!.selectedDelivery!!.tipsType.default_("0"), "2")
                ) {
                    // tipsType "2" shows tips in tvHint. tipsType "1" is handled by the block
                    // below, and the two exclude each other. For example, with non-empty tips and
                    // type "2", tvHint shows, and the next block's else hides tvDistributionTips
                    // and llTips.
                    helper.getView<TextView>(R.id.tvHint).visibility = View.VISIBLE
                    helper.getView<TextView>(R.id.tvHint).text = item!!.selectedDelivery!!.tips
                } else {
                    helper.getView<TextView>(R.id.tvHint).visibility = View.GONE
                }
                //虚拟物流提示
                if (!TextUtils.isEmpty(item!!.selectedDelivery!!.tips)
                    && TextUtils.equals(item!!.selectedDelivery!!.tipsType.default_("0"), "1")
                ) {
                    // With no tipsGroup, the plain tips text is shown. Otherwise llTips shows an
                    // icon and "prefix suffix", with tipsSuffix passed to setDeleteLine, and the
                    // plain text is hidden.
                    if (item!!.selectedDelivery!!.tipsGroup == null) {
                        helper.getView<TextView>(R.id.tvDistributionTips).visibility = View.VISIBLE
                        helper.getView<TextView>(R.id.tvDistributionTips).text =
                            item!!.selectedDelivery!!.tips
                        binding.llTips.gone()
                    } else {
                        binding.llTips.visible()
                        binding.tvDistributionTips.gone()
                        item.selectedDelivery!!.tipsGroup?.run {
                            ElvaTroApi.imageApi.showPic(context, tipsIcon, binding.ivTips)
                            binding.tvRightTips.run {
                                text = "${tipsPrefix} ${tipsSuffix}"
                                setDeleteLine(tipsSuffix)
                            }
                        }
                    }
                } else {
                    // Covers every case except non-empty tips with type "1", including a null
                    // tipsType that reaches default_ and any other type value.
                    helper.getView<TextView>(R.id.tvDistributionTips).visibility = View.GONE
                    binding.llTips.gone()
                }
            }
            //自提
            if (!TextUtils.isEmpty(item!!.selectedDelivery!!.selfPickFlag) && item!!.selectedDelivery!!.selfPickFlag.toInt() != -1) {
                // The self-pick row shows for any non-empty flag other than -1. The flag must
                // parse as an integer for toInt here and in the check below.
                helper.getView<RelativeLayout>(R.id.rlItemFive).visibility = View.VISIBLE
                if (item!!.selectedDelivery!!.selfPickFlag.toInt() == 2) {
                    helper.getView<FontIconView>(R.id.ivArrow4).visibility = View.VISIBLE
                } else {
                    // INVISIBLE keeps the arrow's space so the address stays aligned. Only flag
                    // value 2 shows the arrow.
                    helper.getView<FontIconView>(R.id.ivArrow4).visibility = View.INVISIBLE
                }
                helper.getView<TextView>(R.id.tvZitiLogistics).text =
                    item!!.selectedDelivery!!.selfPickAddress
            }
            //备注栏
            if (item!!.selectedDelivery!!.logisticsNote.isShow) {
                // An editable remark shows the edit icon. The text is either logisticsNoteTips in
                // dark text, or the "请填写" placeholder in grey when the tips are null or empty.
                helper.getView<LinearLayout>(R.id.llRemark).visibility = View.VISIBLE
                if (item!!.selectedDelivery!!.logisticsNote.isEdit) {
                    helper.getView<FontIconView>(R.id.ivRemark).visibility = View.VISIBLE
                    if (isNotNullOrEmpty(item!!.selectedDelivery!!.logisticsNoteTips)) {
                        helper.getView<TextView>(R.id.tvRemark).text =
                            item!!.selectedDelivery!!.logisticsNoteTips
                        helper.getView<TextView>(R.id.tvRemark).setTextColor(
                            context.resources.getColor(
                                R.color.common_212121,
                                null
                            )
                        )
                    } else {
                        helper.getView<TextView>(R.id.tvRemark).text = "请填写"
                        helper.getView<TextView>(R.id.tvRemark).setTextColor(
                            context.resources.getColor(
                                R.color.common_c4c4c4,
                                null
                            )
                        )
                    }
                } else {
                    // A remark that cannot be edited hides the icon and shows a fixed grey
                    // explanation. The row stays in childClickViewIds, so taps on it still reach
                    // the adapter.
                    helper.getView<FontIconView>(R.id.ivRemark).visibility = View.GONE
                    helper.getView<TextView>(R.id.tvRemark).text = "只有物流配送时，可进行备注"
                    helper.getView<TextView>(R.id.tvRemark).setTextColor(
                        context.resources.getColor(
                            R.color.common_c4c4c4,
                            null
                        )
                    )
                }
            }
        }

    }
}
