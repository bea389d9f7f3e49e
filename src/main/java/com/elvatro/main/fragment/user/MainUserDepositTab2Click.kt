/*
 * Stateless click handler that routes through ARouter to /deposit/DepositListActivity with "index"
 * set to 2.
 */
package com.elvatro.main.fragment.user

import android.view.View

import com.alibaba.android.arouter.launcher.ARouter

object MainUserDepositTab2Click : (View) -> Unit {
    override fun invoke(it: View) {
        ARouter.getInstance().build("/deposit/DepositListActivity").withInt("index",2).navigation()

    }

}
