/*
 * Binds bank card rows. The card background and bank icon are loaded from the item's image fields,
 * and the bank's display name is shown. The card number appears as a masked prefix followed by the
 * card's tail digits. The unbind view is registered for child clicks, and the listener field is
 * held for callers but never invoked here.
 */
package com.elvatro.user.adapter

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import com.elvatro.common.util.ImageUtil
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.user.R
import com.elvatro.user.databinding.UserBankItemBinding
import com.elvatro.user.entity.PayBankListBean

class UserBankListAdapter (data: MutableList<PayBankListBean>? =null) : BaseBindingAdapter<UserBankItemBinding,PayBankListBean>(data) {

    var listener : OnCheckedChangeListener?= null

    init {
        addChildClickViewIds(R.id.tv_unbind)
    }

    override fun convert(holder: VBViewHolder<UserBankItemBinding>, item: PayBankListBean) {
        ImageUtil.showPic(context, item.cardBgImg,holder.vb.bgBankCard)
        ImageUtil.showPic(context, item.cardIcon,holder.vb.ivBankIcon)

        holder.vb.tvBankName.text = item.bankShowName

        // The mask is 15 characters: three groups of four dots, each followed by a space. So spans
        // over 0..15 cover exactly the mask, and the tail digits keep the TextView's own font and
        // colour. The indices stay valid even when cardTailNo is empty.
        val cardNoSpannable = SpannableString("•••• •••• •••• "+item.cardTailNo)
        cardNoSpannable.setSpan(TypefaceSpan("monospace"), 0, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        cardNoSpannable.setSpan(ForegroundColorSpan(Color.WHITE), 0, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        holder.vb.tvCardNumber.text = cardNoSpannable

    }
}
