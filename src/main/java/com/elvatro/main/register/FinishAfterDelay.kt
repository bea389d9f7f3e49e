/*
 * Suspends for one second, then finishes the activity; call from a coroutine.
 */
package com.elvatro.main.register

import kotlinx.coroutines.delay

suspend fun MainRegisterActivity.finishAfterDelay() {
    delay(1000)
    finish()
}
