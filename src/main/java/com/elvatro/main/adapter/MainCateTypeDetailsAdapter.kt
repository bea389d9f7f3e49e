/*
 * Drives a grid category-detail list built from five item providers keyed by itemType 0 to 4, with
 * each row's grid width taken from its spanSize. A section's content rows follow its header in the
 * flat data list. expandOrCollapse toggles a header by inserting or removing the children after
 * its first nine. The header's isExpand flag is the only record of which state is shown, so expand
 * and collapse must be given the header's data index.
 */
package com.elvatro.main.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.elvatro.main.R
import com.elvatro.main.adapter.provider.MainCateTypeBannerProvider
import com.elvatro.main.adapter.provider.MainCateTypeBrandProvider
import com.elvatro.main.adapter.provider.MainCateTypeContentProvider
import com.elvatro.main.adapter.provider.MainCateTypeFactoryProvider
import com.elvatro.main.adapter.provider.MainCateTypeTitleProvider
import com.elvatro.main.entity.CateTypeDetailsBean

class MainCateTypeDetailsAdapter(data: MutableList<CateTypeDetailsBean>) :
    BaseProviderMultiAdapter<CateTypeDetailsBean>(data) {

    init {
        //Banner
        addItemProvider(MainCateTypeBannerProvider(0, R.layout.main_item_catetype_banner))
        //标题
        addItemProvider(MainCateTypeTitleProvider(1, R.layout.main_item_catetype_title))
        //内容
        addItemProvider(MainCateTypeContentProvider(2, R.layout.main_item_catetype_content))
        //品牌商
        addItemProvider(MainCateTypeBrandProvider(3, R.layout.main_item_catetype_brand))
        //厂家直销
        addItemProvider(MainCateTypeFactoryProvider(4, R.layout.main_item_catetype_factory))


        // Span sizes come from the bean, so a row whose spanSize equals the grid's span count
        // fills a whole line.
        setGridSpanSizeLookup { gridLayoutManager, viewType, position ->
            // 需要分别对应多样式  返回每个item所占得 SpanSize
            val cateTypeDetailsBean = data[position]
            cateTypeDetailsBean.spanSize
        }
    }


    /**
     * The bean's itemType selects the provider, so it has to match one of the types registered
     * above.
     */
    override fun getItemType(data: List<CateTypeDetailsBean>, position: Int): Int {
        return data[position].itemType
    }

    //收缩展开
    fun expandOrCollapse(position: Int) {
        val cateTypeDetailsBean  = data[position]

        if (cateTypeDetailsBean.isExpand) {
            collapse(position)
        } else {
            expand(position)
        }
    }


    //收起：移除前9项之后的子项
    fun collapse(position: Int) {
        val adapterPosition = position

        val cateTypeDetailsBean = data[position]

        // subList(9, size) needs contentList to hold at least nine entries; otherwise it throws
        // IndexOutOfBoundsException.
        val items: MutableList<CateTypeDetailsBean?> =
            ArrayList(cateTypeDetailsBean.contentList.subList(9, cateTypeDetailsBean.contentList.size))

        val subItemCount = items.size //子项数量

        if (cateTypeDetailsBean.isExpand) {  //已经展开
            // 折叠时第一步要做的的是所有子项目占位全部删除
            val mPosition = adapterPosition + headerLayoutCount
            cateTypeDetailsBean.isExpand = false    //收起
            //真正的notify
            data.removeAll(items as Collection<CateTypeDetailsBean>)
            notifyItemChanged(mPosition, null) //根目录首先确保notifyItemChanged
            // Removal starts past the header and its nine children that stay visible; the data is
            // matched by equality, not by position.
            notifyItemRangeRemoved(mPosition + 9 + 1, subItemCount)

        }

    }


    //展开：在前9项之后插入其余子项
    fun expand(position: Int) {
        val adapterPosition = position

        val cateTypeDetailsBean = data[position]

        val items: MutableList<CateTypeDetailsBean?> =
            ArrayList(cateTypeDetailsBean.contentList.subList(9, cateTypeDetailsBean.contentList.size))

        val subItemCount = items.size //子项数量

        if (!cateTypeDetailsBean.isExpand) {  //未展开
            val mPosition = adapterPosition + headerLayoutCount
            cateTypeDetailsBean.isExpand = true  //展开
            //真正的notify
            data.addAll(position + 9 + 1, items as Collection<CateTypeDetailsBean>)
            notifyItemChanged(mPosition, null) //根目录首先确保notifyItemChanged
            // Example: a header at position 2 with 15 content entries inserts 6 items at data
            // index 12, and the notified range is shifted by headerLayoutCount.
            notifyItemRangeInserted(mPosition + 9 + 1, subItemCount)
        }

    }
}
