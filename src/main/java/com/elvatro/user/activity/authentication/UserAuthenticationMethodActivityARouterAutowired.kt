package com.elvatro.user.activity.authentication

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Fills UserAuthenticationMethodActivity.typeBean from the "typeBean" intent extra; ARouter finds this class by name.
class `UserAuthenticationMethodActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as UserAuthenticationMethodActivity
        // Keeps the field's current value when the extra is absent.
        substitute.typeBean = substitute.intent.extras?.getString("typeBean") ?: substitute.typeBean
    }
}
