/*
 * Suspends while posting the coupon request code through the store API service, returning its
 * result.
 */
package com.elvatro.store.viewmodel

import com.elvatro.store.net.HttpApi

suspend fun postGetCoupon(requestCode: String) = HttpApi.API_SERVICE_STORE.postGetCoupon(requestCode)
