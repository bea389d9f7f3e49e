package com.elvatro.brand.adapter

import android.graphics.Color
import com.elvatro.brand.R
import com.elvatro.brand.databinding.BrandItemMainOuterBottomTabBinding
import com.elvatro.brand.entity.TabEntity
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.visible
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder

/**
 * The brand home's bottom tabs (story, goods, equity): icon and colour by selection, a count badge
 * on unselected tabs; a tap on a tab reaches the child click listener.
 */
class BrandMainOuterBottomTabAdapter(data: MutableList<TabEntity>? = null) :
    BaseBindingAdapter<BrandItemMainOuterBottomTabBinding, TabEntity>(data) {
    init {
        addChildClickViewIds(R.id.clItemOuterRoot)
    }

    override fun convert(holder: VBViewHolder<BrandItemMainOuterBottomTabBinding>, item: TabEntity) {
        val vb = holder.vb
        vb.tvItemOuterTabName.text = item.name
        vb.tvItemOuterTabName.setTextColor(Color.parseColor(if (item.isSelected) item.selectColor else item.unSelectColor))
        ElvaTroApi.imageApi.showPic(context, if (item.isSelected) item.selectIcon else item.unSelectIcon, vb.ivItemOuterTabIcon)
        val num = if (item.isSelected) "" else ElvaTroApi.calcApi.formatRedPointMaxNum(item.msgNum, 999)
        if (num.isEmpty()) vb.tvItemOuterTabNum.gone() else {
            vb.tvItemOuterTabNum.visible()
            vb.tvItemOuterTabNum.text = num
        }
    }
}
