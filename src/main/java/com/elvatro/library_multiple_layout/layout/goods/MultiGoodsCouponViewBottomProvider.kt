/*
 * Binds the bottom cap of a coupon block. Its only per-item data is four margins in dp, which are
 * applied to its FrameLayout.
 */
package com.elvatro.library_multiple_layout.layout.goods

import android.view.ViewGroup
import android.widget.FrameLayout
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.common.ext.dp2px
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.goods.GoodsCouponViewBottomBean

class MultiGoodsCouponViewBottomProvider : BaseItemProvider<BaseMultipleLayoutBean>() {

    override val itemViewType: Int
        get() = MultipleLayoutItemType.MULTIPLE_LAYOUT_GOODS_COUPON_VIEW_BOTTOM

    override val layoutId: Int
        get() = R.layout.multi_goods_coupon_view_bottom

    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        if (item is GoodsCouponViewBottomBean) {
            helper.getView<FrameLayout>(R.id.flItem).apply {
                // The cast requires the FrameLayout's parent to give it margin-capable params; any
                // other params type throws ClassCastException.
                val params = layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(item.marginLeft.dp2px, item.marginTop.dp2px, item.marginRight.dp2px, item.marginBottom.dp2px)
                // Reassigning layoutParams makes the view request a new layout, so the changed
                // margins take effect.
                layoutParams = params
            }
        }
    }

}
