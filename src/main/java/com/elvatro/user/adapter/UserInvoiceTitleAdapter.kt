/*
 * Binds each saved invoice title to a row: the name with image tags, the taxpayer code split into
 * groups, a status word colored by verifyStatus, optional tips with a warning icon, and the
 * default-title toggle. When isSelectInvoiceInformation is set, the list is in picking mode and a
 * check tag built from each item's isSelect is also added to the name. Edit, default, delete and
 * title taps are registered as child clicks for the screen to handle. The adapter only reads the
 * flags those handlers change.
 */
package com.elvatro.user.adapter

import com.elvatro.common.ext.dp2px
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.visible
import com.elvatro.common.widget.tagtextview.addTag
import com.elvatro.common.widget.tagtextview.config.TagConfig
import com.elvatro.common.widget.tagtextview.config.Type
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.core.util.CalcUtil
import com.elvatro.user.R
import com.elvatro.user.databinding.UserInvoiceTitleListItemBinding
import com.elvatro.user.entity.UserInvoiceTitleListBean

class UserInvoiceTitleAdapter(data: MutableList<UserInvoiceTitleListBean.InvoiceListBean>) :
    BaseBindingAdapter<UserInvoiceTitleListItemBinding, UserInvoiceTitleListBean.InvoiceListBean>(
        data
    ) {
    var isSelectInvoiceInformation: Boolean = false


    init {
        addChildClickViewIds(
            R.id.tvUserEditInvoiceTitle,
            R.id.ivUserDefault,
            R.id.tvUserDel,
            R.id.tvUserInvoiceTitle
        )
    }

    override fun convert(
        holder: VBViewHolder<UserInvoiceTitleListItemBinding>,
        item: UserInvoiceTitleListBean.InvoiceListBean
    ) {
        holder.vb.apply {
            tvUserInvoiceTitle.text = item.name
            // The code line is hidden when titleType is 1 and shown for every other value.
            tvUserInvoiceVatNumber.visible(item.titleType != 1)
            // 税号每5位插入一个空格
            var newString = ""
            // A space goes before indices 5, 10, 15 and so on, so "ABCDEFGHIJKL" becomes "ABCDE
            // FGHIJ KL". An empty code gives an empty string.
            for ((index, char) in item.taxpayerCode.toCharArray().withIndex()) {
                if (index % 5 == 0 && index > 0){
                    newString += " "
                }
                newString += char
            }

            tvUserInvoiceVatNumber.text = newString
            tvUserInvoiceStatus.visible(item.statusWord.isNotNullOrEmpty())
            tvUserInvoiceStatus.text = item.statusWord
            // verifyStatus 1 colors the status red, 2 colors it green, and any other value colors
            // it grey.
            when (item.verifyStatus) {
                1 -> {
                    tvUserInvoiceStatus.setTextColor(context.getColor(R.color.common_f40f0f))
                }

                2 -> {
                    tvUserInvoiceStatus.setTextColor(context.getColor(R.color.common_07c160))
                }

                else -> {
                    tvUserInvoiceStatus.setTextColor(context.getColor(R.color.common_b4b4b4))
                }
            }
            if (isSelectInvoiceInformation) {
                // This tag is added before the type tag below, so in picking mode the name carries
                // both tags.
                val checkTagConfig = TagConfig(Type.TEXT_IMAGE)
                checkTagConfig.imageResource =
                    if (item.isSelect) {
                        R.drawable.common_selected
                    } else {
                        R.drawable.common_no_selected_c4c4c4
                    }
                checkTagConfig.imageWidth = CalcUtil.dp2px(16f)
                checkTagConfig.imageHeight = CalcUtil.dp2px(16f)
                checkTagConfig.textMarginImage = 6.dp2px
                tvUserInvoiceTitle.addTag(checkTagConfig)
            }

            val tagConfig = TagConfig(Type.TEXT_IMAGE)
            // With invoiceType 1, titleType 1 picks the personal icon and any other titleType
            // picks the business icon. Any other invoiceType, including null, picks the VAT icon.
            tagConfig.imageResource =
                if (item.invoiceType?.toInt() == 1) (if (item.titleType == 1) R.drawable.common_user_ic_personal_invoice else R.drawable.common_user_ic_business_invoice)
                else R.drawable.common_user_ic_vatinvoice
            tagConfig.imageWidth = CalcUtil.dp2px(52f)
            tagConfig.imageHeight = CalcUtil.dp2px(16f)
            tagConfig.textMarginImage = 6.dp2px
            tvUserInvoiceTitle.addTag(tagConfig)

            tvUserInvoiceTips.visible(item.tips.isNotNullOrEmpty())

            // The same check drives the visibility just above, so the warning tag is only added
            // when the tips text is shown.
            if (item.tips.isNotNullOrEmpty()){
                val warningTagConfig = TagConfig(Type.TEXT_IMAGE)
                warningTagConfig.imageResource = R.drawable.common_warning_ffa300
                warningTagConfig.imageWidth = CalcUtil.dp2px(15f)
                warningTagConfig.imageHeight = CalcUtil.dp2px(15f)
                warningTagConfig.textMarginImage = 3.dp2px
                tvUserInvoiceTips.text = item.tips
                tvUserInvoiceTips.addTag(warningTagConfig)
            }

            // verifyStatus 1 greys out both the delete and edit texts. Only their colors change
            // here, not whether they can be tapped.
            tvUserDel.setTextColor(
                context.getColor(
                    if (item.verifyStatus != 1) R.color.common_212121 else R.color.common_b4b4b4
                )
            )
            tvUserEditInvoiceTitle.setTextColor(
                context.getColor(
                    if (item.verifyStatus != 1) R.color.common_212121 else R.color.common_b4b4b4
                )
            )

            // isDefault 1 shows the default label with a filled check, and 0 shows the
            // set-as-default prompt with an empty one.
            when (item.isDefault) {
                0 -> {
                    tvUserDefault.text = "设为默认抬头"
                    ivUserDefault.setImageResource(R.drawable.common_no_selected_c4c4c4)
                }
                1 -> {
                    tvUserDefault.text = "默认抬头"
                    ivUserDefault.setImageResource(R.drawable.common_selected)
                }
            }
            // The end line is shown only on the last row. With 4 titles, only position 3 satisfies
            // 3 + 1 == 4.
            viewUserLineEnd.visible(holder.layoutPosition + 1 == data.size)

        }
    }

}
