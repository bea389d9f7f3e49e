/*
 * Renders each Asset entry as a name and value pair, copying both fields straight into their text
 * views. A null constructor list is passed on as null; any other list is copied into a new mutable
 * list.
 */
package com.elvatro.main.adapter

import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.main.entity.MyInfoEntity
import com.elvatro.user.databinding.UserMoneyItemBinding

/**
 *    ClassName:      MainUserCenterMoneyAdapter
 *    Description:    用户中心构建
 */
class MainUserCenterMoneyAdapter(data: List<MyInfoEntity.Asset>? = null) :
    BaseBindingAdapter<UserMoneyItemBinding, MyInfoEntity.Asset>(data?.toMutableList()) {

    override fun convert(holder: VBViewHolder<UserMoneyItemBinding>, item: MyInfoEntity.Asset) {
        holder.vb.tvName.text = item.name
        holder.vb.tvValue.text = item.value
    }
}
