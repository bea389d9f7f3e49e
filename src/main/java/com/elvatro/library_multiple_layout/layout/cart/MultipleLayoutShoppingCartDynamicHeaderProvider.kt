/*
 * Binds the dynamic header row of a cart group, filling a ShoppingCartDynamicHeaderBean into a
 * layout with a three-state select icon, tip text and tag image, an optional link button and an
 * optional bonus section with up to three goods thumbnails. Each part is shown or hidden from
 * string flags in the bean: selected, ext_button.targetType and target, and bonusGroup.isShow.
 * Taps on the select icon and the bonus area go to the owning adapter. Taps on viewCollect are
 * handled here: a tracking event is logged, and then the button's target is opened through
 * jumpHanlder. Colours come from RGB strings in the bean, so each must be a string that
 * Color.parseColor accepts.
 */
package com.elvatro.library_multiple_layout.layout.cart

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quick.qt.analytics.QtTrackAgent
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.ext.dp2px
import com.elvatro.common.ext.jumpHanlder
import com.elvatro.common.ext.toHalfWidth
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.util.ImageUtil
import com.elvatro.common.widget.FontIconView
import com.elvatro.common.widget.tagtextview.setColoredText
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.cart.ShoppingCartDynamicHeaderBean

import java.util.HashMap

class MultipleLayoutShoppingCartDynamicHeaderProvider : BaseItemProvider<BaseMultipleLayoutBean>() {
    /**
     * Registered once per provider instance; the adapter's child-click listener receives these
     * taps.
     */
    init {
        addChildClickViewIds(R.id.ivActivitySelect)
        addChildClickViewIds(R.id.rlEnjoy)
    }

    override val itemViewType: Int
        get() = MultipleLayoutItemType.MULTIPE_LAYOUT_CART_ITEM_DYNAMIC_HEADER

    override val layoutId: Int
        get() = R.layout.multiplelayout_cart_collect_top_item

    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        if (item is ShoppingCartDynamicHeaderBean) {
            // There are three icon states: "1" selected, "-1" disabled, and any other value,
            // including null or "", unselected.
            if (TextUtils.equals(item.selected, "1")) {
                helper.getView<ImageView>(R.id.ivActivitySelect)
                    .setImageResource(R.drawable.common_selected)
            } else  if (TextUtils.equals(item.selected, "-1")){
                helper.getView<ImageView>(R.id.ivActivitySelect)
                    .setImageResource(R.drawable.common_unable_selected)
            } else {
                helper.getView<ImageView>(R.id.ivActivitySelect)
                    .setImageResource(R.drawable.common_no_selected_c4c4c4)
            }
            // The tip text is passed through toHalfWidth before setColoredText renders it.
            helper.getView<TextView>(R.id.tvCollectMsg).setColoredText(item.tips_word.toHalfWidth())
            // The tag image is loaded into ivCollectImg, with 14 dp converted to pixels and passed
            // as a float.
            ImageUtil.showPic(
                context,
                item.tips_tag,
                helper.getView<ImageView>(R.id.ivCollectImg),
                14.dp2px.toFloat()
            )
            // The button group shows only when targetType is exactly "h5_url" and target is not
            // null or empty; every other case hides it, so a recycled row does not keep an old
            // button.
            if (!TextUtils.isEmpty(item.ext_button.targetType)&&TextUtils.equals(item.ext_button.targetType, "h5_url")){
                if (!TextUtils.isEmpty(item.ext_button.target)){
                    helper.getView<Group>(R.id.groupCollect).visibility= View.VISIBLE
                    helper.getView<TextView>(R.id.tvCollect).text=item.ext_button.word
                    // Color.parseColor throws IllegalArgumentException on a string it cannot
                    // parse, so wordRGB must hold a valid colour whenever this branch runs.
                    helper.getView<TextView>(R.id.tvCollect)
                        .setTextColor(Color.parseColor((item.ext_button.wordRGB)))
                    helper.getView<FontIconView>(R.id.ivArrow)
                        .setTextColor(Color.parseColor((item.ext_button.wordRGB)))
                }else{
                    helper.getView<Group>(R.id.groupCollect).visibility= View.GONE
                }
            }else{
                helper.getView<Group>(R.id.groupCollect).visibility= View.GONE
            }
            // The listener is set on every bind and replaces the previous one, so it always holds
            // the bean that is currently bound. It is attached even when the button group is
            // hidden.
            helper.getView<View>(R.id.viewCollect).setOnClickListener { view ->

                val properties: MutableMap<String, Any> = HashMap()
                properties["clk_type"] = item.ext_button.word
                // The click event is logged with the button word as clk_type and the cart page
                // name. This runs before the jump, so the event is recorded even if the jump
                // leaves the screen.
                QtTrackAgent.onEventObject(
                    context, "cp_special_botton_clk", properties,PageEnum.cart_page.toString())

                item.ext_button.target.jumpHanlder(context)
                ClickTracker.trackViewOnClick(view)
            }
            // The bonus section shows only when isShow is "1"; its title, word and colours are set
            // only in that case.
            if (TextUtils.equals(item.bonusGroup.isShow,"1")){
                helper.getView<RelativeLayout>(R.id.rlEnjoy).visibility= View.VISIBLE
                helper.getView<TextView>(R.id.tvEnjotTitle).text=item.bonusGroup.title
                helper.getView<TextView>(R.id.tvCollectEnjoy).text=item.bonusGroup.word
                // The text and the arrow icon both take the same wordRGB, so an invalid value
                // throws here as well.
                helper.getView<TextView>(R.id.tvCollectEnjoy)
                    .setTextColor(Color.parseColor((item.bonusGroup.wordRGB)))
                helper.getView<FontIconView>(R.id.ivArrowEnjoy)
                    .setTextColor(Color.parseColor((item.bonusGroup.wordRGB)))
            }else{
                helper.getView<RelativeLayout>(R.id.rlEnjoy).visibility= View.GONE
            }
            // All three thumbnails are hidden first and then only the needed ones are shown again;
            // otherwise a recycled holder that showed three would keep stale images when the list
            // now has one. The thumbnail strip depends only on the list size, not on isShow.
            if (item.bonusGroup.selectedBonusGoodsImageList.size > 0) {
                helper.getView<LinearLayout>(R.id.llEnjoy).visibility = View.VISIBLE
                helper.getView<ImageView>(R.id.ivEnjoy1).visibility = View.GONE
                helper.getView<ImageView>(R.id.ivEnjoy2).visibility = View.GONE
                helper.getView<ImageView>(R.id.ivEnjoy3).visibility = View.GONE
                // The outer check guarantees size of at least 1: sizes 1 to 3 show that many
                // thumbnails, and the else branch covers sizes above 3.
                when (item.bonusGroup.selectedBonusGoodsImageList.size) {
                    1 -> {
                        helper.getView<ImageView>(R.id.ivEnjoy1).visibility = View.VISIBLE
                        ImageUtil.showRoundPic(
                            context,
                            item.bonusGroup.selectedBonusGoodsImageList.get(0).icon,
                            helper.getView<ImageView>(R.id.ivEnjoy1),
                            4
                        )
                    }
                    2 -> {
                        helper.getView<ImageView>(R.id.ivEnjoy1).visibility = View.VISIBLE
                        helper.getView<ImageView>(R.id.ivEnjoy2).visibility = View.VISIBLE
                        ImageUtil.showRoundPic(
                            context,
                            item.bonusGroup.selectedBonusGoodsImageList.get(0).icon,
                            helper.getView<ImageView>(R.id.ivEnjoy1),
                            4
                        )
                        ImageUtil.showRoundPic(
                            context,
                            item.bonusGroup.selectedBonusGoodsImageList.get(1).icon,
                            helper.getView<ImageView>(R.id.ivEnjoy2),
                            4
                        )
                    }
                    3 -> {
                        helper.getView<ImageView>(R.id.ivEnjoy1).visibility = View.VISIBLE
                        helper.getView<ImageView>(R.id.ivEnjoy2).visibility = View.VISIBLE
                        helper.getView<ImageView>(R.id.ivEnjoy3).visibility = View.VISIBLE
                        ImageUtil.showRoundPic(
                            context,
                            item.bonusGroup.selectedBonusGoodsImageList.get(0).icon,
                            helper.getView<ImageView>(R.id.ivEnjoy1),
                            4
                        )
                        ImageUtil.showRoundPic(
                            context,
                            item.bonusGroup.selectedBonusGoodsImageList.get(1).icon,
                            helper.getView<ImageView>(R.id.ivEnjoy2),
                            4
                        )
                        ImageUtil.showRoundPic(
                            context,
                            item.bonusGroup.selectedBonusGoodsImageList.get(2).icon,
                            helper.getView<ImageView>(R.id.ivEnjoy3),
                            4
                        )
                    }
                    else -> {
                        // A list longer than three shows only its first three entries; for
                        // example, size 5 loads indices 0, 1 and 2 and ignores 3 and 4.
                        helper.getView<ImageView>(R.id.ivEnjoy1).visibility = View.VISIBLE
                        helper.getView<ImageView>(R.id.ivEnjoy2).visibility = View.VISIBLE
                        helper.getView<ImageView>(R.id.ivEnjoy3).visibility = View.VISIBLE
                        ImageUtil.showRoundPic(
                            context,
                            item.bonusGroup.selectedBonusGoodsImageList.get(0).icon,
                            helper.getView<ImageView>(R.id.ivEnjoy1),
                            4
                        )
                        ImageUtil.showRoundPic(
                            context,
                            item.bonusGroup.selectedBonusGoodsImageList.get(1).icon,
                            helper.getView<ImageView>(R.id.ivEnjoy2),
                            4
                        )
                        ImageUtil.showRoundPic(
                            context,
                            item.bonusGroup.selectedBonusGoodsImageList.get(2).icon,
                            helper.getView<ImageView>(R.id.ivEnjoy3),
                            4
                        )
                    }
                }
            } else {
                helper.getView<LinearLayout>(R.id.llEnjoy).visibility = View.GONE
            }

        }
    }
}
