package com.elvatro.message.adapter

import com.bumptech.glide.Glide
import com.elvatro.common.entity.MessageTopListBean
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.message.databinding.MessageCenterHeadItemBinding

/**
 * The message groups at the top of the message centre: each group's icon and name, with its
 * unread count on the badge (hidden at 0).
 */
class MessageCenterHeadAdapter(data: MutableList<MessageTopListBean>) :
    BaseBindingAdapter<MessageCenterHeadItemBinding, MessageTopListBean>(data) {

    override fun convert(holder: VBViewHolder<MessageCenterHeadItemBinding>, item: MessageTopListBean) {
        holder.vb.viewMsg.setText(item.groupName)
        holder.vb.viewMsg.setNumText(item.unReadCount)
        holder.vb.viewMsg.getImageView()?.let { Glide.with(it).load(item.icon).into(it) }
    }
}
