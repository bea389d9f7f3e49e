/*
 * Binds the shop header row of the coupon list from a CouponMineShopTitleBean. The shop image is
 * loaded as a circle through ElvaTroApi.imageApi, and the shop name is set as text. The root view
 * is registered for child clicks, so taps anywhere on the header go to the adapter's child-click
 * handling. Items of another bean type are left unbound, and the adapter picks this provider by
 * the MULTIPLE_LAYOUT_COUPON_MINE_SHOP_TITLE type.
 */
package com.elvatro.library_multiple_layout.layout.coupon

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.common.ElvaTroApi
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.coupon.CouponMineShopTitleBean

class MultiCouponMineShopTitleProvider
    : BaseItemProvider<BaseMultipleLayoutBean>() {
    init {
        addChildClickViewIds(R.id.clItemCouponMineShopTitleRoot)
    }

    override val layoutId: Int get() {
        return R.layout.multi_coupon_mine_shop_title
    }

    override fun convert(
        helper: BaseViewHolder,
        item: BaseMultipleLayoutBean
    ) {
        if (item is CouponMineShopTitleBean) {
            //商户图片
            val ivItemCouponMineShopTitlePic =
                helper.getView<ImageView>(R.id.ivItemCouponMineShopTitlePic)
            ElvaTroApi.imageApi.showCirclePic(
                context,
                item.imageUrl,
                ivItemCouponMineShopTitlePic
            )
            //商户名
            helper.getView<TextView>(R.id.tvItemCouponMineShopTitleName).text = item.shopTitle
        }
    }

    override val itemViewType: Int get() {
        return MultipleLayoutItemType.MULTIPLE_LAYOUT_COUPON_MINE_SHOP_TITLE
    }
}
