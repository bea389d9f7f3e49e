/*
 * Copies the "invoiceId", "isAddInvoiceTitle" and "isAddVatInvoice" string extras from the
 * launching intent into the matching UserAddInvoiceTitleActivity fields.
 */
package com.elvatro.user.activity.invoice

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `UserAddInvoiceTitleActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as UserAddInvoiceTitleActivity
        // When the extras bundle is null, the elvis fallback keeps the field's current value. When
        // the key is missing, getString's default keeps it instead.
        substitute.invoiceId = substitute.intent.extras?.getString("invoiceId", substitute.invoiceId) ?: substitute.invoiceId
        substitute.isAddInvoiceTitle = substitute.intent.extras?.getString("isAddInvoiceTitle", substitute.isAddInvoiceTitle) ?: substitute.isAddInvoiceTitle
        substitute.isAddVatInvoice = substitute.intent.extras?.getString("isAddVatInvoice", substitute.isAddVatInvoice) ?: substitute.isAddVatInvoice
    }
}
