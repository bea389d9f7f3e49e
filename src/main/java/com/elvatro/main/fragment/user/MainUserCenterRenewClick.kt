/*
 * On click, opens the rebate's renewJumpLink, then sends the "mp_rebate_brand_clk" event under the
 * my_page page name.
 */
package com.elvatro.main.fragment.user

import android.view.View

import com.quick.qt.analytics.QtTrackAgent
import com.elvatro.common.ext.jumpHanlder
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.main.entity.MyInfoEntity

import java.util.HashMap

//续签品牌
class MainUserCenterRenewClick(private val rebate: MyInfoEntity.Rebate,private val fragment: MainUserCenterFragment):(View)->Unit {
    override fun invoke(it: View) {
        jumpHanlder(rebate.renewJumpLink, fragment.mActivity)
        val map: MutableMap<String, Any> = HashMap()
        // clk_type comes from tvRebateDetail's text, the same view the detail click reads, so both
        // clicks log the same label.
        map["clk_type"] = fragment.binding.tvRebateDetail.text.toString()
        QtTrackAgent.onEventObject(
            fragment.mContext,
            "mp_rebate_brand_clk",
            map,
            PageEnum.my_page.toString()
        )
    }

}
