/*
 * On click, opens the rebate's detailJumpLink and then logs an "mp_rebate_brand_clk" analytics
 * event under the my_page page name.
 */
package com.elvatro.main.fragment.user

import android.view.View

import com.quick.qt.analytics.QtTrackAgent
import com.elvatro.common.ext.jumpHanlder
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.main.entity.MyInfoEntity

import java.util.HashMap

class MainUserCenterDetailClick(private val myInfo:MyInfoEntity.Rebate,private val fragment: MainUserCenterFragment) :(View)->Unit {
    override fun invoke(it: View) {
        jumpHanlder(myInfo.detailJumpLink, fragment.mActivity)
        val map: MutableMap<String, Any> = HashMap()
        // clk_type is read from tvRebateDetail at click time, so the event records whatever label
        // that view shows at that moment; the same event name is shared with other rebate clicks.
        map["clk_type"] = fragment.binding.tvRebateDetail.text.toString()
        QtTrackAgent.onEventObject(
            fragment.mContext,
            "mp_rebate_brand_clk",
            map,
            PageEnum.my_page.toString()
        )
    }

}
