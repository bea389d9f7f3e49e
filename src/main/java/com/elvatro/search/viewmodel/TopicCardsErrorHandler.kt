/*
 * Handler for topic card errors that ignores the AppException it receives.
 */
package com.elvatro.search.viewmodel

import com.elvatro.core.net.AppException

private object TopicCardsErrorHandler : (AppException) -> Unit {
    override fun invoke(cause: AppException) {
    }
}
