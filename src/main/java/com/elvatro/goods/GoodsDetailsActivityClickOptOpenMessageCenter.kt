/*
 * A single shared click handler that ignores the clicked View and navigates through ARouter to the
 * /message/MessageCenterActivity route with no extras.
 */
package com.elvatro.goods

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import kotlin.jvm.internal.Lambda

// Opens the message center.
internal object GoodsDetailsActivityClickOptOpenMessageCenter : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(it: View) {
        ARouter.getInstance().build("/message/MessageCenterActivity").navigation()
    }
}
