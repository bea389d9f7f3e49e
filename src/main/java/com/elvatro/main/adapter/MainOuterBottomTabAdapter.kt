/*
 * Renders each bottom-tab entry as a row with its name, icon, text colour and unread badge. The
 * entry's isSelected flag decides whether the select or unselect colour and icon are used. Taps on
 * the row root are registered as child clicks, so the row's behaviour comes from the adapter's
 * child-click listener; the adapter itself only draws the state it is given.
 */
package com.elvatro.main.adapter

import android.graphics.Color
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ext.invisible
import com.elvatro.common.ext.visible
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.main.R
import com.elvatro.main.databinding.MainItemMainOuterBottomTabBinding
import com.elvatro.main.entity.TabEntity

/**
 *    ClassName:      MainOuterBottomTabAdapter
 */
class MainOuterBottomTabAdapter(data: MutableList<TabEntity>? = null) :
    BaseBindingAdapter<MainItemMainOuterBottomTabBinding, TabEntity>(data){

    init {
        // Registering the root view id here routes a tap anywhere on the item to the child-click
        // listener.
        addChildClickViewIds(R.id.clItemOuterRoot)
    }

    /**
     * Only an unselected tab can show a badge. A selected tab always has its badge hidden,
     * whatever its msgNum.
     */
    override fun convert(holder: VBViewHolder<MainItemMainOuterBottomTabBinding>, item: TabEntity) {
        if(item.isSelected){
            // Color.parseColor throws IllegalArgumentException on a colour string it cannot read.
            // The catch lets the bind go on, and the view keeps whatever text colour it already
            // had.
            try {
                holder.vb.tvItemOuterTabName.setTextColor(Color.parseColor(item.selectColor))
            }catch (e:Exception){
                e.message
            }
            ElvaTroApi.imageApi.showPic(context,item.selectIcon,holder.vb.ivItemOuterTabIcon)
            //选中状态第一个tab要隐藏未读消息 全部隐藏了
            holder.vb.tvItemOuterTabNum.invisible()
        }  else {
            try {
                holder.vb.tvItemOuterTabName.setTextColor(Color.parseColor(item.unSelectColor))
            }catch (e:Exception){
                e.message
            }

            ElvaTroApi.imageApi.showPic(context,item.unSelectIcon,holder.vb.ivItemOuterTabIcon)

            //处理下是否显示角标
            val num = ElvaTroApi.calcApi.formatRedPointMaxNum(item.msgNum, 999)
            // An empty result from formatRedPointMaxNum hides the badge. Any other result is shown
            // as the badge text, formatted against the 999 cap.
            if (num.isEmpty()) {
                holder.vb.tvItemOuterTabNum.invisible()
            } else {
                holder.vb.tvItemOuterTabNum.visible()
                holder.vb.tvItemOuterTabNum.text = num
            }
        }
        // The name is set after both branches, so it is refreshed on every bind whatever the
        // selection state.
        holder.vb.tvItemOuterTabName.text = item.name

    }
}
