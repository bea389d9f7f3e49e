/*
 * On tap, looks up the brand store at index i in recommend.brandStores, navigates to its home
 * screen with brand code and id, then logs a rp_brand_clk event tagged with the replenishment
 * page. An index outside the list throws on the first lookup, so no navigation or event happens.
 */
package com.elvatro.search.fragment

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.quick.qt.analytics.QtTrackAgent
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam
import com.elvatro.search.bean.BrandStoreRecommend

/** 品牌推荐条目点击 */
class BrandStoreClickListener4(
    private val recommend: BrandStoreRecommend,
    private val i: Int,
    private val fragment: SearchOftenBuyGoodsFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        ARouter.getInstance().build("/brand/BrandStoreHomeActivity")
            .withString("brandStoreCode", recommend.brandStores[i].brandCode)
            .withString("brandId", recommend.brandStores[i].brandId)
            .navigation()
        val qtMap = HashMap<String, Any?>()
        qtMap["pid_pre"] = fragment.qtPidPre
        qtMap["pid_url"] = fragment.qtPidUrl
        // The store's brand code is the label and i fills the third numeric slot, so the second
        // store sends 1.
        qtMap["pid_cnt"] = PidParam.pid_cnt(
            fragment.context,
            PageEnum.replenishment_page.toString(),
            recommend.brandStores[i].brandCode,
            0, 0, i, 0
        )
        qtMap["brand_code"] = recommend.brandStores[i].brandCode
        qtMap["clk_type"] = "品牌"
        QtTrackAgent.onEventObject(
            fragment.mContext, "rp_brand_clk", qtMap,
            PageEnum.replenishment_page.toString()
        )
    }

}
