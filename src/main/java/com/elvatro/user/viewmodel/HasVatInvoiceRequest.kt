/*
 * Singleton suspend function: each call builds a new HttpsApi and returns the invoice service's
 * hasVatInvoice result as a BaseResponse of UserVatInvoiceBean.
 */
package com.elvatro.user.viewmodel

import com.elvatro.core.net.BaseResponse
import com.elvatro.user.entity.UserVatInvoiceBean
import com.elvatro.user.net.HttpsApi

object HasVatInvoiceRequest : suspend () -> BaseResponse<UserVatInvoiceBean> {
    override suspend fun invoke(): BaseResponse<UserVatInvoiceBean> {
        return HttpsApi().API_SERVICE_INVOICE.hasVatInvoice()
    }
}
