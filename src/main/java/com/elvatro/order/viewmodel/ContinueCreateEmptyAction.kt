/*
 * Stateless singleton used as a callback; invoking it performs no work.
 */
package com.elvatro.order.viewmodel

/** 空的方法 */
object ContinueCreateEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
