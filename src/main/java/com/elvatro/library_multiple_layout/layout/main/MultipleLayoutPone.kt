/*
 * Binds a card with a rounded background, a button image and a three-column goods grid.
 * MultipleLayoutPoneOrtwoAdapter builds the grid from goodsInfo. ivHuanyihuanGoodsOne is
 * registered as a child-click view, so taps on it are delivered to the owning adapter's
 * child-click listener.
 */
package com.elvatro.library_multiple_layout.layout.main

import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.common.util.ImageUtil
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.adapter.main.MultipleLayoutPoneOrtwoAdapter
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.main.MuPOne

class MultipleLayoutPone : BaseItemProvider<BaseMultipleLayoutBean>() {

    init {
        addChildClickViewIds(R.id.ivHuanyihuanGoodsOne)
    }

    override val itemViewType: Int get() {
        return MultipleLayoutItemType.MULTIPE_LAYOUT_PONE
    }

    override val layoutId: Int get() {
        return R.layout.multi_card_pone
    }

    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        if (item is MuPOne) {
            ImageUtil.showRoundPic(context, item.bgImage ,helper.getView(R.id.ivImageBg),10)
            // The button image is loaded without the emptiness check used for the grid.
            ImageUtil.showPic(context,item.buttonImage,helper.getView<ImageView>(R.id.ivHuanyihuanGoodsOne))
            if (item.goodsInfo != null && item.goodsInfo.size > 0) {
                helper.getView<RecyclerView>(R.id.rvGoods).layoutManager =  GridLayoutManager(context,3)
                helper.getView<RecyclerView>(R.id.rvGoods).adapter =
                    MultipleLayoutPoneOrtwoAdapter(item.goodsInfo,item)
            } else {
                helper.getView<RecyclerView>(R.id.rvGoods).adapter = null
            }
        }
    }
}
