/*
 * Singleton no-op callback; invoking it leaves all state unchanged.
 */
package com.elvatro.order.viewmodel

/** 空的方法 */
object OrderCreateSecondEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
