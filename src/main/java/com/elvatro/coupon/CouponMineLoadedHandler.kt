/*
 * Turns a loaded "my coupons" response into display rows and appends them to the view model's
 * couponMineList, then fills the list's data-state object and posts couponMineListLiveData. On a
 * refresh that is also a tab switch, it first replaces the type and filter lists. A platform group
 * (type 1) becomes one platform row plus a divider. A shop group (type 2) becomes a title row, at
 * most two visible coupon rows and an expand row; its other coupons are stored in
 * couponMineShopCouponMap under the group's index. The handler only appends and never clears
 * couponMineList, so any reset for a refresh must happen before invoke.
 */
package com.elvatro.coupon

import android.text.TextUtils
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.trimN
import com.elvatro.coupon.entity.CouponMineEntity
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.coupon.CouponLineBean
import com.elvatro.library_multiple_layout.bean.coupon.CouponMineExpendBean
import com.elvatro.library_multiple_layout.bean.coupon.CouponMineObtainedPlatformBean
import com.elvatro.library_multiple_layout.bean.coupon.CouponMineObtainedShopBean
import com.elvatro.library_multiple_layout.bean.coupon.CouponMineShopBottomEmptyBean
import com.elvatro.library_multiple_layout.bean.coupon.CouponMineShopTitleBean
import com.elvatro.library_multiple_layout.bean.coupon.CouponMineShopTitleEmptyBean
import com.elvatro.library_multiple_layout.bean.coupon.CouponWaitObtainTypeEnum

/**
 * Used as a one-shot load callback; isRefresh and isTabSwitch are fixed when it is built and
 * describe the load that produced the result.
 */
internal class CouponMineLoadedHandler(
        private val isRefresh: Boolean,
        private val isTabSwitch: Boolean,
        private val viewModel: CouponCenterActivityViewModel
) : (CouponMineEntity) -> Unit {
    override fun invoke(result: CouponMineEntity) {
        // The type and filter lists are replaced only when both flags are set; a plain refresh or
        // a next-page load keeps the current ones.
        if (isRefresh && isTabSwitch) {
            viewModel.couponTypeList = result.first
            if (viewModel.couponTypeList.isNotNullOrEmpty()) {
                // The first type becomes the default selection; indexing [0] happens only after
                // the list check passes.
                viewModel.couponTypeList[0].isSelected = true
            }
            viewModel.couponFilterList = result.second
            // Both LiveData values carry just true as a change signal; observers read the lists
            // from the view model fields.
            viewModel.couponFilterListLiveData.postValue(true)
            viewModel.couponTypeListLiveData.postValue(true)
        }
        // The tip message is posted on every load, including an empty page.
        viewModel.couponTipMsgLiveData.postValue(result.tip_msg)
        if (result.list.isNotEmpty()) {
            if (isRefresh) {
                // The leading divider is added only on refresh, so appended pages don't get a
                // second one at the join.
                viewModel.couponMineList.add(CouponLineBean())
            }
            result.list.forEach {
                when (it.type) {
                    // Only the first coupon of a platform group is rendered and the rest are
                    // ignored; couponType 1 and 3 build the same bean, and any other couponType
                    // adds no row.
                    1 -> { //平台券
                        if (it.coupon.isNotEmpty()) {
                            when (it.coupon[0].couponType) {
                                1 -> {
                                    val item = CouponMineObtainedPlatformBean()
                                    item.couponType = it.coupon[0].couponType
                                    item.code = it.coupon[0].code
                                    item.tagTitle = it.coupon[0].couponTypeValue
                                    item.title = it.coupon[0].name
                                    item.subTitle = it.coupon[0].effectiveEndTimeMsg
                                    item.tagSubTitle = it.coupon[0].effectiveEndTimeTip
                                    item.isMoney = it.coupon[0].discountType == 1
                                    item.discountMoney = it.coupon[0].discount
                                    item.condition = it.coupon[0].thresholdMsg
                                    item.productRange = it.coupon[0].productRange
                                    item.mutex = it.coupon[0].mutex
                                    item.countdownTime = it.coupon[0].countdownTime
                                    item.tagUrlList = it.coupon[0].tagUrlList
                                    // Remarks are joined as "title:value" lines, e.g. remarks
                                    // (A,1) and (B,2) append "A:1\nB:2\n" to item.remark before
                                    // trimN is applied.
                                    if (it.coupon[0].remarkList.isNotEmpty()) {
                                        it.coupon[0].remarkList.forEach { remark ->
                                            item.remark += remark.title + ":" + remark.value + "\n"
                                        }
                                        item.remark = item.remark.trimN()
                                    }
                                    // For couponType 1, status 3 gives TYPE_SUITABLE and every
                                    // other status gives TYPE_USE.
                                    when (it.coupon[0].status) {
                                        2 -> item.style = CouponWaitObtainTypeEnum.TYPE_USE
                                        3 -> item.style = CouponWaitObtainTypeEnum.TYPE_SUITABLE
                                        else -> item.style = CouponWaitObtainTypeEnum.TYPE_USE
                                    }
                                    viewModel.couponMineList.add(item)
                                    viewModel.couponMineList.add(CouponLineBean())
                                }
                                3 -> {
                                    val item = CouponMineObtainedPlatformBean()
                                    item.couponType = it.coupon[0].couponType
                                    item.code = it.coupon[0].code
                                    item.tagTitle = it.coupon[0].couponTypeValue
                                    item.title = it.coupon[0].name
                                    item.subTitle = it.coupon[0].effectiveEndTimeMsg
                                    item.tagSubTitle = it.coupon[0].effectiveEndTimeTip
                                    item.isMoney = it.coupon[0].discountType == 1
                                    item.discountMoney = it.coupon[0].discount
                                    item.condition = it.coupon[0].thresholdMsg
                                    item.productRange = it.coupon[0].productRange
                                    item.mutex = it.coupon[0].mutex
                                    item.countdownTime = it.coupon[0].countdownTime
                                    item.tagUrlList = it.coupon[0].tagUrlList
                                    if (it.coupon[0].remarkList.isNotEmpty()) {
                                        it.coupon[0].remarkList.forEach { remark ->
                                            item.remark += remark.title + ":" + remark.value + "\n"
                                        }
                                        item.remark = item.remark.trimN()
                                    }
                                    // Unlike couponType 1, the fallback here is TYPE_SUITABLE, so
                                    // only status 2 yields TYPE_USE.
                                    when (it.coupon[0].status) {
                                        2 -> item.style = CouponWaitObtainTypeEnum.TYPE_USE
                                        3 -> item.style = CouponWaitObtainTypeEnum.TYPE_SUITABLE
                                        else -> item.style = CouponWaitObtainTypeEnum.TYPE_SUITABLE
                                    }
                                    viewModel.couponMineList.add(item)
                                    viewModel.couponMineList.add(CouponLineBean())
                                }
                            }
                        }
                    }
                    2 -> { //店铺
                        if (it.coupon.isNotEmpty()) {
                            // A group with an empty code gets a title row that carries only the
                            // index, without image, name or code.
                            if (TextUtils.isEmpty(it.group.code)) {
                                viewModel.couponMineList.add(CouponMineShopTitleEmptyBean(it.index))
                            } else {
                                viewModel.couponMineList.add(CouponMineShopTitleBean(it.index, it.group.image, it.group.name, it.group.code))
                            }
                            // Collects the coupons past the first two, which stay hidden until the
                            // group is expanded.
                            val shopList: MutableList<BaseMultipleLayoutBean> = mutableListOf()
                            // index and it.coupon.size count every coupon in the group, including
                            // ones whose couponType isn't 2; those are skipped but still use up a
                            // position.
                            it.coupon.forEachIndexed { index, couponItemEntity ->
                                if (couponItemEntity.couponType == 2) {
                                    val item = CouponMineObtainedShopBean()
                                    item.code = couponItemEntity.code
                                    item.tagTitle = couponItemEntity.couponTypeValue
                                    item.title = couponItemEntity.name
                                    item.subTitle = couponItemEntity.effectiveEndTimeMsg
                                    item.tagSubTitle = couponItemEntity.effectiveEndTimeTip
                                    item.isMoney = couponItemEntity.discountType == 1
                                    item.discountMoney = couponItemEntity.discount
                                    item.condition = couponItemEntity.thresholdMsg
                                    item.productRange = couponItemEntity.productRange
                                    item.mutex = couponItemEntity.mutex
                                    item.countdownTime = couponItemEntity.countdownTime
                                    item.tagUrlList = couponItemEntity.tagUrlList
                                    if (couponItemEntity.remarkList.isNotEmpty()) {
                                        couponItemEntity.remarkList.forEach { remark ->
                                            item.remark += remark.title + ":" + remark.value + "\n"
                                        }
                                        item.remark = item.remark.trimN()
                                    }
                                    when (couponItemEntity.status) {
                                        2 -> item.style = CouponWaitObtainTypeEnum.TYPE_USE
                                        3 -> item.style = CouponWaitObtainTypeEnum.TYPE_SUITABLE
                                        else -> item.style = CouponWaitObtainTypeEnum.TYPE_USE
                                    }
                                    // Trace of the first two positions: size 1 gives item + bottom
                                    // filler; size 2 gives item0 + line(-1), then item1 + bottom
                                    // filler; size 3 or more gives item0 + line(-1), then item1
                                    // with no filler, because the expand row follows.
                                    if (index < 2) {
                                        if (it.coupon.size == 1) {
                                            viewModel.couponMineList.add(item)
                                            viewModel.couponMineList.add(CouponMineShopBottomEmptyBean())
                                        } else {
                                            if (index == 0) {
                                                viewModel.couponMineList.add(item)
                                                viewModel.couponMineList.add(CouponLineBean(-1))
                                            } else {
                                                if (it.coupon.size == 2 && index == 1) {
                                                    viewModel.couponMineList.add(item)
                                                    viewModel.couponMineList.add(CouponMineShopBottomEmptyBean())
                                                } else {
                                                    viewModel.couponMineList.add(item)
                                                }
                                            }
                                        }
                                    } else {
                                        // Each hidden coupon is stored as a pair of line(-1) and
                                        // the item, which is why num below is shopList.size / 2.
                                        shopList.add(CouponLineBean(-1))
                                        shopList.add(item)
                                    }
                                }
                            }
                            if (shopList.isNotEmpty()) {
                                // Worked case: five type-2 coupons leave three hidden, shopList
                                // holds 6 entries, and num is 3.
                                viewModel.couponMineList.add(CouponMineExpendBean(num = shopList.size / 2, shopIndex = it.index))
                            }
                            // The map entry is written even when shopList is empty, which replaces
                            // any earlier entry for the same group index.
                            viewModel.couponMineShopCouponMap[it.index] = shopList
                            // A plain divider closes every shop group that had coupons.
                            viewModel.couponMineList.add(CouponLineBean())
                        }
                    }
                    else -> {
                    }
                }
            }
        }
        // isEmpty and hasMore both follow whether this page had any groups, so any non-empty page
        // reports more data; isFirstEmpty is set only when a refresh returns nothing.
        viewModel.couponMineListDataStateEntity.apply {
            this.isRefresh = this@CouponMineLoadedHandler.isRefresh
            isSuccess = true
            isEmpty = result.list.isEmpty()
            isFirstEmpty = this@CouponMineLoadedHandler.isRefresh && result.list.isEmpty()
            hasMore = result.list.isNotEmpty()
            errMessage = ""
        }
        // Posted last, after the rows and the state object are complete, so observers see both
        // together.
        viewModel.couponMineListLiveData.postValue(true)
    }
}
