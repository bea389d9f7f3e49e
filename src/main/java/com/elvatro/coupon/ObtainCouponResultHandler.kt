/*
 * Applies the coupon item returned after an obtain request to the bean the user tapped, then
 * redraws the coupon center list. At position 0, a top-three block has the bean at innerPosition
 * updated. A plain waiting-to-obtain bean at the position is updated as well. The two paths copy
 * different fields: only the block path sets tag, and only the plain path sets subTitle,
 * obtainedUrl and tagUrlList. Both map the server status to a display style the same way. Statuses
 * 1, 2, 3, 5, 6 and 7 map to GET, USE, SUITABLE, WAIT, NOTICE and APPOINTMENT; any other value,
 * such as 4, falls back to USE.
 */
package com.elvatro.coupon

import com.elvatro.coupon.entity.CouponCenterEntity
import com.elvatro.library_multiple_layout.adapter.coupon.MultiCouponCenterAdapter
import com.elvatro.library_multiple_layout.bean.coupon.CouponCenterTopThreeBean
import com.elvatro.library_multiple_layout.bean.coupon.CouponCenterWaitObtainBean
import com.elvatro.library_multiple_layout.bean.coupon.CouponWaitObtainTypeEnum

class ObtainCouponResultHandler (
    private val position: Int,
    private val viewModel: CouponCenterActivityViewModel,
    private val innerPosition: Int
) : (CouponCenterEntity.Item) -> Unit {

    override fun invoke(it: CouponCenterEntity.Item ) {
        if (position == 0) {
            if (viewModel.couponCenterList[position] is CouponCenterTopThreeBean) {
                val headBean = viewModel.couponCenterList[position] as CouponCenterTopThreeBean  //强制转换
                // headBean.list是一个集合
                val dataItem = (headBean.list[innerPosition] as CouponCenterWaitObtainBean)

                dataItem.code = it.code
                dataItem.tag = it.tag
                // isMoney is true only when discountType equals 1; every other discount type
                // leaves it false.
                dataItem.isMoney = it.discountType == 1
                dataItem.discountMoney = it.discount
                dataItem.condition = it.thresholdMsg
                dataItem.title = it.name
                dataItem.useTime = it.effectiveStartTime
                dataItem.useTimeEnd = it.effectiveEndTime
                // The snapped times come from the item's getStartTime and getEndTime, kept apart
                // from the effective use window set just above.
                dataItem.snappedTime = it.getStartTime
                dataItem.snappedTimeEnd = it.getEndTime



                dataItem.style = when (it.status) {
                    1 -> CouponWaitObtainTypeEnum.TYPE_GET
                    2 -> CouponWaitObtainTypeEnum.TYPE_USE
                    3 -> CouponWaitObtainTypeEnum.TYPE_SUITABLE
                    5 -> CouponWaitObtainTypeEnum.TYPE_WAIT
                    6 -> CouponWaitObtainTypeEnum.TYPE_NOTICE
                    7 -> CouponWaitObtainTypeEnum.TYPE_APPOINTMENT
                    else -> CouponWaitObtainTypeEnum.TYPE_USE
                }
            }
        }
        // This check runs whatever the position, including 0 after the block branch above.
        if (viewModel.couponCenterList[position] is CouponCenterWaitObtainBean) {       // 可领取的时候
            val dataItem = viewModel.couponCenterList[position] as CouponCenterWaitObtainBean
            dataItem.code = it.code
            dataItem.title = it.name
            dataItem.subTitle = it.effectiveEndTimeMsg
            dataItem.isMoney = it.discountType == 1
            dataItem.discountMoney = it.discount
            dataItem.condition = it.thresholdMsg
            dataItem.obtainedUrl = it.icon

            dataItem.style = when (it.status) {
                1 -> CouponWaitObtainTypeEnum.TYPE_GET
                2 -> CouponWaitObtainTypeEnum.TYPE_USE
                3 -> CouponWaitObtainTypeEnum.TYPE_SUITABLE
                5 -> CouponWaitObtainTypeEnum.TYPE_WAIT
                6 -> CouponWaitObtainTypeEnum.TYPE_NOTICE
                7 -> CouponWaitObtainTypeEnum.TYPE_APPOINTMENT
                else -> CouponWaitObtainTypeEnum.TYPE_USE
            }

            dataItem.useTime = it.effectiveStartTime
            dataItem.useTimeEnd = it.effectiveEndTime
            dataItem.snappedTime = it.getStartTime
            dataItem.snappedTimeEnd = it.getEndTime
            dataItem.tagUrlList = it.tagUrlList
        }
        // The safe call skips the redraw when the view model holds no adapter, so the updated
        // beans appear only on the next bind.
        viewModel.multiCouponCenterAdapter?.notifyDataSetChanged()
    }
}
