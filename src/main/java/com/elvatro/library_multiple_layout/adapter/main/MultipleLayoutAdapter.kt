/*
 * Drives the main multi-layout list. Thirty providers are registered at construction, and each
 * row's view type comes from its bean's itemType. When a holder is attached to the window, its
 * type is checked against a fixed set. Rows of those types are stretched across every column of a
 * StaggeredGridLayoutManager. Other types keep one column, and under any other layout manager the
 * span step changes nothing. The decision is made at attach time because the flag lives in the
 * item view's layout params, which the layout manager has assigned by then.
 */
package com.elvatro.library_multiple_layout.adapter.main

import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.library_multiple_layout.adapter.ElvaTroMultiAdapter
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.layout.line.MultipleLayoutCH6
import com.elvatro.library_multiple_layout.layout.line.MultipleLayoutLine10
import com.elvatro.library_multiple_layout.layout.line.MultipleLayoutLine8
import com.elvatro.library_multiple_layout.layout.main.MultipleLayoutAD
import com.elvatro.library_multiple_layout.layout.main.MultipleLayoutCCone
import com.elvatro.library_multiple_layout.layout.main.MultipleLayoutCH5
import com.elvatro.library_multiple_layout.layout.main.MultipleLayoutCHCB
import com.elvatro.library_multiple_layout.layout.main.MultipleLayoutCHOne
import com.elvatro.library_multiple_layout.layout.main.MultipleLayoutCHRone
import com.elvatro.library_multiple_layout.layout.main.MultipleLayoutCHThree
import com.elvatro.library_multiple_layout.layout.main.MultipleLayoutCRPCOne
import com.elvatro.library_multiple_layout.layout.main.MultipleLayoutCSIone
import com.elvatro.library_multiple_layout.layout.main.MultipleLayoutCSRone
import com.elvatro.library_multiple_layout.layout.main.MultipleLayoutDynamic
import com.elvatro.library_multiple_layout.layout.main.MultipleLayoutGoods
import com.elvatro.library_multiple_layout.layout.main.MultipleLayoutKongArea
import com.elvatro.library_multiple_layout.layout.main.MultipleLayoutLive
import com.elvatro.library_multiple_layout.layout.main.MultipleLayoutNotice
import com.elvatro.library_multiple_layout.layout.main.MultipleLayoutPFour
import com.elvatro.library_multiple_layout.layout.main.MultipleLayoutPThree
import com.elvatro.library_multiple_layout.layout.main.MultipleLayoutPone
import com.elvatro.library_multiple_layout.layout.main.MultipleLayoutPtwo
import com.elvatro.library_multiple_layout.layout.main.MultipleLayoutROne
import com.elvatro.library_multiple_layout.layout.main.MultipleLayoutSpecial
import com.elvatro.library_multiple_layout.layout.main.MultipleLayoutT22
import com.elvatro.library_multiple_layout.layout.main.MultipleLayoutTEighteen
import com.elvatro.library_multiple_layout.layout.main.MultipleLayoutTSix
import com.elvatro.library_multiple_layout.layout.main.MultipleLayoutTSixteen
import com.elvatro.library_multiple_layout.layout.main.MultipleLayoutTThirteen
import com.elvatro.library_multiple_layout.layout.main.MultipleLayoutTTwelve

class MultipleLayoutAdapter : ElvaTroMultiAdapter<BaseMultipleLayoutBean>() {

    /**
     * All providers are added up front. A row whose itemType has no provider among these cannot be
     * matched to a layout by the base adapter.
     */
    init {
        addItemProvider(MultipleLayoutLine8())
        addItemProvider(MultipleLayoutLine10())
        addItemProvider(MultipleLayoutKongArea())
        addItemProvider(MultipleLayoutNotice())
        addItemProvider(MultipleLayoutAD())
        addItemProvider(MultipleLayoutDynamic())
        addItemProvider(MultipleLayoutGoods())
        addItemProvider(MultipleLayoutLive())
        addItemProvider(MultipleLayoutSpecial())
        addItemProvider(MultipleLayoutCHOne())
        addItemProvider(MultipleLayoutCHThree())
        addItemProvider(MultipleLayoutROne())
        addItemProvider(MultipleLayoutTSix())
        addItemProvider(MultipleLayoutTTwelve())
        addItemProvider(MultipleLayoutTThirteen())
        addItemProvider(MultipleLayoutTEighteen())
        addItemProvider(MultipleLayoutPThree())
        addItemProvider(MultipleLayoutCCone())
        addItemProvider(MultipleLayoutCSRone())
        addItemProvider(MultipleLayoutCHRone())
        addItemProvider(MultipleLayoutCSIone())
        addItemProvider(MultipleLayoutPone())
        addItemProvider(MultipleLayoutPtwo())
        addItemProvider(MultipleLayoutTSixteen())
        addItemProvider(MultipleLayoutCRPCOne())
        addItemProvider(MultipleLayoutPFour())
        addItemProvider(MultipleLayoutT22())
        addItemProvider(MultipleLayoutCH5())
        addItemProvider(MultipleLayoutCH6())
        addItemProvider(MultipleLayoutCHCB())

    }

    /**
     * Same lookup as the coupon adapter. Position must be a valid index, and the bean's itemType
     * is passed through unchanged.
     */
    override fun getItemType(data: List<BaseMultipleLayoutBean>, position: Int): Int {
        return data[position].itemType
    }


    /**
     * super runs first so the base adapter's own attach handling is kept. After that, only the
     * span flag is touched. Holders are pooled per view type, so a holder given full span here is
     * only reused for rows of the same type. For that reason the flag never needs to be reset to
     * false.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Checks the holder's view type, not the data item. This works because the view type was
        // taken from itemType in getItemType.
        if (isFullSpan(holder.itemViewType)) {
            val layoutParams: ViewGroup.LayoutParams = holder.itemView.layoutParams
            // Under a LinearLayoutManager or GridLayoutManager the params are a different class,
            // so this check skips them and nothing changes.
            if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                layoutParams.isFullSpan = true
            }
        }
    }


    /**
     * Returns true for exactly twenty-four type constants, checked one after another. The first
     * match returns at once. For example, a type equal to MULTIPE_LAYOUT_KONG_AREA returns true at
     * the third check. Some registered providers may use types that are not in this list, and
     * those rows stay one column wide.
     */
    private fun isFullSpan(type: Int): Boolean {

        if (type == MultipleLayoutItemType.MULTIPE_LAYOUT_KONG_LINE_TEN)
            return true


        if (type == MultipleLayoutItemType.MULTIPE_LAYOUT_KONG_LINE_EIGHT)
            return true

        if (type == MultipleLayoutItemType.MULTIPE_LAYOUT_KONG_AREA)
            return true

        if (type == MultipleLayoutItemType.MULTIPE_LAYOUT_AFFICHE)
            return true

        if (type == MultipleLayoutItemType.MULTIPE_LAYOUT_AD)
            return true

        if (type == MultipleLayoutItemType.MULTIPE_LAYOUT_ACTIVITY)
            return true

        if (type == MultipleLayoutItemType.MULTIPE_LAYOUT_BRAND)
            return true

        if (type == MultipleLayoutItemType.MULTIPE_LAYOUT_LIVE)
            return true

        if (type == MultipleLayoutItemType.MULTIPE_LAYOUT_SPECIAL)
            return true

        if (type == MultipleLayoutItemType.MULTIPE_LAYOUT_CHONE)
            return true

        if (type == MultipleLayoutItemType.MULTIPE_LAYOUT_CHTHREE)
            return true

        if (type == MultipleLayoutItemType.MULTIPE_LAYOUT_RONE)
            return true

        if (type == MultipleLayoutItemType.MULTIPE_LAYOUT_TONE)
            return true

        if (type == MultipleLayoutItemType.MULTIPE_LAYOUT_TTWELVE)
            return true

        if (type == MultipleLayoutItemType.MULTIPE_LAYOUT_TTHIRTEEN)
            return true

        if (type == MultipleLayoutItemType.MULTIPE_LAYOUT_TEIGHTEEN)
            return true

        if (type == MultipleLayoutItemType.MULTIPE_LAYOUT_PTHREE)
            return true

        if (type == MultipleLayoutItemType.MULTIPE_LAYOUT_PONE)
            return true

        if (type == MultipleLayoutItemType.MULTIPE_LAYOUT_PTWO)
            return true

        if (type == MultipleLayoutItemType.MULTIPE_LAYOUT_TSIXTEEN)
            return true

        if (type == MultipleLayoutItemType.MULTIPE_LAYOUT_PFOUR)
            return true

        if (type == MultipleLayoutItemType.MULTIPE_LAYOUT_TWENTY_TWO)
            return true

        if (type == MultipleLayoutItemType.MULTIPE_LAYOUT_CH_FIVE)
            return true

        if (type == MultipleLayoutItemType.MULTIPE_LAYOUT_CH_SIX)
            return true

        // Any value not matched above falls through here, unknown values included. In a staggered
        // grid such a row occupies a single span.
        return false

    }
}
