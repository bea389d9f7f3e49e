/*
 * Binds the price-range row of the right-hand filter list: it writes the bean's min and max prices
 * into two EditText fields, then hands both fields to caller-supplied callbacks, which default to
 * doing nothing.
 */
package com.elvatro.library_multiple_layout.adapter.filter

import android.widget.EditText
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.core.ext.loadingDelay
import com.elvatro.library_multiple_layout.databinding.MultiItemFilterRightPriceBinding
import com.elvatro.library_multiple_layout.filter.FilterRightBean

class FilterRightPriceProvider(
    itemViewType: Int,
    layoutId: Int,
    private val minEdit: (EditText) -> Unit = {},
    private val maxEdit: (EditText) -> Unit = {},
) : BaseItemProvider<FilterRightBean>() {

    override val itemViewType: Int

    override val layoutId: Int

    init {
        this.itemViewType = itemViewType
        this.layoutId = layoutId
    }

    override fun convert(helper: BaseViewHolder, item: FilterRightBean) {
        MultiItemFilterRightPriceBinding.bind(helper.itemView).run {
            // Only a bean whose parentId is exactly "priceRange" is bound; any other bean leaves
            // the fields as they are.
            if (item.parentId == "priceRange") {
                val minPrice = item.safeToInt(item.minPrice)
                val maxPrice = item.safeToInt(item.maxPrice)
                // A reversed range is swapped on display so the smaller value lands in the min
                // field, e.g. min 300 and max 100 show 100 as min and 300 as max; a value of 0 is
                // shown as an empty field rather than "0".
                if (maxPrice < minPrice) {
                    //最小值大于最大值
                    edtItemFilterRightPriceMax.setText(if (minPrice == 0) "" else "$minPrice")
                    edtItemFilterRightPriceMin.setText(if (maxPrice == 0) "" else "$maxPrice")
                } else {
                    //最小值小于最大值
                    edtItemFilterRightPriceMax.setText(if (maxPrice == 0) "" else "$maxPrice")
                    edtItemFilterRightPriceMin.setText(if (minPrice == 0) "" else "$minPrice")
                }

                // The callbacks run inside loadingDelay(500), after the texts have been set,
                // receiving the min field first and the max field second.
                loadingDelay(500) {
                    minEdit(edtItemFilterRightPriceMin)
                    maxEdit(edtItemFilterRightPriceMax)
                }

            }

        }
    }
}
