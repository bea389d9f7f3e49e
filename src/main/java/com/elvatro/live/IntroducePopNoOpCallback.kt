/*
 * A shared no-argument callback that does nothing when invoked.
 */
package com.elvatro.live

object IntroducePopNoOpCallback : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
