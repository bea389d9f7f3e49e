/*
 * Binds a brand row: each bind builds a new MultipleLayoutChcbBrandAdapter from the item's brand
 * list, unit code, and first shelf id and name, and shows it in a two-column grid. The background
 * image is then tinted from the theme colour or cleared, and any exception is handed to the crash
 * reporter rather than thrown to the adapter.
 */
package com.elvatro.library_multiple_layout.layout.main

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.common.util.ImageUtil
import com.elvatro.core.execption.BaseCrashHandler
import com.elvatro.core.net.ExceptionHandle
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.adapter.main.MultipleLayoutChcbBrandAdapter
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.main.AppHomeCHCB

class MultipleLayoutCHCB : BaseItemProvider<BaseMultipleLayoutBean>() {


    init {
        // Registers llChange so taps on it reach the outer adapter's child-click listener.
        addChildClickViewIds(R.id.llChange)

    }

    override val itemViewType: Int get() {
        return MultipleLayoutItemType.MULTIPE_LAYOUT_CHCB
    }
    override val layoutId: Int get() {
        return R.layout.multiplelayout_chcb
    }

    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        try {
            // Beans of any other type are ignored and the row keeps its recycled content.
            if (item is AppHomeCHCB){
                // A fresh adapter and layout manager are set on every bind, replacing whatever the
                // recycled RecyclerView held for its previous item.
                val brandChcbBrandAdapter = MultipleLayoutChcbBrandAdapter(item.unitData.brandInfoList, item.unitData.code,item.first_shelf_id,item.first_shelf_name)
                helper.getView<RecyclerView>(R.id.rvBrand).layoutManager =GridLayoutManager(context,2)
                helper.getView<RecyclerView>(R.id.rvBrand).adapter =brandChcbBrandAdapter
                if (!TextUtils.isEmpty(item.themeAndSearchColor)) {
                    // The tint reaches white by one third of the height, because the first of four
                    // evenly spaced stops is the theme colour at 4% alpha. Without a theme colour
                    // the background is cleared.
                    val gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(
                            ImageUtil.applyAlphaToColorString(item.themeAndSearchColor, 0.04f),
                            Color.parseColor("#FFFFFF"),
                            Color.parseColor("#FFFFFF"),
                            Color.parseColor("#FFFFFF")
                        )
                    )
                    gradientDrawable.cornerRadius = 20f // 设置圆角半径
                    // The tinted drawable goes on the view's background, not its image content.
                    helper.getView<ImageView>(R.id.ivBrandBg).background =gradientDrawable
                } else {
                    helper.getView<ImageView>(R.id.ivBrandBg).background = null
                }
            }
        } catch (e: Exception) {
            // The inner catch keeps a failing report from escaping convert.
            try {
                val ex = ExceptionHandle.handleException(e)
                BaseCrashHandler.getInstance()
                    .nethandleException("CHCB有问题", "CHCB有问题", e, ex)
            } catch (e1: Exception) {
                e1.toString()
            }
        }
    }

}
