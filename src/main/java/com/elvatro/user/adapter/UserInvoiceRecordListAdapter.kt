/*
 * Fills one row per invoice application record with its time, title, invoice kind, amount and
 * status text. The cancel action is shown only while status is 0 or 1, and the personal or
 * enterprise badge only for ordinary invoices. Taps on the details and cancel views are registered
 * as child clicks, so the screen's listener carries out those actions.
 */
package com.elvatro.user.adapter

import com.elvatro.common.ext.pricesSizeShow
import com.elvatro.common.ext.visible
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.user.R
import com.elvatro.user.databinding.UserInvoiceRecordListItemBinding
import com.elvatro.user.entity.UserInvoiceRecordListBean

class UserInvoiceRecordListAdapter(data: MutableList<UserInvoiceRecordListBean>) :
    BaseBindingAdapter<UserInvoiceRecordListItemBinding, UserInvoiceRecordListBean>(data) {

    var isEdit = false

    // 初始化, children
    init {
        addChildClickViewIds(R.id.tvUserViewDetails, R.id.tvUserCancel)
    }

    override fun convert(
        holder: VBViewHolder<UserInvoiceRecordListItemBinding>,
        item: UserInvoiceRecordListBean
    ) {
        holder.vb.apply {
            tvUserInvoiceTime.text = "下单时间：${item.created}"
            tvUserInvoiceTitle.text = item.invoiceTitle
            // Any invoiceType other than 1, including null, is labelled as a VAT special invoice
            // title.
            tvUserInvoiceType.text = if (item.invoiceType?.toInt() == 1) "普通发票抬头" else "增值税专用发票抬头"
            // The badge needs both invoiceType 1 and a nonzero titleType. For example, invoiceType
            // 2 with titleType 1 keeps it hidden.
            tvUserTitleType.visible(item.invoiceType?.toInt() == 1 && item.titleType != 0)
            tvUserCancel.visible(item.status == 0 || item.status == 1)
            tvUserInvoiceStatus.text = item.statusText
            // Only titleType 1 (personal, red) and 2 (enterprise, orange) set the badge's text,
            // background and color.
            when (item.titleType) {
                1 -> {
                    tvUserTitleType.text = "个人"
                    tvUserTitleType.background = context.getDrawable(R.drawable.common_bg_corners_2dp_stroke_05dp_ccf40f0f)
                    tvUserTitleType.setTextColor(context.getColor(R.color.common_f40f0f))
                }
                2 -> {
                    tvUserTitleType.text = "企业"
                    tvUserTitleType.background = context.getDrawable(R.drawable.common_bg_corners_2dp_stroke_05dp_ccffa300)
                    tvUserTitleType.setTextColor(context.getColor(R.color.common_ffa300))
                }

            }

            tvUserInvoiceAmount.text =
                item.applyMoney.toString().pricesSizeShow(
                    14,
                    18,
                    14,
                    R.color.common_f40f0f,
                    R.color.common_f40f0f,
                    R.color.common_f40f0f
                )


        }
    }

}
