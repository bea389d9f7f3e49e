/*
 * Copies the combinePayNumber and sceneType intent extras into a PayWaitActivity before the
 * activity uses them. When there are no extras, or a key is absent, the field keeps its current
 * value.
 */
package com.elvatro.pay.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PayWaitActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws if target is null or is not a PayWaitActivity.
        val parameter: PayWaitActivity = target as PayWaitActivity
        parameter.combinePayNumber =
            if (parameter.intent.extras == null) parameter.combinePayNumber else parameter.intent.extras!!
                .getString("combinePayNumber", parameter.combinePayNumber)

        parameter.sceneType =
            if (parameter.intent.extras == null) parameter.sceneType else parameter.intent.extras!!
                .getString("sceneType", parameter.sceneType)
    }
}
