/*
 * Binds a card with a rounded background, an optional button image in ivHuanyihuan and a
 * four-column grid of brand entries. MultipleLayoutBrandAdapter shows the grid from brandInfo.
 * Registering viewChangePThree in init sends taps on that view to the owning adapter's child-click
 * listener instead of handling them here.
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
import com.elvatro.library_multiple_layout.adapter.main.MultipleLayoutBrandAdapter
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.main.MuPThreeBean

class MultipleLayoutPThree  : BaseItemProvider<BaseMultipleLayoutBean>()  {
    init {
        addChildClickViewIds(R.id.viewChangePThree)
    }

    override val itemViewType: Int get() {
        return MultipleLayoutItemType.MULTIPE_LAYOUT_PTHREE
    }

    override val layoutId: Int get() {
        return R.layout.multi_card_pthree
    }

    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        if(item is MuPThreeBean){
            ImageUtil.showRoundPic(context, item.bgImage , helper.getView(R.id.ivImageBg),10)
            if(TextUtils.isEmpty(item.buttonImage).not()){
                ImageUtil.showPic(context,item.buttonImage,helper.getView<ImageView>(R.id.ivHuanyihuan))
            }
            // Each bind that has entries creates a fresh GridLayoutManager and adapter. A null or
            // empty brandInfo leaves rvImage unchanged from its last bind.
            if(item.brandInfo != null && item.brandInfo.size > 0){
                helper.getView<RecyclerView>(R.id.rvImage).layoutManager =  GridLayoutManager(context,4)
                helper.getView<RecyclerView>(R.id.rvImage).adapter = MultipleLayoutBrandAdapter(item.brandInfo,item)
            }

        }
    }
}
