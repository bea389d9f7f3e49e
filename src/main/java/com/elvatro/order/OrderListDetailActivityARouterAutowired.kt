/*
 * Fills an OrderListDetailActivity's showType and displayNumber from its launch intent. Each field
 * keeps its current value when its extra is absent.
 */
package com.elvatro.order

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OrderListDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as OrderListDetailActivity
        // getIntExtra falls back to the current showType; displayNumber also falls back when the
        // extras bundle is null.
        substitute.showType = substitute.intent.getIntExtra("showType", substitute.showType)
        substitute.displayNumber = substitute.intent.getExtras()?.getString("displayNumber", substitute.displayNumber) ?: substitute.displayNumber
    }
}
