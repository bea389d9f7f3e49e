/*
 * Keeps one applyNo and, each time it is invoked from a coroutine, calls cancelInvoiceApply on a
 * newly built HttpsApi.
 */
package com.elvatro.user.viewmodel

import com.elvatro.user.net.HttpsApi

class CancelInvoiceApplyRequest(private val applyNo: String){
    suspend operator fun invoke() = HttpsApi().API_SERVICE_INVOICE.cancelInvoiceApply(applyNo)

}
