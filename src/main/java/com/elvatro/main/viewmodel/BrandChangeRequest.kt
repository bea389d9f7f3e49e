/*
 * Fetches a brand page, sending the Int page as its decimal string.
 */
package com.elvatro.main.viewmodel

import com.elvatro.main.net.HttpApi

suspend fun brandChangeRequest(page: Int, code: String, moduleType: String) =
    HttpApi().API_SERVICE_MAIN.brandChange(page.toString(), code, moduleType)
