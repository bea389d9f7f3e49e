/*
 * Fetches the search banner list through a fresh HttpApi main service, wrapped in a BaseResponse.
 */
package com.elvatro.main.viewmodel.home

import com.elvatro.core.net.BaseResponse
import com.elvatro.main.entity.MainSearchBannerBean
import com.elvatro.main.net.HttpApi

suspend fun fetchSearchBannerData(): BaseResponse<List<MainSearchBannerBean>> = HttpApi().API_SERVICE_MAIN.getSearchBannerBean()
