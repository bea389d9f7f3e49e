/*
 * Copies route extras from the activity's intent into its public fields, keeping each field's
 * current value when an extra is missing.
 */
package com.elvatro.user.activity.authentication

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `UserAuthenticationActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )

        // The cast throws ClassCastException if inject is handed anything other than
        // UserAuthenticationActivity.
        target as UserAuthenticationActivity

        target.authenticationType = target.intent.getIntExtra("authenticationType", target.authenticationType)

        target.authType = target.intent.getIntExtra("authType", target.authType)

        // String extras go through the extras bundle, so a null bundle or a missing key leaves the
        // field unchanged.
        target.authId = target.intent.extras?.getString("authId", target.authId) ?: target.authId

        target.step = target.intent.getIntExtra("step", target.step)

        target.companyName = target.intent.extras?.getString("companyName", target.companyName) ?: target.companyName

        target.realPersonName = target.intent.extras?.getString("realPersonName", target.realPersonName) ?: target.realPersonName
    }
}
