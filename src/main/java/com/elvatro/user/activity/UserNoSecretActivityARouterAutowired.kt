/*
 * Fills UserNoSecretActivity's routed fields from the activity's own launch intent.
 */
package com.elvatro.user.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this injector by name: target class name + "$$ARouter$$Autowired"
open class `UserNoSecretActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as UserNoSecretActivity
        // If the "money" extra is absent, the current value is kept, so the screen opens in
        // opening mode with the default 0.
        substitute.money = substitute.intent.getIntExtra("money", substitute.money)
    }
}
