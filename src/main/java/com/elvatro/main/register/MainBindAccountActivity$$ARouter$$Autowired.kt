/*
 * Holds ARouter's injector for MainBindAccountActivity: inject casts the target and copies the
 * "openId" string extra into its openId field.
 */
package com.elvatro.main.register

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name to inject MainBindAccountActivity's extras
class `MainBindAccountActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MainBindAccountActivity
        // If extras are absent, or the key is missing or null, openId keeps its current value.
        substitute.openId = substitute.intent.extras?.getString("openId", substitute.openId)
            ?: substitute.openId
    }


}
