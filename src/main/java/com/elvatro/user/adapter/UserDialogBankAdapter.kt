/*
 * Binds a bank picker list in which an entry of type 1 is a group header showing groupKey, and
 * type 0 is a bank row. mType decides whether bank rows show the bank name or the branch name.
 */
package com.elvatro.user.adapter

import com.elvatro.common.ext.visible
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.user.databinding.UserDialogBankListItemBinding
import com.elvatro.user.entity.UserBankListBean

class UserDialogBankAdapter(data: MutableList<UserBankListBean.BankListBean>) :
    BaseBindingAdapter<UserDialogBankListItemBinding, UserBankListBean.BankListBean>(data) {

    /**
     * 1 shows bankName and any other value shows branchName. Rows bound before a change keep their
     * old text until they are rebound.
     */
    var mType = 1

    override fun convert(holder: VBViewHolder<UserDialogBankListItemBinding>, item: UserBankListBean.BankListBean) {

        var vb = holder.vb

        // A type other than 0 or 1 hides both views.
        vb.tvUserInitial.visible(item.type == 1)

        vb.tvUserBankName.visible(item.type == 0)

        vb.tvUserBankName.text = if (mType == 1) item.bankName else item.branchName

        vb.tvUserInitial.text = item.groupKey

    }

}
