package com.elvatro.user.activity.mycollect

import com.alibaba.android.arouter.launcher.ARouter

// From initialize()
internal val InitializeCartAction: () -> Unit = {
    // 跳转购物车
    ARouter.getInstance()
        .build("/cart/CartActivity")
        .navigation()
}
