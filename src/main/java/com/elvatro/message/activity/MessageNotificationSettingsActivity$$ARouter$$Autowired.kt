/*
 * Copies the "groupCode" and "disturbStatus" extras from the launching Intent into a
 * MessageNotificationSettingsActivity passed to inject. A field keeps its current value when its
 * extra is absent.
 */
package com.elvatro.message.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MessageNotificationSettingsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as MessageNotificationSettingsActivity
        substitute.groupCode = if ((substitute.intent.extras == null)) substitute.groupCode else substitute.intent.extras!!.getString("groupCode", substitute.groupCode)
        // With no disturbStatus extra the field stays at its -1 default, which changeSwitch treats
        // the same as 0.
        substitute.disturbStatus = substitute.intent.getIntExtra("disturbStatus", substitute.disturbStatus)
    }
}
