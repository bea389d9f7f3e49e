/*
 * Copies the "mobile" and "mobileAuthToken" string extras from the activity's intent into its
 * matching fields. If the extras bundle is missing or a key is absent, the field keeps its current
 * value.
 */
package com.elvatro.user.activity.password

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * describe：UserSetLoginPasswordActivity的自动装载
 */
class `UserSetLoginPasswordActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the target is not UserSetLoginPasswordActivity.
        val substitute = target as UserSetLoginPasswordActivity
        substitute.mobile = substitute.intent.extras?.getString("mobile", substitute.mobile) ?: substitute.mobile
        substitute.mobileAuthToken =
            substitute.intent.extras?.getString("mobileAuthToken", substitute.mobileAuthToken) ?: substitute.mobileAuthToken
    }
}
