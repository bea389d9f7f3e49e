package com.elvatro.main.register

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter looks this class up by name to inject the "phone" extra into [MainRegisterActivity].
 */
class `MainRegisterActivity$$ARouter$$Autowired`: ISyringe {

    private var serializationService: SerializationService? = null


    /**
     * The serialization service is looked up on every injection, before the cast.
     */
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a MainRegisterActivity, or this cast throws ClassCastException.
        target as MainRegisterActivity
        // The current phone is kept when there are no extras, no "phone" key, or a null value.
        target.phone = target.intent.extras?.getString("phone", target.phone) ?: target.phone
    }

}
