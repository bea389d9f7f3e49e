/*
 * Handles a tap on the brand list's more entry by opening the brand list screen titled with the
 * recommendation's title, then reporting a click event for the replenishment page.
 */
package com.elvatro.search.fragment

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.quick.qt.analytics.QtTrackAgent
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam
import com.elvatro.search.bean.BrandStoreRecommend

/** 品牌列表 */
class BrandListMoreClickListener(private val recommend: BrandStoreRecommend,
                                 private val fragment: SearchOftenBuyGoodsFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        ARouter.getInstance().build("/brand/BrandListActivity")
            .withString("title", recommend.title)
            .navigation()

        // The event map holds the fragment's previous and current page ids plus a pid_cnt for the
        // replenishment page with the 补货页 label and all four numeric slots zero.
        val qtMap1 = HashMap<String, Any?>()
        qtMap1["pid_pre"] = fragment.qtPidPre
        qtMap1["pid_url"] = fragment.qtPidUrl
        qtMap1["pid_cnt"] = PidParam.pid_cnt(
            fragment.context,
            PageEnum.replenishment_page.toString(),
            "补货页",
            0, 0, 0, 0
        )
        QtTrackAgent.onEventObject(
            fragment.mContext, "rp_more_brand_clk", qtMap1,
            PageEnum.replenishment_page.toString()
        )

    }

}
