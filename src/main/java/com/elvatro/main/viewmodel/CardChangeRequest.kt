/*
 * Sends cardChange with the page already given as a string, using a new HttpApi.
 */
package com.elvatro.main.viewmodel

import com.elvatro.main.net.HttpApi

suspend fun cardChangeRequest(moduleType: String, code: String, page: String) =
    HttpApi().API_SERVICE_MAIN.cardChange(moduleType, code, page)
