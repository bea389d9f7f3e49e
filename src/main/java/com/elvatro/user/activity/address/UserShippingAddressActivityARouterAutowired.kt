/*
 * Copies the isGetAddress boolean extra from the launching intent into
 * UserShippingAddressActivity; if the extra is absent, the field keeps its current value.
 */
package com.elvatro.user.activity.address

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `UserShippingAddressActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if target is any other type.
        with (target as UserShippingAddressActivity) {
            isGetAddress = intent.getBooleanExtra("isGetAddress", isGetAddress)
        }
    }
}
