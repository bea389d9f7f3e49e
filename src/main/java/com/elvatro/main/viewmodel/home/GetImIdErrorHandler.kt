/*
 * Holds a handler that accepts an AppException and ignores it without any action.
 */
package com.elvatro.main.viewmodel.home

import com.elvatro.core.net.AppException

internal val getImIdErrorHandler: (AppException) -> Unit = {}
