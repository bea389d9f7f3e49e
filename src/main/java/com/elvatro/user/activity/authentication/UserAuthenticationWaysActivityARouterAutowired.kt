/*
 * Implements ARouter's ISyringe so ARouter can set the activity's injected fields when inject is
 * called with that activity.
 */
package com.elvatro.user.activity.authentication

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Fills UserAuthenticationWaysActivity.state from the "state" intent extra; ARouter finds this class by name.
class `UserAuthenticationWaysActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException when target is anything else.
        val substitute = target as UserAuthenticationWaysActivity
        // The current value is the default, so a missing extra leaves state unchanged; an extra of
        // 2 sets it to 2.
        substitute.state = substitute.intent.getIntExtra("state", substitute.state)
    }
}
