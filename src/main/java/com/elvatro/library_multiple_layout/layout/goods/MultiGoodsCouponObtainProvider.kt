/*
 * Binds one coupon card. The left side shows the type tag, amount and threshold, and the right
 * side shows the name with image tags, the validity text, the cap message and an action button.
 * The amount is built from styled spans whose order depends on discountType, and the button's
 * label and style depend on status. Taps on the right background go through the adapter's
 * child-click mechanism registered in init.
 */
package com.elvatro.library_multiple_layout.layout.goods

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.visible
import com.elvatro.common.util.SpannableStringHelper
import com.elvatro.common.widget.tagtextview.addImageTag
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.goods.GoodsCouponObtainBean

class MultiGoodsCouponObtainProvider : BaseItemProvider<BaseMultipleLayoutBean>() {

    override val itemViewType: Int
        get() = MultipleLayoutItemType.MULTIPLE_LAYOUT_GOODS_COUPON_OBTAIN

    override val layoutId: Int
        get() = R.layout.multi_goods_coupon_obtain

    /**
     * Registering the id here lets the adapter deliver taps on that view to its item-child click
     * listener.
     */
    init {
        addChildClickViewIds(R.id.ivItemGoodsCouponRightBg)
    }

    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        if (item is GoodsCouponObtainBean) {
            helper.getView<TextView>(R.id.tvItemGoodsCouponLeftTag).text = item.couponTypeValue
            // The tag is shown only when couponTypeValue is non-empty. Setting both text and
            // visibility on each bind keeps recycled rows correct.
            helper.getView<View>(R.id.tvItemGoodsCouponLeftTag).visible(item.couponTypeValue.isNotNullOrEmpty())
            helper.getView<TextView>(R.id.tvItemGoodsCouponLeftContent1).apply {
                // the TextView's own context builds the spans
                text = if (item.discountType == 1)
                    SpannableStringHelper(context).append(
                        "￥",
                        14
                    ).append(
                        item.discount,
                        30
                    ).build() else {
                    SpannableStringHelper(context).append(
                        item.discount,
                        28
                    ).append(
                        "折",
                        12
                    ).build()
                }
            }

            helper.getView<TextView>(R.id.tvItemGoodsCouponLeftContent2).apply {
                // A null or empty thresholdMsg hides the line. Otherwise the text is filled and
                // the line is shown again, which a recycled row that was hidden needs.
                if (TextUtils.isEmpty(item.thresholdMsg)) {
                    gone()
                } else {
                    text = item.thresholdMsg
                    visible()
                }
            }
            helper.getView<TextView>(R.id.tvItemGoodsCouponRightContent3).apply {
                if (TextUtils.isEmpty(item.maxDiscountMsg)) {
                    gone()
                } else {
                    text = item.maxDiscountMsg
                    visible()
                }
            }
            helper.getView<TextView>(R.id.tvItemGoodsCouponRightContent1).apply {
                text = item.couponName
                addImageTag(
                    item.tagUrlList
                )
            }
            helper.getView<TextView>(R.id.tvItemGoodsCouponRightContent2).text = item.effectiveTime
            helper.getView<TextView>(R.id.tvItemGoodsCouponRightOpt).apply {
                // Status 1 and 3 share the filled red look and differ only in label, while 2 uses
                // the outlined look. Any other status leaves the button as the previous bind of
                // this holder set it.
                when (item.status) {
                    1 -> {
                        text = "立即领取"
                        setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_f40f0f)
                        setTextAppearance(R.style.multi_goods_coupon_get_style)
                    }
                    3 -> {
                        text = "继续领取"
                        setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_f40f0f)
                        setTextAppearance(R.style.multi_goods_coupon_get_style)
                    }
                    2 -> {
                        text = "已领取"
                        setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_white_stroke_red)
                        setTextAppearance(R.style.multi_goods_coupon_obtained_style)
                    }
                }
            }
        }
    }

}
