/*
 * Zero-argument function object whose invocation has no effect at all.
 */
package com.elvatro.main.viewmodel.home

object SkipUploadVersionNoOp : () -> Unit {

    override fun invoke() {
    }
}
