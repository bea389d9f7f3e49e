/*
 * Shows each Nav entry's name, with a divider line under every row except the last.
 */
package com.elvatro.main.adapter

import com.elvatro.common.ext.visible
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.main.entity.MyInfoEntity
import com.elvatro.user.databinding.UserBehaviorItemBinding

/**
 *    ClassName:      MainUserCenterBehaviorAdapter
 *    Description:    用户中心构建
 */
class MainUserCenterBehaviorAdapter(data: List<MyInfoEntity.Nav>? = null) :
    BaseBindingAdapter<UserBehaviorItemBinding, MyInfoEntity.Nav>(data?.toMutableList()) {

    override fun convert(holder: VBViewHolder<UserBehaviorItemBinding>, item: MyInfoEntity.Nav) {
        holder.vb.tvName.text = item.name
        // The divider is hidden only at the last layout position. With three items, positions 0
        // and 1 show it and position 2 hides it.
        holder.vb.viewLines.visible(holder.layoutPosition != data.size - 1)
    }
}
