/*
 * Fills depNo and index on DepositMainDetailActivity from its launching intent. When an extra is
 * absent the field keeps its current value, so the defaults stay "" and -1.
 */
package com.elvatro.deposit.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DepositMainDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute: DepositMainDetailActivity = `object` as DepositMainDetailActivity
        // If the intent has no extras at all, the elvis keeps the current depNo.
        substitute.depNo = substitute.intent.getExtras()
            ?.getString("depNo", substitute.depNo) ?: substitute.depNo
        substitute.index = substitute.getIntent().getIntExtra("index", substitute.index)
    }
}
