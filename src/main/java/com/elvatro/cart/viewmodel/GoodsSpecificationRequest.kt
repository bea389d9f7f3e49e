/*
 * Fetches specification data for one SKU id, creating a new HttpApi for each call.
 */
package com.elvatro.cart.viewmodel

import com.elvatro.cart.net.HttpApi
import com.elvatro.common.dialog.skudialog.bean.RgSkuBean
import com.elvatro.core.net.BaseResponse

internal class GoodsSpecificationRequest(
    private val skuId: String,
) {
    suspend operator fun invoke(): BaseResponse<RgSkuBean> {
        return HttpApi().API_SERVICE_CART.goodsSpecification(skuId)
    }
}
