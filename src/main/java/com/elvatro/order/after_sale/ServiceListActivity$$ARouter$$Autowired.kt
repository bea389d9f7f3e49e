/*
 * Copies the launch extras "orderSubNo", "skuCode" and "index" from the intent into the matching
 * public fields of ServiceListActivity when ARouter injects it. A missing extra leaves that field
 * at its current value.
 */
package com.elvatro.order.after_sale

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ServiceListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        val substitute = `object` as ServiceListActivity
        // The null check on the extras bundle matters only for the string fields; getIntExtra
        // already falls back to the default when there are no extras.
        substitute.orderSubNo = if ((substitute.intent.extras == null)) substitute.orderSubNo else substitute.intent!!
            .extras!!.getString("orderSubNo", substitute.orderSubNo)
        substitute.skuCode = if ((substitute.intent.extras == null)) substitute.skuCode else substitute.intent!!.extras!!
            .getString("skuCode", substitute.skuCode)
        substitute.index = substitute.intent.getIntExtra("index", substitute.index)
    }
}
