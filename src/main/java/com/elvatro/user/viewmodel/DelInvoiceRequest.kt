package com.elvatro.user.viewmodel

import com.elvatro.user.net.HttpsApi

/**
 * Both values are fixed at construction, so one instance always hits one endpoint.
 */
class DelInvoiceRequest(private val invoiceType: Int, private val id: String){
    // invoiceType 1 deletes a regular invoice, any other type a VAT invoice form
    suspend operator fun invoke() = if (invoiceType == 1) HttpsApi().API_SERVICE_INVOICE.delRegularInvoice(id)
    else HttpsApi().API_SERVICE_INVOICE.delVatinvoiceform(id)
}
