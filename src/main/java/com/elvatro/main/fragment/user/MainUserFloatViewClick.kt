/*
 * Listener for the draggable RedPacketFloatView that sends each click to /user/ChangePlatActivity
 * through ARouter, passing no extras.
 */
package com.elvatro.main.fragment.user

import com.alibaba.android.arouter.launcher.ARouter
import com.elvatro.common.widget.RedPacketFloatView

class MainUserFloatViewClick() :
    RedPacketFloatView.OnDragViewClickListener {
    override fun onClick() {
        // 切平台
        ARouter.getInstance().build("/user/ChangePlatActivity")
            .navigation()
    }
}
