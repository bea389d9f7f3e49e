package com.elvatro.core.util

/**
 * Hands out the request codes of screens started for a result through a [GhostFragment]; each
 * start takes the next one.
 */
object ActivityMessenger {
    @JvmField
    var sRequestCode = 0
}
