/*
 * Fetches the base info for one brand store by its brandCode and posts it to baseInfoLiveData. On
 * failure nothing is posted, so observers keep whatever value they last saw.
 */
package com.elvatro.brand.viewmodel

import androidx.lifecycle.MutableLiveData
import com.elvatro.brand.net.HttpApi
import com.elvatro.common.entity.brand.BrandPavilionInfo
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request

class BrandStoreHomeViewModel : BaseViewModel() {
    val baseInfoLiveData: MutableLiveData<BrandPavilionInfo> = MutableLiveData()

    fun initFragmentWithTab() {
    }

    fun getBrandStoreInfo(brandCode: String) {
        request(
            {},
            block = { HttpApi.API_BRAND_STORE.getBrandStoreBaseInfo(brandCode) },
            success = {
                baseInfoLiveData.postValue(it)
            },
            error = {})
    }
}
