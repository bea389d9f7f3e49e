/*
 * Binds one coupon row in a multi-type list. The adapter routes items of
 * MULTIPLE_LAYOUT_BRAND_COUPON_LIST to this provider and inflates multi_goods_coupon_obtain for
 * them. convert then resets the row's padding and margins and fills the left side with the coupon
 * type and discount. It fills the right side with the name, tags and validity text, and styles the
 * action button by status. Taps on that button go to the adapter's child click listener, not to
 * this class.
 */
package com.elvatro.library_multiple_layout.layout.brand

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.common.ext.dp2px
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.visible
import com.elvatro.common.util.SpannableStringHelper
import com.elvatro.common.widget.tagtextview.addImageTag
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.brand.BrandCouponListBean

class MultipleBrandCouponListProvider : BaseItemProvider<BaseMultipleLayoutBean>() {
    /**
     * Registering the id makes taps on the action button reach the adapter's child click listener.
     */
    init {
        addChildClickViewIds(
            R.id.tvItemGoodsCouponRightOpt
        )
    }

    override val itemViewType: Int
        get() = MultipleLayoutItemType.MULTIPLE_LAYOUT_BRAND_COUPON_LIST

    override val layoutId: Int
        get() = R.layout.multi_goods_coupon_obtain

    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        // Items of any other class are skipped, so the row keeps whatever a previous bind set.
        if (item is BrandCouponListBean) {
            // Rows are recycled, so the padding is set on every bind: 10dp on the left, top and
            // right, and none at the bottom.
            helper.getView<ConstraintLayout>(R.id.clItem).setPadding(10.dp2px, 10.dp2px, 10.dp2px, 0)
            val fl = helper.getView<ConstraintLayout>(R.id.clItem).layoutParams
            // The cast requires clItem's layout params to be RecyclerView.LayoutParams, which
            // holds when clItem is the row's root view.
            val margins = fl as RecyclerView.LayoutParams
            margins.setMargins(10.dp2px, 0, 10.dp2px, 0)
            // Assigning the params back is what makes the new margins take effect in the next
            // layout.
            helper.getView<ConstraintLayout>(R.id.clItem).layoutParams = margins
            //左侧文本
            helper.getView<TextView>(R.id.tvItemGoodsCouponLeftTag).text = item.couponTypeValue
            // The tag is shown only when couponTypeValue passes isNotNullOrEmpty.
            helper.getView<View>(R.id.tvItemGoodsCouponLeftTag).visible(
                item.couponTypeValue.isNotNullOrEmpty()
            )

            val tvItemGoodsCouponLeftContent1 = helper.getView<TextView>(R.id.tvItemGoodsCouponLeftContent1)
            // With discountType 1, a discount "20" becomes "￥20", with the sign at size 14 and the
            // amount at 30. Any other type turns "8.5" into "8.5折", with the amount at 28 and the
            // suffix at 12.
            if (item.discountType == 1) {
                //1:价格  2：折扣
                val spannableStringHelper1 = SpannableStringHelper(tvItemGoodsCouponLeftContent1.context)
                tvItemGoodsCouponLeftContent1.text =
                    spannableStringHelper1.append("￥", 14).append(item.discount, 30).build()
            } else {
                val spannableStringHelper2 = SpannableStringHelper(tvItemGoodsCouponLeftContent1.context)
                tvItemGoodsCouponLeftContent1.text = spannableStringHelper2.append(item.discount, 28).append("折", 12)
                    .build()
            }

            val tvItemGoodsCouponLeftContent2 = helper.getView<TextView>(R.id.tvItemGoodsCouponLeftContent2)
            // TextUtils.isEmpty is true for null or "", and gone removes the view from layout so
            // it leaves no gap.
            if (TextUtils.isEmpty(item.thresholdMsg)) {
                tvItemGoodsCouponLeftContent2.gone()
            } else {
                tvItemGoodsCouponLeftContent2.text = item.thresholdMsg
                tvItemGoodsCouponLeftContent2.visible()
            }

            val tvItemGoodsCouponRightContent3 = helper.getView<TextView>(R.id.tvItemGoodsCouponRightContent3)
            // Uses the same empty check and hiding as the threshold text above.
            if (TextUtils.isEmpty(item.maxDiscountMsg)) {
                tvItemGoodsCouponRightContent3.gone()
            } else {
                tvItemGoodsCouponRightContent3.text = item.maxDiscountMsg
                tvItemGoodsCouponRightContent3.visible()
            }

            //右侧文本
            val tvItemGoodsCouponRightContent1 = helper.getView<TextView>(R.id.tvItemGoodsCouponRightContent1)
            tvItemGoodsCouponRightContent1.text = item.couponName
            // Image tags are added after the name text has been set.
            tvItemGoodsCouponRightContent1.addImageTag(item.tagUrlList)

            helper.getView<TextView>(R.id.tvItemGoodsCouponRightContent2).text = item.effectiveTimeMsg

            val tvItemGoodsCouponRightOpt = helper.getView<TextView>(R.id.tvItemGoodsCouponRightOpt)
            //1-立即领取 2-去使用 3-继续领取
            when (item.status) {
                1 -> {
                    tvItemGoodsCouponRightOpt.text = "立即领取"
                    tvItemGoodsCouponRightOpt.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_f40f0f)
                    // The single-argument setTextAppearance exists from API 23.
                    tvItemGoodsCouponRightOpt.setTextAppearance(R.style.multi_goods_coupon_get_style)
                }
                2 -> {
                    tvItemGoodsCouponRightOpt.text = "去使用"
                    tvItemGoodsCouponRightOpt.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_white_stroke_red)
                    tvItemGoodsCouponRightOpt.setTextAppearance(R.style.multi_goods_coupon_obtained_style)
                }
                // Status 3 uses the same background and style as status 1; only the label differs.
                3 -> {
                    tvItemGoodsCouponRightOpt.text = "继续领取"
                    tvItemGoodsCouponRightOpt.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_f40f0f)
                    tvItemGoodsCouponRightOpt.setTextAppearance(R.style.multi_goods_coupon_get_style)
                }
                else -> tvItemGoodsCouponRightOpt.text = ""
            }
        }
    }
}
