/*
 * Shows each Nav entry as a tool tile made of its name and an icon loaded through the shared image
 * API.
 */
package com.elvatro.main.adapter

import com.elvatro.common.ElvaTroApi
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.main.entity.MyInfoEntity
import com.elvatro.user.databinding.UserToolsItemBinding

/**
 *    ClassName:      MainUserCenterToolsAdapter
 *    Description:    用户中心构建
 */
class MainUserCenterToolsAdapter(data: List<MyInfoEntity.Nav>? = null) :
    BaseBindingAdapter<UserToolsItemBinding, MyInfoEntity.Nav>(data?.toMutableList()) {

    override fun convert(holder: VBViewHolder<UserToolsItemBinding>, item: MyInfoEntity.Nav) {
        holder.vb.userCommonTabName.text = item.name
        // The icon value is passed to showPic as it is, so how an empty or bad value is handled
        // depends on the image API.
        ElvaTroApi.imageApi.showPic(context, item.icon, holder.vb.userCommonTabIcon)
    }

}
