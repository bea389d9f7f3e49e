/*
 * Copies the "orderStatus", "orderMainNo" and "title" string extras from the launching intent of a
 * PlatformGoodsActivity into its matching fields, and looks up the router's SerializationService
 * first.
 */
package com.elvatro.order

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PlatformGoodsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is handed any object other than a
        // PlatformGoodsActivity.
        val substitute = target as PlatformGoodsActivity

        // Both the getString default and the elvis fall back to the field's current value, so a
        // missing extras bundle or key leaves the field unchanged.
        substitute.orderStatus = substitute.intent.extras?.getString("orderStatus", substitute.orderStatus) ?: substitute.orderStatus

        substitute.orderMainNo = substitute.intent.extras?.getString("orderMainNo", substitute.orderMainNo) ?: substitute.orderMainNo

        substitute.title = substitute.intent.extras?.getString("title", substitute.title) ?: substitute.title
    }
}
