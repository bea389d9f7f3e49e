/*
 * Zero-argument callback with an empty body, so calling it changes nothing.
 */
package com.elvatro.main.viewmodel.home

object UploadInChunksNoOp : () -> Unit {

    override fun invoke() {
    }
}
