/*
 * Fills UserApplyInvoiceActivity's orderNo, type and invoiceAmount from the string extras of its
 * intent. When the extras bundle or a key is missing, each field keeps its current value because
 * of the default argument and the elvis fallback.
 */
package com.elvatro.user.activity.invoice

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `UserApplyInvoiceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject receives any other type of object.
        val substitute = `object` as UserApplyInvoiceActivity
        substitute.orderNo = substitute.intent.extras?.getString("orderNo", substitute.orderNo) ?: substitute.orderNo
        substitute.type = substitute.intent.extras?.getString("type", substitute.type) ?: substitute.type
        substitute.invoiceAmount = substitute.intent.extras?.getString("invoiceAmount", substitute.invoiceAmount) ?: substitute.invoiceAmount
    }
}
