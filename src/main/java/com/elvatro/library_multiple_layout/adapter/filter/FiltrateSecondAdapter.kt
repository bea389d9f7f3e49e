/*
 * Binds each chip of the second-level filter row from a FiltrateCustomBean. Each bind sets the
 * chip background and title colour from isSelect, gives the chip fresh layout params with its
 * margins, and then chooses the icon beside the title by buttonType. The rules follow the
 * first-level adapter, except that the sort icons differ and there is no popMultiTree case.
 */
package com.elvatro.library_multiple_layout.adapter.filter

import androidx.recyclerview.widget.RecyclerView
import com.elvatro.common.R
import com.elvatro.common.databinding.CommonItemFiltrateSecondBinding
import com.elvatro.common.ext.dp2px
import com.elvatro.common.ext.setDrawablesIcon
import com.elvatro.common.ext.setTextColorEx
import com.elvatro.common.ext.setTextEx
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.library_multiple_layout.filter.FiltrateCustomBean

class FiltrateSecondAdapter(data: MutableList<FiltrateCustomBean>) :
    BaseBindingAdapter<CommonItemFiltrateSecondBinding, FiltrateCustomBean>(data) {

    override fun convert(holder: VBViewHolder<CommonItemFiltrateSecondBinding>, item: FiltrateCustomBean) {
        val position = holder.layoutPosition
        holder.vb.run {

            root.setBackgroundResource(if (item.isSelect) R.drawable.common_bg_corners_20dp_solid_1af40f0f_stroke_66f4040f else R.drawable.common_bg_corners_20dp_solid_f5f5f5)

            // Every chip gets a 10dp left margin, and only the last one also gets a 10dp right
            // margin, so the row has equal space at both ends; new params are set on every bind
            // because a recycled view may move between the last position and another.
            if (position == data.size - 1) {
                val layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.WRAP_CONTENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
                layoutParams.setMargins(10.dp2px, 0, 10.dp2px, 0)
                root.layoutParams = layoutParams
            } else {
                val layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.WRAP_CONTENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
                layoutParams.setMargins(10.dp2px, 0, 0, 0)
                root.layoutParams = layoutParams
            }


            // The title colour is red when selected and grey otherwise, and unlike the first-level
            // adapter no branch below overrides it.
            tvItemFiltrateSecond.setTextEx(item.getTitle()).run {
                setTextColorEx(if (item.isSelect) R.color.common_f40f0f else R.color.common_757575)
            }

            // popMultiTree is not matched here, so it falls to the else branch with res = 0.
            when (item.buttonType) {
                "filter" ->
                    //筛选
                    tvItemFiltrateSecond.setDrawablesIcon(
                        15,
                        15,
                        3,
                        R.drawable.common_ic_filtrate_7575
                    )

                "sort" ->
                    //排序
                    tvItemFiltrateSecond.setDrawablesIcon(
                        15,
                        15,
                        3,
                        if (item.isSelect) {
                            // A selected sort chip shows a red up or down arrow according to
                            // isOrderUp, reusing the popup arrow drawables; an unselected one
                            // shows grey double arrows.
                            if (item.isOrderUp) R.drawable.common_arrow_up_f40f0f else R.drawable.common_arrow_down_f40f0f
                        } else {
                            R.drawable.common_sort_arrows_757575
                        }
                    )

                "popMulti","popSingle" ->
                    tvItemFiltrateSecond.setDrawablesIcon(
                        15,
                        15,
                        3,
                        if (item.isShowPopup)
                            if (item.isSelect) R.drawable.common_arrow_up_f40f0f else R.drawable.common_arrow_up_757575
                        else
                            if (item.isSelect) R.drawable.common_arrow_down_f40f0f else R.drawable.common_arrow_bottom_757575
                    )

                else ->
                    tvItemFiltrateSecond.setDrawablesIcon(
                        res = 0
                    )

            }
        }

    }
}
