/*
 * Copies the paymentNo, times and url string extras from an InventoryActivity's launch intent into
 * its fields. The target must be an InventoryActivity, or the cast throws.
 */
package com.elvatro.order

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `InventoryActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as InventoryActivity
        // The current field value is the default, so a missing extra, a missing extras bundle or a
        // null result keeps the old value.
        substitute.paymentNo = substitute.intent.getExtras()?.getString("paymentNo", substitute.paymentNo) ?: substitute.paymentNo
        substitute.times = substitute.intent.getExtras()?.getString("times", substitute.times) ?: substitute.times
        substitute.url = substitute.intent.getExtras()?.getString("url", substitute.url) ?: substitute.url
    }
}
