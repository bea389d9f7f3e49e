/*
 * Suspend function object that holds an id and an Int isDefault value, and on each call forwards
 * both unchanged to the invoice service's setToDefault.
 */
package com.elvatro.user.viewmodel

import com.elvatro.core.net.BaseResponse
import com.elvatro.user.net.HttpsApi

class SetToDefaultRequest(private val id: String, private val isDefault: Int) : suspend () -> BaseResponse<Any> {
    override suspend fun invoke(): BaseResponse<Any> {
        return HttpsApi().API_SERVICE_INVOICE.setToDefault(id, isDefault)
    }
}
