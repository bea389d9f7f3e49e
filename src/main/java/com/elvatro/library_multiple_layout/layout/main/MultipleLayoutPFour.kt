/*
 * Binds a card with a rounded background image, an optional button image and a four-column grid of
 * brand entries. MultipleLayoutPFOurBrandAdapter builds the grid from the item's brandInfo.
 * viewChangePFour is registered as a child-click view in init, so taps on it reach the owning
 * adapter's child-click listener.
 */
package com.elvatro.library_multiple_layout.layout.main

import android.text.TextUtils
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.common.util.ImageUtil
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.adapter.main.MultipleLayoutPFOurBrandAdapter
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.main.MuPFourBean

class MultipleLayoutPFour  : BaseItemProvider<BaseMultipleLayoutBean>()  {
    init {
        addChildClickViewIds(R.id.viewChangePFour)
    }

    override val itemViewType: Int get() {
        return MultipleLayoutItemType.MULTIPE_LAYOUT_PFOUR
    }

    override val layoutId: Int get() {
        return R.layout.multi_card_pfour
    }

    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        if(item is MuPFourBean){
            ImageUtil.showRoundPic(context, item.bgImage , helper.getView(R.id.ivImageBg),10)
            // An empty buttonImage leaves ivChange showing whatever it held from an earlier bind.
            if (TextUtils.isEmpty(item.buttonImage).not()) {
                ImageUtil.showPic(
                    context,
                    item.buttonImage,
                    helper.getView<ImageView>(R.id.ivChange)
                )
            }
            // A new layout manager and adapter are set only when brandInfo has entries. With a
            // null or empty list, rvImage keeps its previous manager and adapter.
            if (item.brandInfo != null && item.brandInfo.size > 0) {
                helper.getView<RecyclerView>(R.id.rvImage).layoutManager =  GridLayoutManager(context,4)
                helper.getView<RecyclerView>(R.id.rvImage).adapter =
                    MultipleLayoutPFOurBrandAdapter(item.brandInfo,item)
            }
        }
    }
}
