/*
 * Copies launch-intent extras into the activity's fields. `inject` casts the target, then sets
 * `state` and `phone`, and keeps each current value when its extra is absent.
 */
package com.elvatro.user.activity.authentication

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `UserAuthenticationModifyPhoneActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target of any other type throws `ClassCastException`.
        val substitute = target as UserAuthenticationModifyPhoneActivity

        substitute.state = substitute.intent.getIntExtra("state", substitute.state)

        // Null extras keep the field. The `getString` default covers a missing key.
        substitute.phone =
                if (substitute.intent.extras == null) substitute.phone
                else substitute.intent.extras!!.getString("phone", substitute.phone)
    }

}
