/*
 * A singleton callback receiving an AppException and ignoring it entirely.
 */
package com.elvatro.store.viewmodel

import com.elvatro.core.net.AppException

object ShopMainOuterActivityViewModelGetStoreBasicInfoError : (AppException) -> Unit {
    override fun invoke(it: AppException) {
    }
}
