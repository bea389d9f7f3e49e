/*
 * Exposes one lazily built message-service client, created on first use under a lock.
 */
package com.elvatro.coupon.net

import com.elvatro.common.net.network.NetworkApi
import com.elvatro.message.net.ApiServiceMessage

object HttpMessageApi {
    /**   Http请求消息   **/
    val API_SERVICE_MESSAGE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        NetworkApi.INSTANCE.getApi(ApiServiceMessage::class.java)

    }
}
