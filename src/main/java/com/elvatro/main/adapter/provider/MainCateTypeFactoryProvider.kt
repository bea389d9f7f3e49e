/*
 * Renders one category-detail row as a title above a three-column vertical grid of product images.
 * Tapping an image opens the goods detail screen. convert binds the row layout, builds a new
 * FactoryAdapter, attaches it to the grid, fills it with item.hotProducts and then sets the click
 * listener. The nested FactoryAdapter draws each product as a center-inside image with its caption
 * hidden. Clicks read from the same hotProducts list the adapter was filled with, so grid
 * positions line up with list indexes.
 */
package com.elvatro.main.adapter.provider

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.common.ext.init
import com.elvatro.common.ext.setOnItemNoDoubleClickListener
import com.elvatro.common.ext.visible
import com.elvatro.common.util.ImageUtil
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.library_multiple_layout.databinding.MainItemCatetypeContentBinding
import com.elvatro.main.entity.CateTypeDetailsBean
import com.elvatro.main.entity.CategorySecondFactoryBean

class MainCateTypeFactoryProvider(
    override val itemViewType: Int,
    override val layoutId: Int
) : BaseItemProvider<CateTypeDetailsBean>() {
    /**
     * Reassigned on every convert call, so it refers only to the adapter of the row bound last.
     */
    private lateinit var factoryAdapter: FactoryAdapter

    override fun convert(helper: BaseViewHolder, item: CateTypeDetailsBean) {
        val binding = com.elvatro.main.databinding.MainItemCatetypeFactoryBinding.bind(helper.itemView)
        factoryAdapter = FactoryAdapter(ArrayList())

        binding.apply {
            tvItemCateTypeFactoryTitle.text = item.title

            recItemCateTypeFactory.init(GridLayoutManager(context, 3, RecyclerView.VERTICAL, false), factoryAdapter, false)
        }

        factoryAdapter.setList(item.hotProducts)
        // The position indexes item.hotProducts directly. Tapping the grid cell at position 4
        // sends hotProducts[4]'s productId and traceId as the "goodsId" and "traceId" route
        // extras.
        factoryAdapter.setOnItemNoDoubleClickListener { adapter, view, position ->
            ARouter.getInstance().build("/goods/GoodsDetailsActivity")
                .withString("goodsId", item.hotProducts[position].productId)
                .withString("traceId", item.hotProducts[position].traceId)
                .navigation()
        }
    }

    class FactoryAdapter(data: MutableList<CategorySecondFactoryBean.Shop.HotProducts>) :
        BaseBindingAdapter<MainItemCatetypeContentBinding, CategorySecondFactoryBean.Shop.HotProducts>(data) {
        override fun convert(holder: VBViewHolder<MainItemCatetypeContentBinding>, item: CategorySecondFactoryBean.Shop.HotProducts) {
            holder.vb.apply {
                // The caption is hidden for every product, so each cell shows only its image.
                tvItemCateTypeContentTitle.visible(false)
                ImageUtil.showPicCenterInside(context, item.productImage, ivItemCateTypeContent)
            }
        }
    }

}
