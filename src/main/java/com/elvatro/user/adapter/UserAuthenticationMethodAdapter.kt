/*
 * Binds authentication-method rows. Each row shows the method title, a right-arrow drawable beside
 * the content text, and an icon picked from the item's imgType.
 */
package com.elvatro.user.adapter

import com.elvatro.common.ext.setDrawablesIcon
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.user.R
import com.elvatro.user.databinding.UserActivityAuthenticationMethodItemBinding
import com.elvatro.user.entity.UserAuthenticationTypeBean

class UserAuthenticationMethodAdapter(data: MutableList<UserAuthenticationTypeBean.TypeBean>) :
    BaseBindingAdapter<UserActivityAuthenticationMethodItemBinding, UserAuthenticationTypeBean.TypeBean>(data) {


    override fun convert(
        holder: VBViewHolder<UserActivityAuthenticationMethodItemBinding>,
        item: UserAuthenticationTypeBean.TypeBean
    ) {
        val vb = holder.vb
        vb.tvUserConetent.setDrawablesIcon(16, 16, 3, R.drawable.common_arrow_right_f40f0f)
        vb.tvUserTitle.text = item.authTypeTitle

        // Only "public" and "private" set an icon. Any other value sets nothing, so a recycled row
        // keeps whatever icon it showed before.
        if (item.imgType == "public") {
            vb.ivUserImg.setImageResource(R.drawable.common_user_authentication_method_public)
        } else if (item.imgType == "private") {
            vb.ivUserImg.setImageResource(R.drawable.common_user_authentication_method_private)
        }
    }
}
