/*
 * Copies the "afterSalesNo" string extra from the launching intent into ServiceDetailActivity's
 * field; if the extras are missing or lack that key, the field keeps its current value.
 */
package com.elvatro.order.after_sale

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the activity's fields from its intent extras.
 */
class `ServiceDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws ClassCastException if inject is given anything other than a
        // ServiceDetailActivity.
        val substitute = target as ServiceDetailActivity
        substitute.afterSalesNo = substitute.intent.extras?.getString("afterSalesNo", substitute.afterSalesNo)
            ?: substitute.afterSalesNo

    }

}
