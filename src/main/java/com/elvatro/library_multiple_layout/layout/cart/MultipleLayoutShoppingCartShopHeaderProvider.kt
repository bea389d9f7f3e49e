/*
 * Binds the shop header row of the shopping cart for a multi-type adapter, and convert skips items
 * that are not ShoppingCartShopHeaderBean. It fills the shop name with an optional leading icon,
 * the selection mark, a free-shipping tip and a delivery warning. As in other recycled rows, the
 * pending Glide target for the name icon is stored as a tag on the name view and cancelled at the
 * start of each bind, and each optional section is shown or hidden on every bind.
 */
package com.elvatro.library_multiple_layout.layout.cart

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.common.ext.getDp2px
import com.elvatro.common.ext.toHalfWidth
import com.elvatro.common.util.ImageUtil
import com.elvatro.common.widget.tagtextview.addTag
import com.elvatro.common.widget.tagtextview.config.TagConfig
import com.elvatro.common.widget.tagtextview.config.Type
import com.elvatro.common.widget.tagtextview.setColoredText
import com.elvatro.core.image.GlideApp
import com.elvatro.core.util.CalcUtil
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.cart.ShoppingCartShopHeaderBean

/**
 * 功能描述： 购物车头部
 */
internal class MultipleLayoutShoppingCartShopHeaderProvider :
    BaseItemProvider<BaseMultipleLayoutBean>() {

    /**
     * Taps on the selection mark and on the store area go to the adapter's child click listener.
     */
    init {
        addChildClickViewIds(R.id.ivShopSelect)
        addChildClickViewIds(R.id.clStore)
    }

    override val itemViewType: Int get() {
        // Must equal the type the adapter gives to shop header items, or this provider is never
        // used for them.
        return MultipleLayoutItemType.MULTIPE_LAYOUT_CART_NO_SHOP_HEADER
    }

    override val layoutId: Int get() {
        return R.layout.multiplelayout_cart_shop_top_item
    }

    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        if (item !is ShoppingCartShopHeaderBean) {
            return
        }
        helper.getView<AppCompatTextView>(R.id.tvShopName).text = item.tips_word
        (helper.getView<TextView>(R.id.tvShopName).getTag(R.id.tvShopName) as? CustomTarget<*>)?.let { GlideApp.with(context).clear(it) }
        // The line above cancels the target left by an earlier bind. Here aIcon is a single URL,
        // loaded only when it is non-empty.
        if (item.aIcon.isNotEmpty()) {
            GlideApp.with(context)
                .asBitmap()
                .dontAnimate()
                .load(item.aIcon)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // The width follows the bitmap's ratio at a height of 14.getDp2px(). For
                        // example, a 45×15 bitmap gives a ratio of 3, so the width is three times
                        // that height.
                        val bitW = (resource.width.toFloat() / resource.height) * 14.getDp2px()
                        val tagConfig = TagConfig(Type.TEXT_IMAGE)
                        tagConfig.imageBitmap = resource
                        tagConfig.drawableZoomType = 1//  设置是否等比例缩放
                        tagConfig.imageHeight = 14.getDp2px()
                        tagConfig.imageWidth = bitW.toInt()
                        tagConfig.textMarginImage = 2.getDp2px()
                        // Position 0 puts the icon in front of the shop name.
                        tagConfig.position = 0
                        val tvShopName =
                            helper.getView<TextView>(R.id.tvShopName)
                        tvShopName.addTag(tagConfig)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
                }).also { helper.getView<TextView>(R.id.tvShopName).setTag(R.id.tvShopName, it) }
        }

        // Only the exact string "1" counts as selected. Any other value, including null, shows the
        // grey unselected mark.
        if (TextUtils.equals(item.selected, "1")) {
            helper.getView<ImageView>(R.id.ivShopSelect)
                .setImageResource(R.drawable.common_selected)
        } else {
            helper.getView<ImageView>(R.id.ivShopSelect)
                .setImageResource(R.drawable.common_no_selected_c4c4c4)
        }

        //包邮提示
        if (!TextUtils.isEmpty(item.freeShippingTips.tips)) {
            // The Group switches all the views it references at once. The tip text goes through
            // CalcUtil.setNumColor with the red color resource.
            helper.getView<Group>(R.id.groupShopTop).visibility = View.VISIBLE
            helper.getView<AppCompatTextView>(R.id.tvCartCollectMsg).text =
                CalcUtil.setNumColor(item.freeShippingTips.tips, R.color.common_f40f0f)
        } else {
            helper.getView<Group>(R.id.groupShopTop).visibility = View.GONE
        }

        //配送提示
        if (!TextUtils.isEmpty(item.deliveryTips)) {
            helper.getView<Group>(R.id.groupShopTopMy).visibility = View.VISIBLE
            // Delivery tips are passed through toHalfWidth before setColoredText renders them.
            helper.getView<TextView>(R.id.tvWarningContent)
                .setColoredText(item.deliveryTips.toHalfWidth())

            // The warning icon is checked only when delivery tips exist. Without a deliveryIcon it
            // is hidden, so a recycled row does not show the previous shop's icon.
            if (!TextUtils.isEmpty(item.deliveryIcon)) {
                helper.getView<ImageView>(R.id.ivWarning).visibility =
                    View.VISIBLE
                ImageUtil.showPic(
                    context,
                    item.deliveryIcon,
                    helper.getView(R.id.ivWarning)
                )
            } else {
                helper.getView<ImageView>(R.id.ivWarning).visibility = View.GONE
            }
        } else {
            helper.getView<Group>(R.id.groupShopTopMy).visibility =
                View.GONE
        }
    }

}
