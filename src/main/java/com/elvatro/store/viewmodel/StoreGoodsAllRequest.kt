/*
 * Suspending call that passes the query map to the store API's getSearchGoodsList endpoint.
 */
package com.elvatro.store.viewmodel

import com.elvatro.store.net.HttpApi

suspend fun fetchStoreGoodsAll(dataMap: HashMap<String, String>) = HttpApi.API_SERVICE_STORE.getSearchGoodsList(dataMap)
