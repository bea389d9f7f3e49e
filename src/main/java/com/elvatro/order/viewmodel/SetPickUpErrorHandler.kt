/*
 * Accepts an AppException and ignores it, so errors produce no log and no message.
 */
package com.elvatro.order.viewmodel

import com.elvatro.core.net.AppException

val SetPickUpErrorHandler: (AppException) -> Unit = {

}
