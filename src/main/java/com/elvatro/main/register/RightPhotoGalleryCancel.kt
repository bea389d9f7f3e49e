/*
 * Empty no-argument callback; invoking it does nothing.
 */
package com.elvatro.main.register

internal object RightPhotoGalleryCancel : () -> Unit {
    override fun invoke() {}
}
