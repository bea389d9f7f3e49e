/*
 * Holds no state; each time it is invoked from a coroutine, it builds a new HttpsApi and requests
 * getInvoiceNotice.
 */
package com.elvatro.user.viewmodel

import com.elvatro.user.net.HttpsApi

class GetInvoiceNoticeRequest{
    suspend operator fun invoke() = HttpsApi().API_SERVICE_INVOICE.getInvoiceNotice()
}
