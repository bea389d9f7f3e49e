/*
 * Binds a single coupon card in a multi-type RecyclerView list. The adapter picks this provider by
 * itemViewType, inflates layoutId and calls convert on each bind. convert reads only the first
 * entry of a CouponCenterTopThreeBean's list and writes its tag, formatted amount, condition,
 * title, subtitle and action button into the inflated layout. The entry's style sets the action
 * button's text appearance, label and background, and in the notice case it also adds a leading
 * image tag. The card container is registered as a child-click target, and items of any other bean
 * type are left unbound.
 */
package com.elvatro.library_multiple_layout.layout.coupon

import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.common.ext.dp2px
import com.elvatro.common.ext.visible
import com.elvatro.common.util.SpannableStringHelper
import com.elvatro.common.widget.tagtextview.addImageTag
import com.elvatro.common.widget.tagtextview.addTag
import com.elvatro.common.widget.tagtextview.config.TagConfig
import com.elvatro.common.widget.tagtextview.config.Type
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.coupon.CouponCenterTopThreeBean
import com.elvatro.library_multiple_layout.bean.coupon.CouponWaitObtainTypeEnum

/**
 * 券中心：1个
 *
 */
class MultiCouponCenterTopOneProvider :
    BaseItemProvider<BaseMultipleLayoutBean>() {

    /**
     * Registering the container id lets the adapter's child-click listener receive taps on the
     * whole card. The id must name a view that exists in layoutId.
     */
    init {
        addChildClickViewIds(R.id.includeMultiCouponCenterTopOneOne)
    }

    override val layoutId: Int
        get() = R.layout.multi_coupon_center_top_one

    /**
     * When item is a CouponCenterTopThreeBean, item.list must have at least one entry, or the
     * indexing below throws. Entries past index 0 are ignored. Every view is rewritten on each
     * bind because the holder is reused from earlier rows; the one exception is the unmatched
     * style case noted below.
     */
    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        if (item is CouponCenterTopThreeBean) {
            val tvItemCouponCenterTopThreeTag = helper.getView<TextView>(R.id.tvItemCouponCenterTopThreeTag)
            tvItemCouponCenterTopThreeTag.text = item.list[0].tag
            // TextUtils.isEmpty treats null and "" alike, so either value gives visible(false),
            // while any non-empty tag gives visible(true).
            tvItemCouponCenterTopThreeTag.visible(!TextUtils.isEmpty(item.list[0].tag))

            val tvItemCouponCenterTopThreeTitle = helper.getView<TextView>(R.id.tvItemCouponCenterTopThreeTitle)
            // A money coupon puts the currency sign before the amount, and any other coupon puts
            // the discount suffix after it. The number passed with each piece goes to
            // SpannableStringHelper.append: 26 for the amount, 14 for the sign and 12 for the
            // suffix. For example, discountMoney "5" builds "￥5" when isMoney is true and "5折"
            // when it is false.
            tvItemCouponCenterTopThreeTitle.text = if (item.list[0].isMoney) {
                SpannableStringHelper(tvItemCouponCenterTopThreeTitle.context)
                    .append("￥", 14)
                    .append(item.list[0].discountMoney, 26)
                    .build()
            } else {
                SpannableStringHelper(tvItemCouponCenterTopThreeTitle.context)
                    .append(item.list[0].discountMoney, 26)
                    .append("折", 12)
                    .build()
            }

            val tvItemCouponCenterTopThreeSubtitle =
                helper.getView<TextView>(R.id.tvItemCouponCenterTopThreeSubtitle)
            tvItemCouponCenterTopThreeSubtitle.text = item.list[0].condition

            val tvItemCouponCenterTopThreeTips =
                helper.getView<TextView>(R.id.tvItemCouponCenterTopThreeTips)
            tvItemCouponCenterTopThreeTips.text = item.list[0].title
            tvItemCouponCenterTopThreeTips.addImageTag(item.list[0].tagUrlList)

            val tvCouponTime = helper.getView<TextView>(R.id.tvCouponTime)
            tvCouponTime.text = item.list[0].subTitle

            val tvItemCouponCenterTopThreeOpt =
                helper.getView<TextView>(R.id.tvItemCouponCenterTopThreeOpt)
            // Each branch sets appearance, label and background together, so a reused button does
            // not keep another style's look. A style that matches no branch falls into the empty
            // else and keeps whatever the previous bind left.
            when (item.list[0].style) {
                CouponWaitObtainTypeEnum.TYPE_USE -> {//去使用
                    tvItemCouponCenterTopThreeOpt.setTextAppearance(R.style.multi_item_coupon_tv_center_top_three_use_style)
                    tvItemCouponCenterTopThreeOpt.text = "去使用"
                    tvItemCouponCenterTopThreeOpt.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_stroke_f40f0f)
                }

                CouponWaitObtainTypeEnum.TYPE_GET -> {//立即领取
                    tvItemCouponCenterTopThreeOpt.setTextAppearance(R.style.multi_item_coupon_tv_center_top_three_get_style)
                    tvItemCouponCenterTopThreeOpt.text = "立即领取"
                    tvItemCouponCenterTopThreeOpt.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_f40f0f)
                }

                CouponWaitObtainTypeEnum.TYPE_SUITABLE -> {//适用商品
                    tvItemCouponCenterTopThreeOpt.setTextAppearance(R.style.multi_item_coupon_tv_center_top_three_suitable_style)
                    tvItemCouponCenterTopThreeOpt.text = "适用商品"
                    tvItemCouponCenterTopThreeOpt.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_stroke_f40f0f)
                }

                CouponWaitObtainTypeEnum.TYPE_APPOINTMENT -> {//已预约
                    tvItemCouponCenterTopThreeOpt.setTextAppearance(R.style.multi_item_coupon_tv_center_top_three_appointment_style)
                    tvItemCouponCenterTopThreeOpt.text = "已预约"
                    tvItemCouponCenterTopThreeOpt.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_stroke_f40f0f)
                }

                CouponWaitObtainTypeEnum.TYPE_WAIT -> {//待开抢
                    tvItemCouponCenterTopThreeOpt.setTextAppearance(R.style.multi_item_coupon_tv_center_top_three_wait_style)
                    tvItemCouponCenterTopThreeOpt.text = "待开抢"
                    tvItemCouponCenterTopThreeOpt.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_stroke_f40f0f)
                }

                CouponWaitObtainTypeEnum.TYPE_NOTICE -> {//提醒我
                    tvItemCouponCenterTopThreeOpt.setTextAppearance(R.style.multi_item_coupon_tv_center_top_three_notice_style)
                    tvItemCouponCenterTopThreeOpt.text = "提醒我"
                    // Only this branch adds an image tag: the white notice icon, 14 by 14 via
                    // dp2px, at position 0, with a 4 gap to the text.
                    val config = TagConfig(Type.IMAGE).apply {
                        imageResource = R.drawable.multi_icon_coupon_notice_white
                        drawableZoomType = 1
                        imageHeight = 14.dp2px
                        imageWidth = 14.dp2px
                        textMarginImage = 4.dp2px
                        position = 0
                    }
                    tvItemCouponCenterTopThreeOpt.addTag(config)
                    // Only TYPE_GET and TYPE_NOTICE use this solid background; every other matched
                    // style uses the stroked drawable.
                    tvItemCouponCenterTopThreeOpt.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_f40f0f)
                }

                CouponWaitObtainTypeEnum.TYPE_UNABLE -> {//已抢光
                    tvItemCouponCenterTopThreeOpt.setTextAppearance(R.style.multi_item_coupon_tv_center_top_three_unable_style)
                    tvItemCouponCenterTopThreeOpt.text = "已抢光"
                    tvItemCouponCenterTopThreeOpt.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_stroke_f40f0f)
                }
                else -> {}
            }
        }
    }

    /**
     * The adapter chooses between this provider and the three-card one by this value alone, since
     * both bind the same CouponCenterTopThreeBean class.
     */
    override val itemViewType: Int
        get() = MultipleLayoutItemType.MULTIPLE_LAYOUT_COUPON_CENTER_TOP_ONE
}
