/*
 * Loads help content through the user API into one shared LiveData, either the article categories
 * or the articles under one id, and sets isCategory to tell observers which kind the posted list
 * holds.
 */
package com.elvatro.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.elvatro.common.ElvaTroApi
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.user.entity.HelpArticleListEntity
import com.elvatro.user.net.HttpsApi

class HelpArticleListViewModel : BaseViewModel() {

    val helpListData = MutableLiveData<List<HelpArticleListEntity>?>()
    /**
     * Set only on success, just before posting; a failed request posts an empty list and leaves
     * the flag as it was.
     */
    var isCategory = true

    /**
     * 获取文章分类
     */
    fun getHelpArticleType() {
        request(
            {},
            block = { HttpsApi().API_SERVICE_USER.getHelpArticleType() },
            success = {
                isCategory = true
                helpListData.postValue(it)
            },
            error = {
                helpListData.postValue(arrayListOf())
                ElvaTroApi.logApi.e(it.errorLog ?: "")
            }
        )
    }

    /**
     * 查看帮助文章
     */
    fun getArticleList(articleId: String) {
        // This call shares helpListData with the category call, so whichever response arrives last
        // replaces the list.
        request(
            {},
            block = { HttpsApi().API_SERVICE_USER.getHelpArticleList(articleId) },
            success = {
                isCategory = false
                helpListData.postValue(it)
            },
            error = {
                helpListData.postValue(arrayListOf())
                ElvaTroApi.logApi.e(it.errorLog ?: "")
            }
        )
    }
}
