/*
 * Binds each filter option to one row, showing its name and marking whether it is chosen. The
 * row's look depends only on the item's isSelect flag, so whatever changes that flag must have the
 * row rebound for the change to show.
 */
package com.elvatro.user.adapter

import com.elvatro.common.ext.setTextColorEx
import com.elvatro.common.ext.setTextEx
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.user.R
import com.elvatro.user.databinding.UserDialogItemMyCollectFilterBinding
import com.elvatro.user.entity.MyCollectFilterBean

class UserDialogMyCollectFilterSingleAdapter(data: MutableList<MyCollectFilterBean.Items>) :
    BaseBindingAdapter<UserDialogItemMyCollectFilterBinding, MyCollectFilterBean.Items>(data) {


    override fun convert(
        holder: VBViewHolder<UserDialogItemMyCollectFilterBinding>,
        item: MyCollectFilterBean.Items
    ) {
        holder.vb.apply {
            // Selected items get the red text color and all others the dark one; the color is
            // chained onto the result of setTextEx.
            tvDialogItemMyCollectFilter.setTextEx(item.itemName).setTextColorEx(if (item.isSelect) {
                R.color.common_f40f0f
            }else{
                R.color.common_212121
            })
            // The background switches on the same isSelect flag, so text color and background
            // always change together.
            root.background = if (item.isSelect){
                context.resources.getDrawable(R.drawable.common_bg_corners_20dp_solid_1af40f0f_stroke_66f4040f,null)
            }else{
                context.resources.getDrawable(R.drawable.common_bg_corners_15dp_solid_f5f5f5,null)
            }

        }
    }


}
