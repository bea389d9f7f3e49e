/*
 * Binds the search home today-hot list, showing each entry's title, subtitle and picture with a
 * rank of its adapter position plus one. Positions 0 to 2 use the highlighted group with a
 * drawable for each rank, and later positions switch to the plain group with a generic tag
 * drawable.
 */
package com.elvatro.search.adapter

import com.elvatro.common.ElvaTroApi
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.core.ext.view.visible
import com.elvatro.library_multiple_layout.bean.search.SearchHomeBean
import com.elvatro.search.R
import com.elvatro.search.databinding.SearchItemTodayHotBinding

class SearchHomeTodayHotAdapter(data: MutableList<SearchHomeBean.SearchHomeBeanChild>) :
    BaseBindingAdapter<SearchItemTodayHotBinding, SearchHomeBean.SearchHomeBeanChild>(data) {

    override fun convert(
        holder: VBViewHolder<SearchItemTodayHotBinding>,
        item: SearchHomeBean.SearchHomeBeanChild
    ) {
        holder.vb.run {
            tvItemTodayHotTitle.text = item.title
            tvItemTodayHotText.text = item.subtitle
            // The title goes into both the highlighted and the plain title view, so whichever
            // group is visible shows it.
            tvItemTodayHotNoneTitle.text = item.title
            ElvaTroApi.imageApi.showPic(context, item.pic, this.ivItemTodayHot)

            // The rank comes from layoutPosition, not from any item field. For example, position 2
            // shows "3" with the third drawable.
            when (holder.layoutPosition) {
                0 -> {
                    searchItemGroupHot.visible()
                    searchItemGroupHotNone.visible(false)
                    tvItemTodayHotTagNum.text = "${holder.layoutPosition + 1}"
                    ivItemTodayHotTag.setImageResource(R.drawable.search_ic_today_hot1)
                }
                1 -> {
                    searchItemGroupHot.visible()
                    searchItemGroupHotNone.visible(false)
                    tvItemTodayHotTagNum.text = "${holder.layoutPosition + 1}"
                    ivItemTodayHotTag.setImageResource(R.drawable.search_ic_today_hot2)
                }
                2 -> {
                    searchItemGroupHot.visible()
                    searchItemGroupHotNone.visible(false)
                    tvItemTodayHotTagNum.text = "${holder.layoutPosition + 1}"
                    ivItemTodayHotTag.setImageResource(R.drawable.search_ic_today_hot3)
                }
                else -> {
                    // From position 3 on, the number is written to the plain group's text view.
                    // The tag image is reset so a recycled holder drops its top-three drawable.
                    searchItemGroupHot.visible(false)
                    searchItemGroupHotNone.visible()
                    tvItemTodayHotTagNoneNum.text = "${holder.layoutPosition + 1}"
                    ivItemTodayHotTag.setImageResource(R.drawable.search_ic_today_hot)
                }
            }
        }

    }
}
