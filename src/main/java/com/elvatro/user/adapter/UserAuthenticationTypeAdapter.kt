/*
 * Binds authentication-type cards. Each card shows the title and a description built by joining
 * the item's description entries with newlines. The icon is picked by matching the title text.
 */
package com.elvatro.user.adapter

import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.user.R
import com.elvatro.user.databinding.UserActivityAuthenticationTypeItemBinding
import com.elvatro.user.entity.UserAuthenticationTypeBean

class UserAuthenticationTypeAdapter(data: MutableList<UserAuthenticationTypeBean>) :
    BaseBindingAdapter<UserActivityAuthenticationTypeItemBinding, UserAuthenticationTypeBean>(data) {


    override fun convert(
        holder: VBViewHolder<UserActivityAuthenticationTypeItemBinding>,
        item: UserAuthenticationTypeBean
    ) {
        var vb = holder.vb
        vb.tvUserAuthenticationType.text = item.title

        // A newline is appended after every entry. For example, ["a", "b"] builds "a\nb\n", and
        // the substring below trims it to "a\nb".
        var conent: String = ""
        for (index in item.description) {
            conent += index + "\n"
        }
        // The description list must not be empty, because an empty string gives an end index of -1
        // and substring throws.
        vb.tvUserAuthenticationTypeContent.text = conent.substring(0, conent.length - 1)

        // Only these two title strings set an icon. Any other title leaves the image untouched, so
        // a recycled view may still show an earlier one.
        if (item.title == "个体工商户") {
            vb.ivUserAuthenticationType.setImageResource(R.drawable.user_ic_authentication_type_individual_business)
        } else if (item.title == "企业") {
            vb.ivUserAuthenticationType.setImageResource(R.drawable.user_ic_authentication_type_business)
        }

    }
}
