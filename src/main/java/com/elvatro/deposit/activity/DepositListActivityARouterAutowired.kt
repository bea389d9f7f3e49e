/*
 * Copies the "index" and "depNo" intent extras into DepositListActivity's fields. When an extra is
 * missing, the field keeps its current value.
 */
package com.elvatro.deposit.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the name "<Activity>$$ARouter$$Autowired"
class `DepositListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: DepositListActivity = target as DepositListActivity
        substitute.index = substitute.intent.getIntExtra("index", substitute.index)
        // Checks for a null extras bundle before calling getString, and keeps depNo when there is
        // no bundle.
        substitute.depNo =
            if (null == substitute.intent.extras) substitute.depNo else substitute.intent.extras!!
                .getString("depNo", substitute.depNo)
    }
}
