/*
 * Object implementing a no-argument callback whose invoke body is empty.
 */
package com.elvatro.order.viewmodel

/** 空的方法 */
object OrderCreateFirstEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
