/*
 * Binds each button of the first-level filter bar from a FiltrateCustomBean. Every bind first sets
 * the mask, the title, its selection colour and the trailing divider, then a when on buttonType
 * picks the drawable beside the title, and some branches also reset the text or colour. Because
 * views are recycled, every branch calls setDrawablesIcon, so no icon is carried over from a row
 * of another type.
 */
package com.elvatro.library_multiple_layout.adapter.filter

import com.elvatro.common.R
import com.elvatro.common.databinding.CommonItemFiltrateFirstBinding
import com.elvatro.common.ext.setDrawablesIcon
import com.elvatro.common.ext.setTextColorEx
import com.elvatro.common.ext.setTextEx
import com.elvatro.common.ext.visible
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.library_multiple_layout.filter.FiltrateCustomBean

class FiltrateFirstAdapter(data: MutableList<FiltrateCustomBean>) :
    BaseBindingAdapter<CommonItemFiltrateFirstBinding, FiltrateCustomBean>(data) {

    override fun convert(holder: VBViewHolder<CommonItemFiltrateFirstBinding>, item: FiltrateCustomBean) {
        holder.vb.run {

            viewItemFiltrateFirstMask.visible(item.isMask)

            tvItemFiltrateFirst.setTextEx((item.getTitle())).run {
                setTextColorEx(if (item.isSelect) R.color.common_f40f0f else R.color.common_757575)
            }

            // The divider view is hidden only on the last row: with 4 items, positions 0 to 2 show
            // it and position 3 hides it.
            viewItemFiltrateFirst.visible(holder.layoutPosition != data.size - 1)

            when (item.buttonType) {

                "filter" -> {
                    //筛选
                    tvItemFiltrateFirst.setTextEx(item.getTitle())
                        .setDrawablesIcon(
                            15,
                            15,
                            3,
                            R.drawable.common_ic_filtrate_7575
                        ).run {
                            // A filter button is always grey, overriding the red colour set above
                            // even when isSelect is true.
                            setTextColorEx(R.color.common_757575)
                        }
                }

                "sort" -> {
                    //排序
                    tvItemFiltrateFirst.setDrawablesIcon(
                        15,
                        15,
                        3,
                        if (item.isSelect) {
                            // A selected sort button shows a red up or down icon according to
                            // isOrderUp; an unselected one shows the grey double-arrow icon.
                            if (item.isOrderUp)  R.drawable.common_sort_up_red else R.drawable.common_sort_down_red
                        } else {
                            R.drawable.common_sort_arrows_757575
                        }
                    )
                }

                "popMultiTree","popMulti" -> tvItemFiltrateFirst.setDrawablesIcon(
                    15,
                    15,
                    3,
                    if (item.isShowPopup) {
                        // Popup buttons point the arrow up while their popup is open (isShowPopup)
                        // and down while closed, red when selected and grey otherwise;
                        // popMultiTree, popMulti and popSingle all follow this same rule.
                        if (item.isSelect) R.drawable.common_arrow_up_f40f0f else R.drawable.common_arrow_up_757575
                    } else {
                        if (item.isSelect) R.drawable.common_arrow_down_f40f0f else R.drawable.common_arrow_bottom_757575
                    }
                )

                "popSingle" -> tvItemFiltrateFirst.setDrawablesIcon(
                    15,
                    15,
                    3,
                    if (item.isShowPopup) {
                        if (item.isSelect) R.drawable.common_arrow_up_f40f0f else R.drawable.common_arrow_up_757575
                    } else {
                        if (item.isSelect) R.drawable.common_arrow_down_f40f0f else R.drawable.common_arrow_bottom_757575
                    }
                )

                "single" -> tvItemFiltrateFirst
                    .setTextEx(item.getTitle())
                    .setTextColorEx(
                        if (item.isSelect) R.color.common_f40f0f else R.color.common_757575
                    ).setDrawablesIcon(
                        res = 0
                    )

                else -> {
                    // Unlisted button types get res = 0 instead of a drawable, the same as the
                    // single branch above, which also re-applies the title and its selection
                    // colour.
                    tvItemFiltrateFirst.setDrawablesIcon(
                        res = 0
                    )
                }

            }

        }
    }
}
