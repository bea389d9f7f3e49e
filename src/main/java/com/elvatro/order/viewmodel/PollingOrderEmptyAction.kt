/*
 * Singleton callback whose invoke does nothing when called.
 */
package com.elvatro.order.viewmodel

/** 空的方法 */
object PollingOrderEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
