/*
 * Singleton callback with an empty body; invoking it does nothing.
 */
package com.elvatro.order.viewmodel

/** 空的方法 */
object AddLogisticsNoteEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
