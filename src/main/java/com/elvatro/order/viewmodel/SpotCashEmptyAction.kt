/*
 * Declares a file-private lambda that does nothing when it is called.
 */
package com.elvatro.order.viewmodel

private val SpotCashEmptyAction: () -> Unit = {}
