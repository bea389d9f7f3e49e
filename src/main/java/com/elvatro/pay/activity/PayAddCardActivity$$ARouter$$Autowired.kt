/*
 * Copies the string extras "combinePayNumber" and "sceneType" from the activity's launching intent
 * into its same-named fields. A field keeps its current value when the intent has no extras bundle
 * or the bundle lacks that key.
 */
package com.elvatro.pay.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the activity's fields from the intent extras; ARouter finds this class by name.
 */
class `PayAddCardActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The unchecked cast throws ClassCastException if any other object is passed as the
        // target.
        val substitute = target as PayAddCardActivity
        // When extras exist but the key is missing, getString returns the given default, which is
        // the field's own value, so the initial empty string survives.
        substitute.combinePayNumber = if (null == substitute.intent.extras) substitute.combinePayNumber else substitute.intent.extras!!
            .getString("combinePayNumber", substitute.combinePayNumber)
        substitute.sceneType = if (null == substitute.intent.extras) substitute.sceneType else substitute.intent.extras!!
            .getString("sceneType", substitute.sceneType)
    }
}
