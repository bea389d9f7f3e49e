/*
 * Binds virtual currency records in two layouts chosen by mType. Type 0 shows a title and a
 * signed, colored amount. Type 1 shows a gold icon, content text and a view order link. Both
 * layouts read the same item fields; only visibility and the source of the order code change with
 * the type.
 */
package com.elvatro.user.adapter

import com.elvatro.common.ext.invisible
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.setDrawablesIcon
import com.elvatro.common.ext.visible
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.user.R
import com.elvatro.user.databinding.UserMyVirtualMoneyItemBinding
import com.elvatro.user.entity.UserMyVirtualMoneyBean

class UserMyVirtualMoneyAdapter(data: MutableList<UserMyVirtualMoneyBean>) :
    BaseBindingAdapter<UserMyVirtualMoneyItemBinding, UserMyVirtualMoneyBean>(data) {

    /**
     * Read on every bind, so rows only switch layout after they are rebound.
     */
    var mType: Int = 0


    /**
     * The check icon and the view order link are registered as child click targets.
     */
    init {
        //点击事件
        addChildClickViewIds(R.id.ivUserCheck, R.id.tvUserViewOrder)
    }

    override fun convert(holder: VBViewHolder<UserMyVirtualMoneyItemBinding>, item: UserMyVirtualMoneyBean) {
        val mBinding = holder.vb
        mBinding.ivUserGold.visible(mType == 1)
        mBinding.tvUserContent.visible(mType == 1)
        mBinding.tvUserViewOrder.visible(mType == 1)
        mBinding.tvUserGold.visible(mType == 0)
        mBinding.tvUserTitle.visible(mType == 0)
        mBinding.tvUserValue.invisible(mType == 1)
        mBinding.tvUserTitle.text = item.title
        mBinding.tvUserValue.text = item.value.toString()
        mBinding.tvUserOrderTime.text = item.time
        // An isAdd of 0 prints the value plainly in gray; any other isAdd adds a plus sign and
        // uses red, so value 50 with isAdd 1 reads +50.
        mBinding.tvUserGold.text = if (item.isAdd == 0) item.value.toString() else "+" + item.value
        mBinding.tvUserGold.setTextColor(
            context.getColor(
                if (item.isAdd == 0) {
                    com.elvatro.common.R.color.common_757575
                } else {
                    com.elvatro.common.R.color.common_f40f0f
                }
            )
        )
        mBinding.tvUserViewOrder.setDrawablesIcon(14, 13, 3, R.drawable.common_arrow_right_757575, 2)
        // The divider is hidden only on the last adapter position.
        mBinding.viewUserLine.visible(data.size - 1 != holder.layoutPosition)
        if (mType == 0) {
            mBinding.tvUserOrderCode.text = item.related
            // In type 0 the order code comes from related and is hidden when that is null or
            // empty.
            mBinding.tvUserOrderCode.visible(item.related.isNotNullOrEmpty())
        } else {
            mBinding.tvUserOrderCode.text = item.relateNo
        }
    }
}
