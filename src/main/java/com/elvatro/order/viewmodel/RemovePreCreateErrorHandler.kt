/*
 * Error callback bound to a single order activity; an error with code 601 finishes that activity.
 */
package com.elvatro.order.viewmodel

import com.elvatro.core.net.AppException
import com.elvatro.order.NotarizeOrderActivity

class RemovePreCreateErrorHandler(
    private val activity: NotarizeOrderActivity
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        // Error code 601 closes the order page
        if (it.errCode == 601) {
            activity.finish()
        }
    }
}
