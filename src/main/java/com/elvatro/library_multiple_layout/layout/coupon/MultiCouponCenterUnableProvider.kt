/*
 * Binds one coupon-center row for a coupon that can no longer be taken, from a
 * CouponCenterWaitObtainBean. The right side shows the title with image tags and the subtitle. The
 * left side shows an optional type label, the face value and the amount condition.
 */
package com.elvatro.library_multiple_layout.layout.coupon

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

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
import com.elvatro.library_multiple_layout.bean.coupon.CouponCenterWaitObtainBean

class MultiCouponCenterUnableProvider : BaseItemProvider<BaseMultipleLayoutBean>() {
    override val itemViewType: Int get() = MultipleLayoutItemType.MULTIPLE_LAYOUT_COUPON_CENTER_UNABLE
    override val layoutId: Int get() = R.layout.multi_coupon_center_unable

    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        // Any other bean type is skipped, leaving the views as they were last bound.
        if (item is CouponCenterWaitObtainBean) {
            helper.getView<TextView>(R.id.tvItemCouponCenterUnableRightTitle).run {
                text = item.title
                // Image tags are built from the bean's URL list and attached to the title after
                // its text is set.
                addImageTag(item.tagUrlList)
            }

            helper.getView<AppCompatTextView>(R.id.tvCouponCenterCenterUnableLeftType).let {

                it.text = item.tagTitle

                // isNotNullOrEmpty covers both null and blank, so the type label disappears
                // without leaving empty space.
                if (item.tagTitle.isNotNullOrEmpty()) {
                    it.visible()
                } else {
                    it.gone()
                }
            }

            helper.getView<TextView>(R.id.tvItemCouponCenterUnableRightSubtitle).text =
                item.subTitle

            helper.getView<TextView>(R.id.tvItemCouponCenterUnableLeftTitle).run {
                // Same face-value layout as the two-card row, but the amount is drawn at size 30
                // instead of 26. For example "5" as money renders ￥ at 14 then 5 at 30.
                text = if (item.isMoney)
                    SpannableStringHelper(context).append("￥", 14)
                            .append(item.discountMoney, 30).build()
                else
                    SpannableStringHelper(context).append(item.discountMoney, 30)
                            .append("折", 12).build()
            }

            helper.getView<TextView>(R.id.tvItemCouponCenterUnableLeftSubtitle).text =
                item.condition

        }
    }
}
