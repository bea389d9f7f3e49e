/*
 * Builds an ARouter Postcard for path, runs the optional receiver with that Postcard as this, then
 * navigates, so any extras or flags the receiver sets apply to that launch.
 */
package com.elvatro.common.router

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 路由跳转
 * @param path 路由地址
 * @param context Context
 * @param receiver 回调
 */
object ElvatroRouter {
    fun navigation(path: String, context: Context? = null, receiver: (Postcard.() -> Unit)? = null) {
        val postcard = ARouter.getInstance().build(path)
        receiver?.invoke(postcard)
        postcard.navigation(context)
    }

    @JvmStatic
    fun main(args: Array<String>? = null) {
    }
}
