/*
 * Fills the date header row of the browse history list by writing the item's `time` into the
 * subtitle and nothing else.
 */
package com.elvatro.user.adapter.browsinghistory

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.user.databinding.UserItemHistoryContentTitleBinding
import com.elvatro.user.entity.UserBrowseHistoryShowBean

/**
 * 功能类：浏览历史标题
 */
class UserBrowseHistoryTitleProvider(
    override val itemViewType: Int,
    override val layoutId: Int,
) : BaseItemProvider<UserBrowseHistoryShowBean>() {



    override fun convert(helper: BaseViewHolder, item: UserBrowseHistoryShowBean) {
        // Binding is made again from the item view on each `convert` call.
        val binding = UserItemHistoryContentTitleBinding.bind(helper.itemView)
        binding.tvItemHistoryTitleSubTitle.text = item.time
    }
}
