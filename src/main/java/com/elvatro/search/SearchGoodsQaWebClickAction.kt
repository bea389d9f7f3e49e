/*
 * A singleton click handler that opens the in-app web page activity. The page URL is the Q&A
 * address read from cached configuration text, and the clicked view is not used.
 */
package com.elvatro.search

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.elvatro.common.util.CacheUtil

object SearchGoodsQaWebClickAction : (View) -> Unit {
    override fun invoke(it: View) {
        ARouter.getInstance().build("/main/WebActivity")
            .withString("url", CacheUtil.getConfigText("qaUrl"))
            .navigation()
    }
}
