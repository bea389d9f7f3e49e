/*
 * Binds balance history rows, with one adapter serving two tabs chosen by mTabSelect. A row whose
 * value is null becomes either a month header (tab 1) or a trade record built from the row's own
 * trade fields (any other tab). A row with a value is a payment entry whose text is filled only on
 * tab 1. Each branch sets the shared views' visibility and the row tag, because a recycled holder
 * keeps whatever the previous row left.
 */
package com.elvatro.user.adapter

import com.elvatro.common.ext.gone
import com.elvatro.common.ext.setDrawablesIcon
import com.elvatro.common.ext.visible
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.user.R
import com.elvatro.user.databinding.UserActivityMyBalanceItemBinding
import com.elvatro.user.entity.UserMyBalanceListBean

class UserMyBalanceAdapter(data: MutableList<UserMyBalanceListBean>) :
    BaseBindingAdapter<UserActivityMyBalanceItemBinding, UserMyBalanceListBean>(data) {

    /**
     * Read on every bind, so a change only shows on rows once they are rebound; 1 enables month
     * headers and payment status text, while 0 shows times and signed amounts.
     */
    var mTabSelect: Int = 0

    /**
     * The month label and content group are registered as child click targets for the adapter.
     */
    init {
        //点击事件
        addChildClickViewIds(R.id.tvUserMonth, R.id.groupUserContent)
    }


    override fun convert(holder: VBViewHolder<UserActivityMyBalanceItemBinding>, item: UserMyBalanceListBean) {
        val mBinding = holder.vb
        holder.itemView.contentDescription = item.key
        // A null value marks a row that is not a payment entry, and its look depends on the
        // current tab.
        if (item.value == null) {
            if (mTabSelect == 1) {
                mBinding.tvUserMonth.visible()
                mBinding.tvUserMonth
                    .setDrawablesIcon(12, 12, 3, R.drawable.common_icon_bottom_arrows, 2)
                // Header rows get their own tag value; every branch writes a tag so a reused view
                // never carries a stale one.
                holder.itemView.tag = HAS_STICKY_VIEW
                mBinding.tvUserTime.visible()
                mBinding.groupUserContent.gone()
                mBinding.tvUserMonth.text = item.key
                mBinding.viewUserLine.visible()
                mBinding.viewUserLine01.gone()
                mBinding.viewUserLine02.gone()
            } else {
                mBinding.tvUserMonth.gone()
                mBinding.viewUserLine.gone()
                // The divider is dropped only at the final adapter position: with 6 rows it is
                // hidden at position 5.
                mBinding.viewUserLine01.visible(holder.layoutPosition != data.size - 1)
                mBinding.viewUserLine02.visible(false)
                holder.itemView.tag = NONE_STICKY_VIEW
                mBinding.groupUserContent.visible()
                mBinding.tvUserTime.visible(mTabSelect == 0)
                mBinding.tvUserType.visible(mTabSelect == 1)
                mBinding.tvUserType.visible(mTabSelect == 1)
                mBinding.tvUserMoneyTurnovers.visible(mTabSelect == 0)
                mBinding.tvUserTitle.text = item.tradeTypeName
                mBinding.tvUserContent.text = "${item.bizTypeDesc} 余额${item.showBalanceAfterTrade}"
                mBinding.tvUserTime.text = item.tradeTime
                // Only IN gets a plus sign and the red color; any other direction prints the
                // amount unchanged in gray.
                if (item.fundDirection == "IN") {
                    mBinding.tvUserMoneyTurnovers.text = "+" + item.showTradeAmount
                    mBinding.tvUserMoneyTurnovers.setTextColor(context.getColor(R.color.common_f40f0f))
                } else {
                    mBinding.tvUserMoneyTurnovers.text = item.showTradeAmount.toString()
                    mBinding.tvUserMoneyTurnovers.setTextColor(context.getColor(R.color.common_757575))
                }
            }
        } else {
            //正常内容
            mBinding.tvUserMonth.gone()
            mBinding.viewUserLine.gone()
            // line01 separates ordinary entries, and line02 takes its place after an entry flagged
            // lastItem, except at the very end of the list.
            mBinding.viewUserLine01.visible(!item.lastItem)
            mBinding.viewUserLine02.visible(item.lastItem && holder.layoutPosition != data.size - 1)
            holder.itemView.tag = NONE_STICKY_VIEW
            mBinding.groupUserContent.visible()
            mBinding.tvUserTime.visible(mTabSelect == 0)
            mBinding.tvUserType.visible(mTabSelect == 1)
            mBinding.tvUserType.visible(mTabSelect == 1)
            mBinding.tvUserMoneyTurnovers.visible(mTabSelect == 0)
            if (mTabSelect == 1) {
                mBinding.tvUserTitle.text = "${item.value?.action}  ${item.value?.payMoney}"
                mBinding.tvUserContent.text = item.value?.createTime
                mBinding.tvUserType.text = item.value?.payStatusName
                // Status 3 is shown in gray, every other status in red.
                if (item.value?.payStatus == 3) {
                    mBinding.tvUserType.setTextColor(context.getColor(R.color.common_757575))
                } else {
                    mBinding.tvUserType.setTextColor(context.getColor(R.color.common_f40f0f))
                }
            }
        }
    }

    /**
     * Values written to itemView.tag by convert.
     */
    val HAS_STICKY_VIEW = 0x00000001
    val NONE_STICKY_VIEW = 0x00000002
}
