/*
 * A singleton () -> Unit whose invoke does nothing when called.
 */
package com.elvatro.order.viewmodel

object FeedbackTypeNoop : () -> Unit {
    override fun invoke() {
    }
}
