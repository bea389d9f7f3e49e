/*
 * A suspending call that passes dataMap unchanged to the store API service's getMainGoodStoreList
 * and returns its wrapped list response as is.
 */
package com.elvatro.store.viewmodel

import com.elvatro.core.net.BaseResponse
import com.elvatro.store.entity.ShopRecommendGoodsBean
import com.elvatro.store.net.HttpApi

import java.util.HashMap

/**
 * 获取店铺推荐商品
 */
suspend fun fetchMainGoodStore(dataMap: HashMap<String, String>): BaseResponse<MutableList<ShopRecommendGoodsBean>> {
    return HttpApi.API_SERVICE_STORE.getMainGoodStoreList(dataMap)
}
