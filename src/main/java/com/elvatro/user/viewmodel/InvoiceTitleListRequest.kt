/*
 * Singleton suspend function: each call builds a new HttpsApi and returns the invoice service's
 * getInvoice result as a BaseResponse of UserInvoiceTitleListBean.
 */
package com.elvatro.user.viewmodel

import com.elvatro.core.net.BaseResponse
import com.elvatro.user.entity.UserInvoiceTitleListBean
import com.elvatro.user.net.HttpsApi

object InvoiceTitleListRequest : suspend () -> BaseResponse<UserInvoiceTitleListBean> {
    override suspend fun invoke(): BaseResponse<UserInvoiceTitleListBean> {
        return HttpsApi().API_SERVICE_INVOICE.getInvoice()
    }
}
