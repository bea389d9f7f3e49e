/*
 * Click action opening the message center screen by ARouter route; the clicked view is unused.
 */
package com.elvatro.search.fragment

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

internal object OftenBuyMessageClickAction : (View) -> Unit {
    override fun invoke(it: View) {
        ARouter.getInstance().build("/message/MessageCenterActivity").navigation()
    }
}
