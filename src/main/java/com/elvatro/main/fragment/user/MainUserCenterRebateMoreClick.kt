/*
 * On click, opens the rebate's homePageJumpLink, then sends the shared "mp_rebate_brand_clk" event
 * under the my_page page name.
 */
package com.elvatro.main.fragment.user

import android.view.View

import com.quick.qt.analytics.QtTrackAgent
import com.elvatro.common.ext.jumpHanlder
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.main.entity.MyInfoEntity

import java.util.HashMap

class MainUserCenterRebateMoreClick(private val rebate: MyInfoEntity.Rebate,private val fragment: MainUserCenterFragment):(View)->Unit {
    override fun invoke(it: View) {
        jumpHanlder(rebate.homePageJumpLink, fragment.mActivity)
        val map: MutableMap<String, Any> = HashMap()
        // Only clk_type, taken from tvRebateMore's current text, tells this click apart from other
        // clicks that send the same event name.
        map["clk_type"] = fragment.binding.tvRebateMore.text.toString()
        QtTrackAgent.onEventObject(
            fragment.mContext,
            "mp_rebate_brand_clk",
            map,
            PageEnum.my_page.toString()
        )
    }

}
