/*
 * Singleton callback that does nothing when invoked, usable wherever a handler is required.
 */
package com.elvatro.live

object PhonePermissionDeniedNoOpCallback : () -> Unit {
    override fun invoke() {
    }
}
