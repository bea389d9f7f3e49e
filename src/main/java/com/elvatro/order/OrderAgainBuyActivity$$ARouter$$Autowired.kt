/*
 * Copies the route extras of an OrderAgainBuyActivity into its six @Autowired string fields when
 * ARouter injects it. Each field asks the intent extras for its key with its current value as the
 * default and falls back to that value again when there are no extras or the stored value is null,
 * so a missing extra leaves the field's default, an empty string, in place.
 */
package com.elvatro.order

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OrderAgainBuyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The unchecked cast throws ClassCastException for any other target, including null, so
        // inject must only be called with this activity.
        val substitute = target as OrderAgainBuyActivity
        substitute.showType =
            substitute.intent.extras?.getString("showType", substitute.showType)
                ?: substitute.showType
        substitute.displayNumber =
            substitute.intent.extras?.getString("displayNumber", substitute.displayNumber)
                ?: substitute.displayNumber
        substitute.skuId = substitute.intent.extras?.getString("skuId", substitute.skuId)
            ?: substitute.skuId
        substitute.buyNum = substitute.intent.extras?.getString("buyNum", substitute.buyNum)
            ?: substitute.buyNum
        substitute.osOrderDeliverType =
            substitute.intent.extras?.getString(
                "osOrderDeliverType",
                substitute.osOrderDeliverType
            )
                ?: substitute.osOrderDeliverType
        substitute.goodsList = substitute.intent.extras?.getString("goodsList", substitute.goodsList)
            ?: substitute.goodsList
    }
}
