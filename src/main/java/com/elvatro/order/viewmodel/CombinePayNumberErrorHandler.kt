/*
 * Swallows every AppException passed to it, with no logging or user feedback.
 */
package com.elvatro.order.viewmodel

import com.elvatro.core.net.AppException

internal object CombinePayNumberErrorHandler : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        // Errors are ignored
    }
}
