/*
 * Binds message group rows for push notification settings: each row shows a circular icon, the
 * group name and description, and a switch image whose state follows pushStatus.
 */
package com.elvatro.user.adapter

import com.elvatro.common.ElvaTroApi
import com.elvatro.common.entity.MessageTopListBean
import com.elvatro.common.ext.visible
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.user.R
import com.elvatro.user.databinding.UserReceivingManagementItemBinding

/**
 * @description 消息管理
 */
class UserReceivingManagementAdapter(data: MutableList<MessageTopListBean>) :
    BaseBindingAdapter<UserReceivingManagementItemBinding, MessageTopListBean>(data) {

    init {
        //点击事件
        addChildClickViewIds(R.id.viewButton)
    }


    override fun convert(holder: VBViewHolder<UserReceivingManagementItemBinding>, item: MessageTopListBean) {
        // The last row drops its divider line.
        if (holder.layoutPosition == data.size - 1) {
            holder.vb.viewLines.visible(false)
        } else {
            holder.vb.viewLines.visible(true)
        }
        ElvaTroApi.imageApi.showCirclePic(context, item.icon, holder.vb.ivIcon)
        holder.vb.tvMessageType.text = item.groupName
        holder.vb.tvMessageContent.text = item.groupDesc
        // A pushStatus of 1 shows the switch as on; any other value shows it as off.
        if (item.pushStatus == 1) {
            holder.vb.viewButton.setImageResource(R.drawable.common_switch_open)
        } else {
            holder.vb.viewButton.setImageResource(R.drawable.common_switch_close)
        }
    }
}
