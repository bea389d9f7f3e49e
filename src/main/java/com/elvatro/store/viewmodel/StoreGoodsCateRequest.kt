/*
 * Suspending call that forwards the query map to the store API's getSearchGoodsList endpoint.
 */
package com.elvatro.store.viewmodel

import com.elvatro.store.net.HttpApi

suspend fun fetchStoreGoodsCate(dataMap: HashMap<String, String>) = HttpApi.API_SERVICE_STORE.getSearchGoodsList(dataMap)
