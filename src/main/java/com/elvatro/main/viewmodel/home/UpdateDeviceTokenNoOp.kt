/*
 * Zero-argument function object; calling it runs an empty body and changes nothing.
 */
package com.elvatro.main.viewmodel.home

object UpdateDeviceTokenNoOp : () -> Unit {

    override fun invoke() {
    }
}
