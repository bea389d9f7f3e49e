/*
 * Singleton string callback that ignores its argument and does nothing.
 */
package com.elvatro.live

object ProdsDialogNoOpStringCallback : (String) -> Unit {
    override fun invoke(msg: String) {
    }
}
