/*
 * Binds the row that switches between showing more or fewer of the user's coupons. It writes the
 * row's label and puts an up or down arrow image right after the text, chosen by the bean's
 * isExpend. The label is registered as a clickable child, so taps go to the adapter's child-click
 * handling; this provider only renders whatever isExpend currently says.
 */
package com.elvatro.library_multiple_layout.layout.coupon

import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.common.ext.getDp2px
import com.elvatro.common.widget.tagtextview.addTag
import com.elvatro.common.widget.tagtextview.config.TagConfig
import com.elvatro.common.widget.tagtextview.config.Type
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.coupon.CouponMineExpendBean

/**
 * 描述：我的券-展开/收起更多券
 */
class MultiCouponMineExpendProvider : BaseItemProvider<BaseMultipleLayoutBean>() {

    init {
        // The label's click goes to the adapter's child-click listener, and nothing in this class
        // changes isExpend.
        addChildClickViewIds(R.id.tvItemCouponMineExpendContent)
    }

    override val layoutId: Int get() = R.layout.multi_coupon_mine_expend

    override val itemViewType: Int get() = MultipleLayoutItemType.MULTIPLE_LAYOUT_COUPON_MINE_EXPEND

    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        when (item) {
            is CouponMineExpendBean -> {
                helper.getView<AppCompatTextView>(R.id.tvItemCouponMineExpendContent).apply {
                    text = item.content
                    addTag(config = TagConfig(Type.IMAGE).apply {
                        this.setImageResource(
                            if (item.isExpend) {
                                R.drawable.common_arrow_up_757575
                            } else {
                                R.drawable.common_arrow_bottom_757575
                            }
                        )
                        this.setDrawableZoomType(1)
                        this.setImageHeight(16.getDp2px())
                        this.setImageWidth(16.getDp2px())
                        this.setTextMarginImage(1.getDp2px())
                        // The position equals the content length, so content of 4 characters puts
                        // the arrow at index 4, just after the last character.
                        this.setPosition(item.content.length)
                    })
                }
            }
        }
    }
}
