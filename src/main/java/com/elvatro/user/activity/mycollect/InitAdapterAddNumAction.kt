/*
 * Adds an entered amount to a collected goods item's addNum through CalcUtil.add, then redraws
 * only that item's row.
 */
package com.elvatro.user.activity.mycollect

import android.text.TextUtils
import com.elvatro.core.util.CalcUtil
import com.elvatro.user.entity.UserMyCollectGoodsBean

// From initAdapter()
internal class InitAdapterAddNumAction(private val bean: UserMyCollectGoodsBean, private val activity: UserMyCollectActivity, private val position: Int) : (String) -> Unit {
    override fun invoke(it: String) {
        // Empty input leaves both the count and the row unchanged.
        if (!TextUtils.isEmpty(it)) {
            bean.data.addNum = CalcUtil.add(bean.data.addNum.toString(), it, 0).toInt()
            activity.userMyCollectGoodsAdapter.notifyItemChanged(position)
        }
    }
}
