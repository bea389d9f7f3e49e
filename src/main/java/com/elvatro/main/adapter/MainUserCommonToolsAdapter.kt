/*
 * Shows each Nav entry as an order tab made of its name and an icon loaded through the shared
 * image API.
 */
package com.elvatro.main.adapter

import com.elvatro.common.ElvaTroApi
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.main.entity.MyInfoEntity
import com.elvatro.user.databinding.UserOrderTabBinding

/**
 *    ClassName:      MainUserCommonToolsAdapter
 *    Description:    订单item
 */
class MainUserCommonToolsAdapter(data: List<MyInfoEntity.Nav>? = null) : BaseBindingAdapter<UserOrderTabBinding, MyInfoEntity.Nav>(data?.toMutableList()) {
    override fun convert(holder: VBViewHolder<UserOrderTabBinding>, item: MyInfoEntity.Nav) {
        holder.vb.userCommonTabName.text = item.name
        // The binding here is the same as the tools adapter's, but the layout binding is
        // UserOrderTabBinding.
        ElvaTroApi.imageApi.showPic(context, item.icon, holder.vb.userCommonTabIcon)
    }
}
