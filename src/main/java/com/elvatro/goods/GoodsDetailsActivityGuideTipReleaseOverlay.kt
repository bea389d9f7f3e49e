/*
 * Sets the captured shared guideOverlay reference to null, so the View it held can no longer be
 * reached through that reference.
 */
package com.elvatro.goods

import android.view.View
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class GoodsDetailsActivityGuideTipReleaseOverlay(val guideOverlay: Ref.ObjectRef<View>) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        guideOverlay.element = null
    }
}
