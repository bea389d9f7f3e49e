/*
 * Binds the invoice title choices in a dialog list, showing each company name with a divider under
 * every row except the last.
 */
package com.elvatro.user.adapter

import com.elvatro.common.ext.visible
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.user.databinding.UserDialogItemInvoiceTitleBinding
import com.elvatro.user.entity.UserInvoiceTitleNameBean

class UserDialogInvoiceTitleAdapter(data: MutableList<UserInvoiceTitleNameBean>) :
    BaseBindingAdapter<UserDialogItemInvoiceTitleBinding, UserInvoiceTitleNameBean>(data) {

    override fun convert(
        holder: VBViewHolder<UserDialogItemInvoiceTitleBinding>,item: UserInvoiceTitleNameBean
    ) {

        var vb = holder.vb
        vb.tvUserItemTitle.text = item.corpName

        // position + 1 equals size only for the last row. In a list of 3, for example, the row at
        // position 2 hides its line.
        vb.viewUserItemline.visible(holder.layoutPosition + 1 != data.size)
    }

}
