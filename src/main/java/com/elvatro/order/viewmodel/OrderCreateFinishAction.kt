/*
 * Callback that finishes the NotarizeOrderActivity passed to its constructor each time it is
 * invoked.
 */
package com.elvatro.order.viewmodel

import com.elvatro.order.NotarizeOrderActivity

/** 关闭[NotarizeOrderActivity] */
class OrderCreateFinishAction(private val activity: NotarizeOrderActivity) : () -> Unit {
    override fun invoke() {
        this.activity.finish()
    }
}
