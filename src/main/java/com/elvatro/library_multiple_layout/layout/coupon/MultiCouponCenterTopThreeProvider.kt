/*
 * Binds a row of three coupon cards in a multi-type RecyclerView list. Each card is an included
 * copy of the same sub-layout, so the same child ids are looked up inside three different
 * containers. convert takes the first three entries of a CouponCenterTopThreeBean's list, with
 * entry i filling card i, and writes tag, amount, condition, title and action label into each
 * card. Each action button is first reset to one shared text appearance, and then the entry's
 * style picks its label. The sold-out style also overrides that appearance, and the notice style
 * adds a brown image tag. The three containers are registered as child-click targets so the
 * adapter can tell which card was tapped by its view id.
 */
package com.elvatro.library_multiple_layout.layout.coupon

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.common.ext.dp2px
import com.elvatro.common.ext.visible
import com.elvatro.common.util.SpannableStringHelper
import com.elvatro.common.widget.tagtextview.addTag
import com.elvatro.common.widget.tagtextview.config.TagConfig
import com.elvatro.common.widget.tagtextview.config.Type
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.coupon.CouponCenterTopThreeBean
import com.elvatro.library_multiple_layout.bean.coupon.CouponWaitObtainTypeEnum

/**
 * 券中心：3个
 *
 */
class MultiCouponCenterTopThreeProvider :
    BaseItemProvider<BaseMultipleLayoutBean>() {

    /**
     * Using three distinct ids lets the adapter's child-click callback tell the cards apart. Each
     * id must match one of the include containers looked up in convert.
     */
    init {
        addChildClickViewIds(R.id.includeMultiCouponCenterTopThreeOne)
        addChildClickViewIds(R.id.includeMultiCouponCenterTopThreeTwo)
        addChildClickViewIds(R.id.includeMultiCouponCenterTopThreeThree)
    }

    override val layoutId: Int
        get() = R.layout.multi_coupon_center_top_three

    /**
     * A CouponCenterTopThreeBean must have at least three entries in its list, or the indexing
     * below throws. Entries past index 2 are ignored, and other bean types bind nothing.
     */
    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        if (item is CouponCenterTopThreeBean) {
            // The containers hold identical children, so the child views are found through
            // findViewById on each container. A lookup on the holder would return only the first
            // match across all three cards.
            val includeMultiCouponCenterTopThreeOne =
                helper.getView<View>(R.id.includeMultiCouponCenterTopThreeOne)
            val includeMultiCouponCenterTopThreeTwo =
                helper.getView<View>(R.id.includeMultiCouponCenterTopThreeTwo)
            val includeMultiCouponCenterTopThreeThree =
                helper.getView<View>(R.id.includeMultiCouponCenterTopThreeThree)

            val itemOneTvItemCouponCenterTopThreeTag =
                includeMultiCouponCenterTopThreeOne.findViewById<TextView>(R.id.tvItemCouponCenterTopThreeTag)
            itemOneTvItemCouponCenterTopThreeTag.text = item.list[0].tag
            // TextUtils.isEmpty treats null and "" alike, so the tag is hidden for either value
            // and shown for any non-empty string. The same rule applies to cards two and three.
            itemOneTvItemCouponCenterTopThreeTag.visible(!TextUtils.isEmpty(item.list[0].tag))

            val itemTwoTvItemCouponCenterTopThreeTag =
                includeMultiCouponCenterTopThreeTwo.findViewById<TextView>(R.id.tvItemCouponCenterTopThreeTag)
            itemTwoTvItemCouponCenterTopThreeTag.text = item.list[1].tag
            itemTwoTvItemCouponCenterTopThreeTag.visible(!TextUtils.isEmpty(item.list[1].tag))

            val itemThreeTvItemCouponCenterTopThreeTag =
                includeMultiCouponCenterTopThreeThree.findViewById<TextView>(R.id.tvItemCouponCenterTopThreeTag)
            itemThreeTvItemCouponCenterTopThreeTag.text = item.list[2].tag
            itemThreeTvItemCouponCenterTopThreeTag.visible(!TextUtils.isEmpty(item.list[2].tag))

            val itemOneTvItemCouponCenterTopThreeTitle =
                includeMultiCouponCenterTopThreeOne.findViewById<TextView>(R.id.tvItemCouponCenterTopThreeTitle)
            // A money coupon gets the currency sign before the amount; any other coupon gets the
            // discount suffix after it. The sizes passed to append are 14, 26 and 12 for sign,
            // amount and suffix. For example, discountMoney "8" builds "￥8" when isMoney is true
            // and "8折" otherwise.
            itemOneTvItemCouponCenterTopThreeTitle.text = if (item.list[0].isMoney) {
                SpannableStringHelper(itemOneTvItemCouponCenterTopThreeTitle.context)
                    .append("￥", 14)
                    .append(item.list[0].discountMoney, 26)
                    .build()
            } else {
                SpannableStringHelper(itemOneTvItemCouponCenterTopThreeTitle.context)
                    .append(item.list[0].discountMoney, 26)
                    .append("折", 12)
                    .build()
            }

            val itemTwoTvItemCouponCenterTopThreeTitle =
                includeMultiCouponCenterTopThreeTwo.findViewById<TextView>(R.id.tvItemCouponCenterTopThreeTitle)
            // Same formatting as card one, applied to entry 1.
            itemTwoTvItemCouponCenterTopThreeTitle.text = if (item.list[1].isMoney) {
                SpannableStringHelper(itemTwoTvItemCouponCenterTopThreeTitle.context)
                    .append("￥", 14)
                    .append(item.list[1].discountMoney, 26).build()
            } else {
                SpannableStringHelper(itemTwoTvItemCouponCenterTopThreeTitle.context)
                    .append(item.list[1].discountMoney, 26)
                    .append("折", 12)
                    .build()
            }

            val itemThreeTvItemCouponCenterTopThreeTitle =
                includeMultiCouponCenterTopThreeThree.findViewById<TextView>(R.id.tvItemCouponCenterTopThreeTitle)
            // Same formatting, applied to entry 2.
            itemThreeTvItemCouponCenterTopThreeTitle.text = if (item.list[2].isMoney) {
                SpannableStringHelper(itemThreeTvItemCouponCenterTopThreeTitle.context)
                    .append("￥", 14)
                    .append(item.list[2].discountMoney, 26).build()
            } else {
                SpannableStringHelper(itemThreeTvItemCouponCenterTopThreeTitle.context)
                    .append(item.list[2].discountMoney, 26)
                    .append("折", 12)
                    .build()
            }

            val itemOneTvItemCouponCenterTopThreeSubtitle =
                includeMultiCouponCenterTopThreeOne.findViewById<TextView>(R.id.tvItemCouponCenterTopThreeSubtitle)
            // Each entry's condition goes to its card's subtitle view, and each entry's title goes
            // to its tips view below.
            itemOneTvItemCouponCenterTopThreeSubtitle.text = item.list[0].condition

            val itemTwoTvItemCouponCenterTopThreeSubtitle =
                includeMultiCouponCenterTopThreeTwo.findViewById<TextView>(R.id.tvItemCouponCenterTopThreeSubtitle)
            itemTwoTvItemCouponCenterTopThreeSubtitle.text = item.list[1].condition

            val itemThreeTvItemCouponCenterTopThreeSubtitle =
                includeMultiCouponCenterTopThreeThree.findViewById<TextView>(R.id.tvItemCouponCenterTopThreeSubtitle)
            itemThreeTvItemCouponCenterTopThreeSubtitle.text = item.list[2].condition

            val itemOneTvItemCouponCenterTopThreeTips =
                includeMultiCouponCenterTopThreeOne.findViewById<TextView>(R.id.tvItemCouponCenterTopThreeTips)
            itemOneTvItemCouponCenterTopThreeTips.text = item.list[0].title


            val itemTwoTvItemCouponCenterTopThreeTips =
                includeMultiCouponCenterTopThreeTwo.findViewById<TextView>(R.id.tvItemCouponCenterTopThreeTips)
            itemTwoTvItemCouponCenterTopThreeTips.text = item.list[1].title

            val itemThreeTvItemCouponCenterTopThreeTips =
                includeMultiCouponCenterTopThreeThree.findViewById<TextView>(R.id.tvItemCouponCenterTopThreeTips)
            itemThreeTvItemCouponCenterTopThreeTips.text = item.list[2].title

            val tvItemCouponCenterTopThreeOptOne =
                includeMultiCouponCenterTopThreeOne.findViewById<TextView>(R.id.tvItemCouponCenterTopThreeOpt)
            // Resetting to the shared appearance before the when undoes a sold-out style left on
            // this reused view by an earlier bind. Only TYPE_UNABLE overrides the reset
            // afterwards.
            tvItemCouponCenterTopThreeOptOne.setTextAppearance(R.style.multi_item_coupon_tv_center_top_two_get_style)
            // The branches change only the label, plus an icon or an appearance in two cases, and
            // never the background, which therefore comes from the layout. A style that matches no
            // branch keeps the label from the previous bind.
            when (item.list[0].style) {
                CouponWaitObtainTypeEnum.TYPE_USE -> {//去使用
                    tvItemCouponCenterTopThreeOptOne.text = "去使用"
                }

                CouponWaitObtainTypeEnum.TYPE_GET -> {//立即领取
                    tvItemCouponCenterTopThreeOptOne.text = "立即领取"
                }

                CouponWaitObtainTypeEnum.TYPE_SUITABLE -> {//适用商品
                    tvItemCouponCenterTopThreeOptOne.text = "适用商品"
                }

                CouponWaitObtainTypeEnum.TYPE_APPOINTMENT -> {//已预约
                    tvItemCouponCenterTopThreeOptOne.text = "已预约"
                }

                CouponWaitObtainTypeEnum.TYPE_WAIT -> {//待开抢
                    tvItemCouponCenterTopThreeOptOne.text = "待开抢"
                }

                CouponWaitObtainTypeEnum.TYPE_NOTICE -> {//提醒我
                    tvItemCouponCenterTopThreeOptOne.text = "提醒我"
                    // This notice icon is brown, 16 wide and 17 high via dp2px, with a 1 gap to
                    // the text, at position 0 before the label.
                    val config = TagConfig(Type.IMAGE).apply {
                        imageResource = R.drawable.multi_icon_coupon_notice_brown
                        drawableZoomType = 1
                        imageHeight = 17.dp2px
                        imageWidth = 16.dp2px
                        textMarginImage = 1.dp2px
                        position = 0
                    }
                    tvItemCouponCenterTopThreeOptOne.addTag(config)
                }

                CouponWaitObtainTypeEnum.TYPE_UNABLE -> {//已抢光
                    // This call runs after the shared appearance, so the unable style's attributes
                    // replace the shared ones for this button.
                    tvItemCouponCenterTopThreeOptOne.setTextAppearance(R.style.multi_item_coupon_tv_center_top_three_unable_style)
                    tvItemCouponCenterTopThreeOptOne.text = "已抢光"
                }
                else -> {}
            }

            val tvItemCouponCenterTopThreeOptTwo =
                includeMultiCouponCenterTopThreeTwo.findViewById<TextView>(R.id.tvItemCouponCenterTopThreeOpt)
            // Same reset-then-choose steps as card one, driven by entry 1.
            tvItemCouponCenterTopThreeOptTwo.setTextAppearance(R.style.multi_item_coupon_tv_center_top_two_get_style)
            when (item.list[1].style) {
                CouponWaitObtainTypeEnum.TYPE_USE -> {//去使用
                    tvItemCouponCenterTopThreeOptTwo.text = "去使用"
                }

                CouponWaitObtainTypeEnum.TYPE_GET -> {//立即领取
                    tvItemCouponCenterTopThreeOptTwo.text = "立即领取"
                }

                CouponWaitObtainTypeEnum.TYPE_SUITABLE -> {//适用商品
                    tvItemCouponCenterTopThreeOptTwo.text = "适用商品"
                }

                CouponWaitObtainTypeEnum.TYPE_APPOINTMENT -> {//已预约
                    tvItemCouponCenterTopThreeOptTwo.text = "已预约"
                }

                CouponWaitObtainTypeEnum.TYPE_WAIT -> {//待开抢
                    tvItemCouponCenterTopThreeOptTwo.text = "待开抢"
                }

                CouponWaitObtainTypeEnum.TYPE_NOTICE -> {//提醒我
                    tvItemCouponCenterTopThreeOptTwo.text = "提醒我"
                    val config = TagConfig(Type.IMAGE).apply {
                        imageResource = R.drawable.multi_icon_coupon_notice_brown
                        drawableZoomType = 1
                        imageHeight = 17.dp2px
                        imageWidth = 16.dp2px
                        textMarginImage = 1.dp2px
                        position = 0
                    }
                    tvItemCouponCenterTopThreeOptTwo.addTag(config)
                }

                CouponWaitObtainTypeEnum.TYPE_UNABLE -> {//已抢光
                    tvItemCouponCenterTopThreeOptTwo.setTextAppearance(R.style.multi_item_coupon_tv_center_top_three_unable_style)
                    tvItemCouponCenterTopThreeOptTwo.text = "已抢光"
                }
                else -> {}
            }

            val tvItemCouponCenterTopThreeOptThree =
                includeMultiCouponCenterTopThreeThree.findViewById<TextView>(R.id.tvItemCouponCenterTopThreeOpt)
            // Same reset-then-choose steps, driven by entry 2.
            tvItemCouponCenterTopThreeOptThree.setTextAppearance(R.style.multi_item_coupon_tv_center_top_two_get_style)
            when (item.list[2].style) {
                CouponWaitObtainTypeEnum.TYPE_USE -> {//去使用
                    tvItemCouponCenterTopThreeOptThree.text = "去使用"
                }

                CouponWaitObtainTypeEnum.TYPE_GET -> {//立即领取
                    tvItemCouponCenterTopThreeOptThree.text = "立即领取"
                }

                CouponWaitObtainTypeEnum.TYPE_SUITABLE -> {//适用商品
                    tvItemCouponCenterTopThreeOptThree.text = "适用商品"
                }

                CouponWaitObtainTypeEnum.TYPE_APPOINTMENT -> {//已预约
                    tvItemCouponCenterTopThreeOptThree.text = "已预约"
                }

                CouponWaitObtainTypeEnum.TYPE_WAIT -> {//待开抢
                    tvItemCouponCenterTopThreeOptThree.text = "待开抢"
                }

                CouponWaitObtainTypeEnum.TYPE_NOTICE -> {//提醒我
                    tvItemCouponCenterTopThreeOptThree.text = "提醒我"
                    val config = TagConfig(Type.IMAGE).apply {
                        imageResource = R.drawable.multi_icon_coupon_notice_brown
                        drawableZoomType = 1
                        imageHeight = 17.dp2px
                        imageWidth = 16.dp2px
                        textMarginImage = 1.dp2px
                        position = 0
                    }
                    tvItemCouponCenterTopThreeOptThree.addTag(config)
                }

                CouponWaitObtainTypeEnum.TYPE_UNABLE -> {//已抢光
                    tvItemCouponCenterTopThreeOptThree.setTextAppearance(R.style.multi_item_coupon_tv_center_top_three_unable_style)
                    tvItemCouponCenterTopThreeOptThree.text = "已抢光"
                }
                else -> {}
            }
        }
    }

    /**
     * The adapter routes an item here only when its type equals this value. This is what separates
     * the three-card row from the single-card provider, which binds the same bean class.
     */
    override val itemViewType: Int
        get() = MultipleLayoutItemType.MULTIPLE_LAYOUT_COUPON_CENTER_TOP_THREE
}
