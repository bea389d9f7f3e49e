/*
 * Copies the "index" int extra from the launching intent into OrderListActivity.index, keeping its
 * current value when the extra is absent. inject must be given an OrderListActivity, because the
 * cast fails otherwise.
 */
package com.elvatro.order

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OrderListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as OrderListActivity
        substitute.index = substitute.intent.getIntExtra("index", substitute.index)
    }
}
