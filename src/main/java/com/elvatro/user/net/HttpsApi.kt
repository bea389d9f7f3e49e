/*
 * Holds one service interface per user-side module, each created by NetworkApi.INSTANCE.getApi
 * from its interface class the first time its property is read.
 */
package com.elvatro.user.net

import com.elvatro.common.net.network.NetworkApi

/**
 * Each lazy belongs to one HttpsApi object, so synchronized initialisation only covers concurrent
 * first reads on that object, and every new HttpsApi() calls getApi again for the services it
 * reads.
 */
class HttpsApi {

    //用户模块
    val API_SERVICE_USER by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        NetworkApi.INSTANCE.getApi(ApiServiceUserInfo::class.java)
    }

    //发票模块
    val API_SERVICE_INVOICE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        NetworkApi.INSTANCE.getApi(ApiServiceInvoice::class.java)
    }

    //认证模块
    val API_SERVICE_AUTHENTICATION by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        NetworkApi.INSTANCE.getApi(ApiServiceAuthentication::class.java)
    }

    //关注模块
    val API_SERVICE_ATTENTION by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        NetworkApi.INSTANCE.getApi(ApiServiceAttention::class.java)
    }

    //资产模块
    val API_SERVICE_ASSET by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        NetworkApi.INSTANCE.getApi(ApiServiceAsset::class.java)
    }

    //通用工具模块
    val API_SERVICE_COMMON_TOOLS by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        NetworkApi.INSTANCE.getApi(ApiServiceCommonTools::class.java)
    }

    //银行模块
    val API_SERVICE_BANK by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        NetworkApi.INSTANCE.getApi(ApiServiceBank::class.java)
    }
}
