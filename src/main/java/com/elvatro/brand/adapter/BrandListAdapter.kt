package com.elvatro.brand.adapter

import com.elvatro.brand.R
import com.elvatro.brand.databinding.BrandListItemBinding
import com.elvatro.common.entity.brand.BrandListBean
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.visible
import com.elvatro.common.util.ImageUtil
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder

/**
 * 品牌列表: a brand's logo, name and slogan, its rebate ticket when it has one, and up to four of
 * its goods pictures; a tap on the card reaches the child click listener.
 */
class BrandListAdapter(data: MutableList<BrandListBean>? = null) :
    BaseBindingAdapter<BrandListItemBinding, BrandListBean>(data) {
    init {
        addChildClickViewIds(R.id.clBrandView)
    }

    override fun convert(holder: VBViewHolder<BrandListItemBinding>, item: BrandListBean) {
        val vb = holder.vb
        val info = item.brandPavilionInfo
        ImageUtil.showPic(context, info.brandLogo, vb.ivBrandLogo)
        vb.tvBrandName.text = info.brandName
        vb.tvBrandSlogan.text = info.brandSlogan
        if (item.rebateIcon.isEmpty()) vb.ivItemBrandTicket.gone() else {
            vb.ivItemBrandTicket.visible()
            ImageUtil.showPic(context, item.rebateIcon, vb.ivItemBrandTicket)
        }
        listOf(vb.ivOne, vb.ivTwo, vb.ivThree, vb.ivFour).forEachIndexed { i, iv ->
            val sku = item.skuList.getOrNull(i)
            if (sku == null) iv.gone() else {
                iv.visible()
                ImageUtil.showPic(context, sku.icon, iv)
            }
        }
    }
}
