/*
 * Reads the code and title of the coupon entry the user tapped, then sends a "coupon_get_clk"
 * analytics event with them. The code and title are written into shared Ref.ObjectRef holders so
 * the caller can read them after invoke; RequestObtainCoupon takes its coupon code from the same
 * kind of holder. At list position 0 the entry is either the top-three block, indexed further by
 * innerPosition, or a plain waiting-to-obtain bean. At other positions only a waiting bean is
 * read. If the type matches none of these, the holders keep their earlier values and the event
 * reports those.
 */
package com.elvatro.coupon

import android.content.Context
import com.quick.qt.analytics.QtTrackAgent
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.library_multiple_layout.bean.coupon.CouponCenterTopThreeBean
import com.elvatro.library_multiple_layout.bean.coupon.CouponCenterWaitObtainBean
import kotlin.jvm.internal.Ref

//可领取 position是0  强行加进去板块 position是可领取剩下的
class ObtainCouponCodeResolver(
    private val position: Int,
    private val viewModel: CouponCenterActivityViewModel,
    private val requestCode: Ref.ObjectRef<String>,
    private val innerPosition: Int,
    private val requestName: Ref.ObjectRef<String>,
    private val context: Context
) : () -> Unit {

    override fun invoke() {
        // Only position 0 can hold the top-three block; innerPosition is used only there.
        if (position == 0) {
            if (viewModel.couponCenterList[position] is CouponCenterTopThreeBean) {
                val headBean = viewModel.couponCenterList[position] as CouponCenterTopThreeBean   //强行转换
                // 列表的一个 item 数据
                requestCode.element = (headBean.list[innerPosition] as CouponCenterWaitObtainBean).code
                requestName.element = (headBean.list[innerPosition] as CouponCenterWaitObtainBean).title
            } else if (viewModel.couponCenterList[position] is CouponCenterWaitObtainBean) {
                val bean = viewModel.couponCenterList[position] as CouponCenterWaitObtainBean
                requestCode.element = bean.code
                requestName.element = bean.title
            }
        } else {
            if (viewModel.couponCenterList[position] is CouponCenterWaitObtainBean) {
                val bean = viewModel.couponCenterList[position] as CouponCenterWaitObtainBean
                requestCode.element = bean.code
                requestName.element = bean.title
            }
        }

        // The event is sent even when no branch above matched, using whatever values the holders
        // already held.
        val eventValue = HashMap<String, String?>()
        eventValue["coupon_name"] = requestName.element
        eventValue["coupon_id"] = requestCode.element
        QtTrackAgent.onEventObject(context, "coupon_get_clk", eventValue, PageEnum.coupon_page.toString())
    }
}
