/*
 * Binds one coupon-center row that shows two coupons side by side, each drawn into its own
 * included card layout. The adapter picks this provider by matching the item view type, then calls
 * convert with a CouponCenterTopThreeBean whose list supplies the first card from index 0 and the
 * second from index 1. Each card gets the same treatment in the same order: tag, face value,
 * amount condition, product title, then an action label whose text and style depend on the
 * coupon's style.
 */
package com.elvatro.library_multiple_layout.layout.coupon

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.common.ext.getDp2px
import com.elvatro.common.ext.visible
import com.elvatro.common.util.SpannableStringHelper
import com.elvatro.common.widget.tagtextview.addTag
import com.elvatro.common.widget.tagtextview.config.TagConfig
import com.elvatro.common.widget.tagtextview.config.Type
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.coupon.CouponCenterTopThreeBean
import com.elvatro.library_multiple_layout.bean.coupon.CouponCenterWaitObtainBean
import com.elvatro.library_multiple_layout.bean.coupon.CouponWaitObtainTypeEnum

class MultiCouponCenterTopTwoProvider : BaseItemProvider<BaseMultipleLayoutBean>() {

    init {
        // Registering both included cards as child-click views makes the adapter's child-click
        // listener fire for a tap anywhere on either card, and the view id tells which coupon was
        // tapped.
        addChildClickViewIds(R.id.includeMultiCouponCenterTopTwoOne)
        addChildClickViewIds(R.id.includeMultiCouponCenterTopTwoTwo)
    }

    /**
     * Must equal the type the adapter's item-type lookup returns for this bean, or the row is
     * never routed here.
     */
    override val itemViewType: Int get() = MultipleLayoutItemType.MULTIPLE_LAYOUT_COUPON_CENTER_TOP_TWO
    override val layoutId: Int get() = R.layout.multi_coupon_center_top_two

    /**
     * The lint suppressions cover the hard-coded Chinese labels and the style resource passed to
     * setTextAppearance.
     */
    @SuppressLint("SetTextI18n", "PrivateResource")
    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        // Beans of any other class are ignored, so a recycled holder keeps whatever it last
        // showed.
        if (item is CouponCenterTopThreeBean) {

            // Both cards reuse the same child ids, so each child is looked up inside its own card
            // rather than through the holder.
            val oneLayout: View = helper.getView(R.id.includeMultiCouponCenterTopTwoOne)
            val twoLayout: View = helper.getView(R.id.includeMultiCouponCenterTopTwoTwo)

            //region 优惠卷标签
            oneLayout.findViewById<TextView>(R.id.tvItemCouponCenterTopThreeTag).run {
                // Reading list[0] and list[1] needs at least two entries; a shorter list throws
                // IndexOutOfBoundsException.
                text = item.list[0].tag
                // TextUtils.isEmpty treats null and "" alike, so the tag shows only when it has
                // text.
                visible(!TextUtils.isEmpty(item.list[0].tag))
            }

            twoLayout.findViewById<TextView>(R.id.tvItemCouponCenterTopThreeTag).run {
                text = item.list[1].tag
                visible(!TextUtils.isEmpty(item.list[1].tag))
            }
            //endregion

            //region 优惠卷面值
            oneLayout.findViewById<TextView>(R.id.tvItemCouponCenterTopThreeTitle).run {
                // Money coupons put a small currency sign before the amount; others put a small
                // discount suffix after it. For example "20" as money gives ￥ at size 14 then 20
                // at size 26, while "8.5" gives 8.5 at 26 then 折 at 12.
                text = if (item.list[0].isMoney)
                    SpannableStringHelper(context).append("￥", 14)
                            .append(item.list[0].discountMoney, 26).build()
                else
                    SpannableStringHelper(context).append(item.list[0].discountMoney, 26)
                            .append("折", 12).build()
            }

            twoLayout.findViewById<TextView>(R.id.tvItemCouponCenterTopThreeTitle).run {
                text = if (item.list[1].isMoney)
                    SpannableStringHelper(context).append("￥", 14)
                            .append(item.list[1].discountMoney, 26).build()
                else
                    SpannableStringHelper(context).append(item.list[1].discountMoney, 26)
                            .append("折", 12).build()
            }
            //endregion

            //region 优惠卷金额条件
            oneLayout.findViewById<TextView>(R.id.tvItemCouponCenterTopThreeSubtitle).text =
                item.list[0].condition

            twoLayout.findViewById<TextView>(R.id.tvItemCouponCenterTopThreeSubtitle).text =
                item.list[1].condition
            //endregion

            //region 商品名称
            oneLayout.findViewById<TextView>(R.id.tvItemCouponCenterTopThreeTips).text =
                item.list[0].title

            twoLayout.findViewById<TextView>(R.id.tvItemCouponCenterTopThreeTips).text =
                item.list[1].title
            //endregion

            //region 操作
            oneLayout.findViewById<TextView>(R.id.tvItemCouponCenterTopThreeOpt).run {
                // The default style is set again on every bind because the TYPE_UNABLE branch
                // swaps in another style. Without this reset, a recycled view would keep the
                // greyed look.
                setTextAppearance(R.style.multi_item_coupon_tv_center_top_two_get_style)
                // Each style sets only the label text, except TYPE_NOTICE and TYPE_UNABLE. Any
                // style not listed leaves the text from the previous bind.
                when (item.list[0].style) {
                    CouponWaitObtainTypeEnum.TYPE_USE -> {
                        text = "去使用"
                    }
                    CouponWaitObtainTypeEnum.TYPE_GET -> {
                        text = "立即领取"
                    }
                    CouponWaitObtainTypeEnum.TYPE_SUITABLE -> {
                        text = "适用商品"
                    }
                    CouponWaitObtainTypeEnum.TYPE_APPOINTMENT -> {
                        text = "已预约"
                    }
                    CouponWaitObtainTypeEnum.TYPE_WAIT -> {
                        text = "待开抢"
                    }
                    CouponWaitObtainTypeEnum.TYPE_NOTICE -> {
                        text = "提醒我"
                        // Builds an image tag from the brown notice drawable, 16 dp wide and 17 dp
                        // high with a 1 dp gap to the text, and attaches it to the label through
                        // addTag.
                        TagConfig(Type.IMAGE).let {
                            it.imageResource = R.drawable.multi_icon_coupon_notice_brown
                            it.drawableZoomType = 1
                            it.imageHeight = 17.getDp2px()
                            it.imageWidth = 16.getDp2px()
                            it.textMarginImage = 1.getDp2px()
                            it.position = 0
                            addTag(it)
                        }
                    }
                    CouponWaitObtainTypeEnum.TYPE_UNABLE -> {
                        // Set before the text so the unavailable style overrides the default style
                        // applied above.
                        setTextAppearance(R.style.multi_item_coupon_tv_center_top_three_unable_style)
                        text = "已抢光"
                    }
                    else -> {}
                }
            }

            twoLayout.findViewById<TextView>(R.id.tvItemCouponCenterTopThreeOpt).run {
                // Same reset as the first card; both cards must stay in step, so any change to one
                // branch list belongs in both.
                setTextAppearance(R.style.multi_item_coupon_tv_center_top_two_get_style)
                when (item.list[1].style) {
                    CouponWaitObtainTypeEnum.TYPE_USE -> {
                        text = "去使用"
                    }
                    CouponWaitObtainTypeEnum.TYPE_GET -> {
                        text = "立即领取"
                    }
                    CouponWaitObtainTypeEnum.TYPE_SUITABLE -> {
                        text = "适用商品"
                    }
                    CouponWaitObtainTypeEnum.TYPE_APPOINTMENT -> {
                        text = "已预约"
                    }
                    CouponWaitObtainTypeEnum.TYPE_WAIT -> {
                        text = "待开抢"
                    }
                    CouponWaitObtainTypeEnum.TYPE_NOTICE -> {
                        text = "提醒我"
                        TagConfig(Type.IMAGE).let {
                            it.imageResource = R.drawable.multi_icon_coupon_notice_brown
                            it.drawableZoomType = 1
                            it.imageHeight = 17.getDp2px()
                            it.imageWidth = 16.getDp2px()
                            it.textMarginImage = 1.getDp2px()
                            it.position = 0
                            addTag(it)
                        }
                    }
                    CouponWaitObtainTypeEnum.TYPE_UNABLE -> {
                        setTextAppearance(R.style.multi_item_coupon_tv_center_top_three_unable_style)
                        text = "已抢光"
                    }
                    else -> {}
                }
            }
            //endregion

        }
    }

}
