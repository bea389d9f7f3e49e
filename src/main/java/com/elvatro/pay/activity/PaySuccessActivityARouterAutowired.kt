/*
 * Acts as ARouter's ISyringe injector for PaySuccessActivity, filling its @Autowired
 * combinePayNumber field from the extras of the intent that launched it.
 */
package com.elvatro.pay.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PaySuccessActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PaySuccessActivity
        // If there are no extras, or the key has no value, the field keeps its current value,
        // which is the empty default.
        substitute.combinePayNumber = substitute.getIntent().getExtras()
            ?.getString("combinePayNumber", substitute.combinePayNumber) ?: substitute.combinePayNumber
    }
}
