/*
 * Serializes the bean to JSON with Gson and opens the ARouter route /order/NotarizeOrderActivity
 * with that text as the notarizeOrderBean extra.
 */
package com.elvatro.common.dialog.skudialog

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.elvatro.common.dialog.bean.NotarizeOrderBean

/** 导航到 NotarizeOrderActivity */
internal object NavigateToNotarizeOrder : Function1<NotarizeOrderBean?, Unit> {
    override fun invoke ( bean: NotarizeOrderBean? ) {
        ARouter.getInstance()
            .build("/order/NotarizeOrderActivity")
            .withString("notarizeOrderBean", Gson().toJson(bean))
            .navigation()
    }
}
