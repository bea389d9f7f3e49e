/*
 * Singleton no-op callback; calling invoke has no effect at all.
 */
package com.elvatro.order.viewmodel

/** 空的方法 */
object GetDefaultLogisticsNoteEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
