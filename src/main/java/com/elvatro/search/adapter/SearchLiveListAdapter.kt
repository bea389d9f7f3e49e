/*
 * Renders a search suggestion title with some characters coloured. Each character of itemName is
 * appended one by one to a SpannableStringHelper, in the common_F40F0F colour when its index is
 * listed in highLight. The built text is then set on the title together with a search icon.
 */
package com.elvatro.search.adapter

import android.text.SpannableStringBuilder
import com.elvatro.common.ext.setDrawablesIcon
import com.elvatro.common.util.SpannableStringHelper
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.library_multiple_layout.bean.search.SearchLiveBean
import com.elvatro.search.R
import com.elvatro.search.databinding.SearchItemListBinding

class SearchLiveListAdapter constructor(data: MutableList<SearchLiveBean>) :
    BaseBindingAdapter<SearchItemListBinding, SearchLiveBean>(data) {

    override fun convert(
        holder: VBViewHolder<SearchItemListBinding>,
        item: SearchLiveBean
    ) {
        holder.vb.apply {
            val builder = SpannableStringBuilder()

            val allString = SpannableStringHelper(context)

            // highLight holds character indices, each converted with toInt before the compare;
            // e.g. highLight [0, 2] on "abc" colours a and c and leaves b plain. The any scan runs
            // once per character, so the cost is name length times highlight count.
            item.itemName.forEachIndexed { index, s ->
                if (item.highLight.any { it.toInt() == index }) {
                    allString.appendWithColor(s.toString(), context.resources.getColor(R.color.common_F40F0F,null))
                } else {
                    allString.append(s.toString())
                }
            }
            tvItemListTitle.text = allString.build()
            // The icon is set on every bind, so a recycled row always shows it.
            tvItemListTitle.setDrawablesIcon(17, 17, 2, R.drawable.common_search_757575)
        }
    }
}
