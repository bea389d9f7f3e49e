package com.elvatro.user.viewmodel

import com.elvatro.user.net.HttpsApi

/**
 * Exact string match only, so "00" or " 0" take the per-invoice path.
 */
class GetInvoiceInformationRequest(private val invoiceId: String){
    // invoiceId "0" loads the VAT invoice information instead of a specific invoice
    suspend operator fun invoke() = if (invoiceId == "0") HttpsApi().API_SERVICE_INVOICE.getVatInvoiceInformation()
    else HttpsApi().API_SERVICE_INVOICE.getInvoiceInformation(invoiceId)
}
