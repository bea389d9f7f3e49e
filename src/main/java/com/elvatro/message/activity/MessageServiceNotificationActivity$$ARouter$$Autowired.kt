/*
 * Reads the "groupCode" and "name" string extras from the launching Intent into a
 * MessageServiceNotificationActivity. Each field keeps its current value, an empty string by
 * default, when the Intent has no extras or lacks that key.
 */
package com.elvatro.message.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MessageServiceNotificationActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as MessageServiceNotificationActivity
        // Extras are null-checked first because getString is reached through a non-null assertion.
        substitute.groupCode = if ((substitute.intent.extras == null)) substitute.groupCode else substitute.intent.extras!!.getString("groupCode", substitute.groupCode)
        substitute.name = if ((substitute.intent.extras == null)) substitute.name else substitute.intent.extras!!.getString("name", substitute.name)
    }
}
