/*
 * Loads one help article by id and publishes it through helpArticleData. Failures are only logged,
 * so observers get no value on error.
 */
package com.elvatro.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.elvatro.common.ElvaTroApi
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.user.entity.HelpArticleDetailEntity
import com.elvatro.user.net.HttpsApi

/**
 *@Description: 帮助页面 文章详情
 */
class HelpArticleDetailViewModel : BaseViewModel() {

    val helpArticleData = MutableLiveData<HelpArticleDetailEntity>()

    fun getArticleDetail(articleId: String) {
        // A null errorLog is logged as an empty string.
        request(
                {},
                block = {
                    HttpsApi().API_SERVICE_USER.getHelpArticleDetail(articleId)
                }, success = {
            helpArticleData.postValue(it)
        }, error = {
            ElvaTroApi.logApi.e(it.errorLog ?: "")
        }
        )
    }
}
