/*
 * Drives the right-hand filter panel as a flat multi-type list of titles, options and a price
 * range. The list is laid out on a grid, and each bean sets its own span. For a title, options
 * past the ninth are hidden by collapse and shown by expand. Both methods take those options from
 * the title's contentList, remove them from or insert them into the flat data, then notify the
 * affected rows.
 */
package com.elvatro.library_multiple_layout.adapter.filter

import android.widget.EditText
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.filter.FilterRightBean

/**
 * minEdit and maxEdit default to no-ops and are forwarded to the price provider.
 */
class FilterRightAdapter(
    data: MutableList<FilterRightBean>,
    minEdit: (minEdit: EditText) -> Unit = { _ -> },
    maxEdit: (maxEdit: EditText) -> Unit = { _ -> }
) : BaseProviderMultiAdapter<FilterRightBean>(data) {

    init {
        // Titles use type 1, price rows use type 2 and options use type 3, so every bean must
        // carry one of these itemType values.
        addItemProvider(FilterRightTitleProvider(1, R.layout.multi_item_filter_title))
        addItemProvider(FilterRightContentProvider(3, R.layout.multi_item_filter_right_content))
        addItemProvider(
            FilterRightPriceProvider(
                2, R.layout.multi_item_filter_right_price, {minEdit(it)},
                {maxEdit(it)}
            )
        )
        // The span is read from data at the lookup position, so each bean's spanSize sets how many
        // grid columns it fills.
        setGridSpanSizeLookup { gridLayoutManager, viewType, position ->
            return@setGridSpanSizeLookup data[position].spanSize
        }

    }

    override fun getItemType(data: List<FilterRightBean>, position: Int): Int {
        return data[position].itemType
    }


    // Toggles on the isExpand flag of the bean at position. That bean should be a title that holds
    // a contentList.
    fun expandOrCollapse(position: Int){
        val entity:FilterRightBean = data.get(position)
        if (entity.isExpand){
            collapse(position)
        }else{
            expand(position)
        }
    }

    /**
     * 收缩
     *
     * @param position 需要收缩主项的位置
     */
    fun collapse(position: Int) {
        //主项
        val entity = data.get(position)
        //移除的子项集合
        val removeChildList: MutableList<FilterRightBean> = ArrayList()
        // contentList must hold at least nine entries, or subList throws. With exactly nine
        // entries the list is empty and nothing is removed.
        removeChildList.addAll(entity.contentList.subList(9, entity.contentList.size))
        if (entity.isExpand) {
            // Adapter positions include header rows, so the notify calls are shifted by
            // headerLayoutCount. The hidden options begin ten rows after the title: the title
            // itself plus its nine options that always show.
            val pos: Int = position + headerLayoutCount
            //标记为收缩
            entity.isExpand = false
            //删除子item
            data.removeAll(removeChildList)
            //刷新外层item
            notifyItemChanged(pos, null)
            //刷新子item
            notifyItemRangeRemoved(pos+9+1,removeChildList.size)
        }
    }

    /**
     * 展开
     *
     * @param position 需要展开主项的位置
     */
    fun expand(position: Int){
        //找到主项
        val entity = data.get(position)
        //主项第9项之后的子item集合
        val childList: MutableList<FilterRightBean> = ArrayList()
        // For example, a title at position 4 with 12 options inserts options 10 to 12 at data
        // index 14, then notifies 3 rows inserted from pos+10.
        childList.addAll(entity.contentList.subList(9, entity.contentList.size))
        //判断是否展开，未展开进行展开添加子项的操作
        if (!entity.isExpand) {
            // The notify calls use the header-shifted position, while the insert into data uses
            // the raw position.
            val pos: Int = headerLayoutCount + position
            //标记为展开
            entity.isExpand = true
            //展开即添加子item
            data.addAll(position+9+1, childList)
            //刷新外层item
            notifyItemChanged(pos, null)
            //刷新子item
            notifyItemRangeInserted(pos+9+1,childList.size)
        }
    }

}
