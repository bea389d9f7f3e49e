/*
 * Accepts an AppException and discards it, giving a no-op error handler.
 */
package com.elvatro.store.viewmodel

import com.elvatro.core.net.AppException

object StoreMainHomeErrorCallback : ((AppException) -> Unit) {
    override fun invoke(it: AppException) {
    }
}
