/*
 * Fetches the brand story for a brandCode and posts it to brandStoreyLiveData. The value type is
 * nullable so a failed request can post null, which lets observers tell a failure apart from a
 * loaded story.
 */
package com.elvatro.brand.viewmodel

import androidx.lifecycle.MutableLiveData
import com.elvatro.brand.entity.BrandStoryEntity
import com.elvatro.brand.net.HttpApi
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request

class BrandStoryViewModel : BaseViewModel() {

    val brandStoreyLiveData = MutableLiveData<BrandStoryEntity?>()

    fun getBrandStory(brandCode: String){
        request(
            {},
            block = { HttpApi.API_BRAND_STORE.getBrandStory(brandCode) },
            success = {
                brandStoreyLiveData.postValue(it)
            },
            error = {
                brandStoreyLiveData.postValue(null)
            }
        )
    }
}
