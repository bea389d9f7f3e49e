/*
 * Passes the four tab query strings unchanged to appHomeTab, using a new HttpApi on each call.
 */
package com.elvatro.main.viewmodel

import com.elvatro.main.net.HttpApi

suspend fun appHomeTabRequest(
    tabCode: String, isDefault: String,
    isRecommend: String,
    sort: String
) =
    HttpApi().API_SERVICE_MAIN.appHomeTab(tabCode, isDefault, isRecommend, sort)
