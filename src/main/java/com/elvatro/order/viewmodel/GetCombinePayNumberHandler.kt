/*
 * Takes a combined pay number from the server and opens the pay-way selection screen through
 * ARouter. It passes the number along with a scene type that depends on which activity hosts the
 * handler.
 */
package com.elvatro.order.viewmodel

import android.app.Activity

import com.alibaba.android.arouter.launcher.ARouter
import com.elvatro.order.entity.CombinePayNumberBean

internal class GetCombinePayNumberHandler(private val activity: Activity) : (CombinePayNumberBean) -> Unit {
    override fun invoke(combinePayNumberBean: CombinePayNumberBean) {
        // The scene type tells the pay screen whether it was opened from the order list
        if (activity.localClassName.contains("OrderListActivity")) {
            ARouter.getInstance().build("/pay/PaySelectWayActivity")
                .withString("combinePayNumber", combinePayNumberBean.combinePayNumber)
                .withString("sceneType", "3")
                .navigation()
        } else {
            ARouter.getInstance().build("/pay/PaySelectWayActivity")
                .withString("combinePayNumber", combinePayNumberBean.combinePayNumber)
                .withString("sceneType", "2")
                .navigation()
        }
    }
}
