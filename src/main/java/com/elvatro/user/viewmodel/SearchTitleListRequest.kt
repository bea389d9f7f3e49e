/*
 * Suspend function object that holds corpNameLike from construction and, on each call, passes it
 * unchanged to getInvoiceNameList on a new HttpsApi's invoice service, returning a list of
 * UserInvoiceTitleNameBean.
 */
package com.elvatro.user.viewmodel

import com.elvatro.core.net.BaseResponse
import com.elvatro.user.entity.UserInvoiceTitleNameBean
import com.elvatro.user.net.HttpsApi

class SearchTitleListRequest(private val corpNameLike: String) : suspend () -> BaseResponse<List<UserInvoiceTitleNameBean>> {
    override suspend fun invoke(): BaseResponse<List<UserInvoiceTitleNameBean>> {
        return HttpsApi().API_SERVICE_INVOICE.getInvoiceNameList(corpNameLike)
    }
}
