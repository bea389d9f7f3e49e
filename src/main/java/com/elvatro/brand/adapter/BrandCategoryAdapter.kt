/*
 * Binds category filter values into a selectable list. Clicks on flItem are reported to the
 * adapter's child-click listener. A checked entry gets a white background rounded on its left side
 * and a visible indicator view. An unchecked entry gets a flat grey rounded background. Entries
 * with a logo show only the image. The others show their text, bold and dark when checked.
 */
package com.elvatro.brand.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import com.elvatro.brand.R
import com.elvatro.brand.databinding.BrandItemCategoryBinding
import com.elvatro.common.ext.setTextEx
import com.elvatro.common.ext.visible
import com.elvatro.common.util.ImageUtil
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.library_multiple_layout.filter.FiltrateAllBean

class BrandCategoryAdapter(
    data: MutableList<FiltrateAllBean.Item.Value>,
) : BaseBindingAdapter<BrandItemCategoryBinding, FiltrateAllBean.Item.Value>(data) {

    init {
        addChildClickViewIds(R.id.flItem)
    }

    override fun convert(
        holder: VBViewHolder<BrandItemCategoryBinding>,
        item: FiltrateAllBean.Item.Value,
    ) = with(holder.vb) {
        root.setBackgroundResource(if (item.isItemCheck) R.drawable.common_bg_corners_12dp_solid_white_topleft_bottomleft else R.drawable.common_bg_corners_6dp_solid_f5f5f5)
        viewItemCateType.visible(item.isItemCheck)
        // When a logo is present it replaces the title, so the bold and colour styling is skipped
        // for that entry.
        if (!TextUtils.isEmpty(item.logo)) {
            tvItemCateTypeTitle.visibility = View.GONE
            ivLog.visibility = View.VISIBLE
            ImageUtil.showPic(context, item.logo, ivLog)
        } else {
            tvItemCateTypeTitle.visibility = View.VISIBLE
            ivLog.visibility = View.GONE
            tvItemCateTypeTitle.setTextEx(item.text)
            // Both the checked and unchecked cases are set on every bind, because view holders are
            // reused. Without the reset, a row that was once checked would keep its bold dark
            // text. For example, a checked item gets bold "#212121" text and an unchecked one gets
            // normal "#757575" text.
            if (item.isItemCheck) tvItemCateTypeTitle.typeface = Typeface.DEFAULT_BOLD else tvItemCateTypeTitle.typeface =
                Typeface.DEFAULT
            tvItemCateTypeTitle.setTextColor(Color.parseColor(if (item.isItemCheck) "#212121" else "#757575"))
        }
        // The expression body returns the last value of the with block, so Unit is returned
        // explicitly to match the method's return type.
        Unit
    }


}
