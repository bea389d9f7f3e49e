/*
 * Copies the "orderSubNo" and "typeCode" intent extras into a `SubmitCustomerServiceActivity`.
 * Each field keeps its current value when the extras bundle is absent or the key is missing.
 */
package com.elvatro.order

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SubmitCustomerServiceActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast is unconditional, so `target` must be that activity. Any other type throws
        // `ClassCastException`.
        val substitute = target as SubmitCustomerServiceActivity

        // The field of target object for injection.
        substitute.orderSubNo = substitute.intent.extras?.getString("orderSubNo", substitute.orderSubNo)
            ?: substitute.orderSubNo

        substitute.typeCode = substitute.intent.extras?.getString("typeCode", substitute.typeCode)
            ?: substitute.typeCode

    }

}
