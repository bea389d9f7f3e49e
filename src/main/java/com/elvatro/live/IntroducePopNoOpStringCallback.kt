/*
 * A shared string callback that ignores its argument and does nothing.
 */
package com.elvatro.live

object IntroducePopNoOpStringCallback : (String) -> Unit {
    override fun invoke(url: String) {
        // no-op
    }
}
