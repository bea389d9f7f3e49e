/*
 * Binds a row of collection filter tabs: each tab shows its title and turns red when selected, and
 * a popSingle tab also shows an arrow that points up while its popup is open and down otherwise.
 */
package com.elvatro.user.adapter

import com.elvatro.common.ext.setDrawablesIcon
import com.elvatro.common.ext.setTextColorEx
import com.elvatro.common.ext.visible
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.user.R
import com.elvatro.user.databinding.UserItemMyCollectFilterBinding
import com.elvatro.user.entity.MyCollectFilterBean

class UserMyCollectFilterAdapter(data: MutableList<MyCollectFilterBean>) :
    BaseBindingAdapter<UserItemMyCollectFilterBinding, MyCollectFilterBean>(data) {

    override fun convert(holder: VBViewHolder<UserItemMyCollectFilterBinding>, item: MyCollectFilterBean) {
        val position = holder.layoutPosition
        val mBinding = holder.vb
        mBinding.tvItemMyCollectFilter.text = item.showTitle()
        // A separator follows every tab but the last.
        mBinding.viewItemMyCollectFilter.visible(position != data.size - 1)
        mBinding.tvItemMyCollectFilter.setTextColorEx(if (item.isSelect) R.color.common_f40f0f else R.color.common_757575)
        if (item.type == "popSingle") {
            mBinding.tvItemMyCollectFilter.setDrawablesIcon(
                15, 15, 3, if (item.isShowPopup) {
                    if (item.isSelect) R.drawable.common_arrow_up_f40f0f else R.drawable.common_arrow_up_757575
                } else {
                    if (item.isSelect) R.drawable.common_arrow_down_f40f0f else R.drawable.common_arrow_bottom_757575
                }
            )
        } else {
            // Other tab types clear their compound drawables so a recycled view does not keep an
            // arrow from a popSingle tab.
            mBinding.tvItemMyCollectFilter.setCompoundDrawables(null, null, null, null)
        }
    }
}
