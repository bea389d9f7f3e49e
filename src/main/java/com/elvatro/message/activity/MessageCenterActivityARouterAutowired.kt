/*
 * Copies the "userId" and "userName" strings from a MessageCenterActivity's launch intent extras
 * into that activity's matching fields. Each field keeps its current value when the intent has no
 * extras or lacks that key.
 */
package com.elvatro.message.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MessageCenterActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A null target makes the !! throw, and a target of another type makes the cast throw;
        // either happens before any field is written.
        val substitute = target as MessageCenterActivity?
        substitute!!.userId =
            if (substitute.intent.extras == null) substitute.userId else substitute.intent.extras!!.getString(
                "userId",
                substitute.userId
            )
        substitute.userName =
            if (substitute.intent.extras == null) substitute.userName else substitute.intent.extras!!.getString(
                "userName",
                substitute.userName
            )
    }
}
