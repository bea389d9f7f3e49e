/*
 * Turns one coupon-center response into the view model's state. It first caches the server clock
 * offset. On a refresh that also switches tab, it replaces the coupon type and filter lists. It
 * then appends display rows to couponCenterList: an optional header block built from topList, then
 * one row per entry of list, each followed by a CouponLineBean separator. Finally it fills the
 * list-state entity, and observers learn of each change through LiveData posts, with the list
 * signal posted last.
 */
package com.elvatro.coupon

import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.coupon.entity.CouponCenterEntity
import com.elvatro.library_multiple_layout.bean.coupon.CouponCenterTopThreeBean
import com.elvatro.library_multiple_layout.bean.coupon.CouponCenterWaitObtainBean
import com.elvatro.library_multiple_layout.bean.coupon.CouponLineBean
import com.elvatro.library_multiple_layout.bean.coupon.CouponWaitObtainTypeEnum

/**
 * Built once per request; isRefresh and isTabSwitch describe the request that produced the result
 * and decide which parts of the shared view model get replaced, while the handler itself is used
 * as a plain function taking the parsed entity.
 */
class CouponCenterResultHandler(private val isRefresh:Boolean,
                                private val isTabSwitch:Boolean,
                                private val viewModel: CouponCenterActivityViewModel): (CouponCenterEntity) -> Unit{

    /**
     * This only appends to couponCenterList and never clears it, so running it twice for one page
     * adds the rows twice. The cached offset is local time minus the server's nowtime, e.g. a
     * device reading of 1000500 against a nowtime of 1000000 stores 500, positive when the device
     * clock is ahead.
     */
    override fun invoke(result: CouponCenterEntity) {

        // 缓存接口请求的服务器时间差值
        ElvaTroApi.cacheApi.saveServiceTimeDiff(
            System.currentTimeMillis() - result.nowtime
        )
        // 优惠券中心
        if (isRefresh && isTabSwitch) {

            // 优惠券类型数据
            viewModel.couponTypeList = result.first
            // 默认选中第一个
            if (viewModel.couponTypeList.isNotNullOrEmpty()) {
                // The guard keeps a null or empty list from failing on index 0; only the first
                // entry is marked, so the other entries keep whatever isSelected value came with
                // the response.
                viewModel.couponTypeList[0].isSelected = true
            }

            // 筛选的筛选数据
            viewModel.couponFilterList = result.second

            // postValue may be called off the main thread and delivers on the main thread; several
            // posts to the same LiveData before delivery collapse into the last one, and here the
            // filter signal is posted before the type signal.
            viewModel.couponFilterListLiveData.postValue(true)
            viewModel.couponTypeListLiveData.postValue(true)
        }
        // 设置优惠券Tip
        viewModel.couponTipMsgLiveData.postValue(result.tip_msg)

        // 顶部有N张优惠券可领显示列表数据
        if (result.topList.isNotNullOrEmpty()) {
            // The header layout is picked by card count: one card uses itemType 114, two use 113,
            // three use 112. A topList of four or more entries matches no branch, so it adds no
            // header row or separator, yet the state flags below still count it as non-empty.
            when (result.topList.size) {
                1 -> {
                    val bean = CouponCenterTopThreeBean()
                    bean.itemType = 114

                    // Every top coupon becomes one card inside the single header bean, so the
                    // header is one row however many cards it holds.
                    for (item in result.topList) {
                        item.let {
                            // 判断优惠券的类型 目前只有立减和折扣 type = 1   否则就是满减类型
                            val isDiscountType = it.discountType == 1
                            // Status codes 1 to 7 map one-to-one onto the enum, and any other code
                            // falls back to TYPE_GET, e.g. status 0 or 8 looks like a coupon still
                            // to be claimed. Only this single-card branch passes subTitle; the
                            // two- and three-card branches leave it at the bean's default.
                            bean.list.add(
                                CouponCenterWaitObtainBean(
                                    code = it.code,
                                    // 优惠券类型
                                    tag = it.tag,
                                    title = it.name,
                                    // 优惠券有效期Tip提醒和优惠券有效期结束时间展示(不需要展示，则为null)
                                    subTitle = it.effectiveEndTimeMsg,
                                    // 优惠券优惠金额
                                    discountMoney = it.discount,
                                    // 使用条件（满多少金额可用）
                                    condition = it.thresholdMsg,
                                    // true：立减 false：满减
                                    isMoney = isDiscountType,
                                    // 优惠券状态
                                    style = when (it.status) {
                                        // 领取
                                        1 -> CouponWaitObtainTypeEnum.TYPE_GET
                                        // 使用
                                        2 -> CouponWaitObtainTypeEnum.TYPE_USE
                                        // 可用
                                        3 -> CouponWaitObtainTypeEnum.TYPE_SUITABLE
                                        // 不可用
                                        4 -> CouponWaitObtainTypeEnum.TYPE_UNABLE
                                        // 待生效
                                        5 -> CouponWaitObtainTypeEnum.TYPE_WAIT
                                        // 去提醒
                                        6 -> CouponWaitObtainTypeEnum.TYPE_NOTICE
                                        // 预约通知
                                        7 -> CouponWaitObtainTypeEnum.TYPE_APPOINTMENT
                                        else -> CouponWaitObtainTypeEnum.TYPE_GET
                                    },

                                    useTime = it.effectiveStartTime,
                                    useTimeEnd = it.effectiveEndTime,

                                    snappedTime = it.getStartTime,
                                    snappedTimeEnd = it.getEndTime,

                                    tagUrlList = it.tagUrlList
                                )
                            )
                        }
                    }

                    // The header bean and its separator are appended together, so a header always
                    // adds two rows to couponCenterList.
                    viewModel.couponCenterList.add(bean)
                    // 分隔线
                    viewModel.couponCenterList.add(CouponLineBean())
                }

                // Same conversion as the single-card case, except for itemType 113 and no
                // subTitle.
                2 -> {
                    val bean = CouponCenterTopThreeBean()
                    bean.itemType = 113

                    for (item in result.topList) {
                        item.let {
                            // 判断优惠券的类型 目前只有立减和折扣 type = 1   否则就是满减类型
                            val isDiscountType = it.discountType == 1
                            bean.list.add(
                                CouponCenterWaitObtainBean(
                                    code = it.code,
                                    // 优惠券类型
                                    tag = it.tag,
                                    title = it.name,
                                    // 优惠券优惠金额
                                    discountMoney = it.discount,
                                    // 使用条件（满多少金额可用）
                                    condition = it.thresholdMsg,
                                    // true：立减 false：满减
                                    isMoney = isDiscountType ,
                                    // 优惠券状态
                                    style = when (it.status) {
                                        // 领取
                                        1 -> CouponWaitObtainTypeEnum.TYPE_GET
                                        // 使用
                                        2 -> CouponWaitObtainTypeEnum.TYPE_USE
                                        // 可用
                                        3 -> CouponWaitObtainTypeEnum.TYPE_SUITABLE
                                        // 不可用
                                        4 -> CouponWaitObtainTypeEnum.TYPE_UNABLE
                                        // 待生效
                                        5 -> CouponWaitObtainTypeEnum.TYPE_WAIT
                                        // 去提醒
                                        6 -> CouponWaitObtainTypeEnum.TYPE_NOTICE
                                        // 预约通知
                                        7 -> CouponWaitObtainTypeEnum.TYPE_APPOINTMENT
                                        else -> CouponWaitObtainTypeEnum.TYPE_GET
                                    },

                                    useTime = it.effectiveStartTime,
                                    useTimeEnd = it.effectiveEndTime,

                                    snappedTime = it.getStartTime,
                                    snappedTimeEnd = it.getEndTime,

                                    tagUrlList = it.tagUrlList
                                )
                            )
                        }
                    }

                    viewModel.couponCenterList.add(bean)
                    // 分隔线
                    viewModel.couponCenterList.add(CouponLineBean())
                }

                // Same again with itemType 112; the three branches differ only in itemType and in
                // whether subTitle is passed.
                3 -> {
                    val bean = CouponCenterTopThreeBean()
                    bean.itemType = 112

                    for (item in result.topList) {
                        item.let {
                            // 判断优惠券的类型 目前只有立减和折扣 type = 1   否则就是满减类型
                            val isDiscountType = it.discountType == 1
                            bean.list.add(
                                CouponCenterWaitObtainBean(
                                    code = it.code,
                                    // 优惠券类型
                                    tag = it.tag,
                                    title = it.name,
                                    // 优惠券优惠金额
                                    discountMoney = it.discount,
                                    // 使用条件（满多少金额可用）
                                    condition = it.thresholdMsg,
                                    // true：立减 false：满减
                                    isMoney = isDiscountType ,
                                    // 优惠券状态
                                    style = when (it.status) {
                                        // 领取
                                        1 -> CouponWaitObtainTypeEnum.TYPE_GET
                                        // 使用
                                        2 -> CouponWaitObtainTypeEnum.TYPE_USE
                                        // 可用
                                        3 -> CouponWaitObtainTypeEnum.TYPE_SUITABLE
                                        // 不可用
                                        4 -> CouponWaitObtainTypeEnum.TYPE_UNABLE
                                        // 待生效
                                        5 -> CouponWaitObtainTypeEnum.TYPE_WAIT
                                        // 去提醒
                                        6 -> CouponWaitObtainTypeEnum.TYPE_NOTICE
                                        // 预约通知
                                        7 -> CouponWaitObtainTypeEnum.TYPE_APPOINTMENT
                                        else -> CouponWaitObtainTypeEnum.TYPE_GET
                                    },

                                    useTime = it.effectiveStartTime,
                                    useTimeEnd = it.effectiveEndTime,

                                    snappedTime = it.getStartTime,
                                    snappedTimeEnd = it.getEndTime,

                                    tagUrlList = it.tagUrlList
                                )
                            )
                        }
                    }

                    viewModel.couponCenterList.add(bean)
                    // 分隔线
                    viewModel.couponCenterList.add(CouponLineBean())
                }
            }
        }

        // 优惠券中心列表数据
        if (result.list.isNotNullOrEmpty()) {
            // Each entry is converted and appended in response order, so the list rows follow the
            // server's order after any header rows.
            result.list.map {
                // Status 4 gets its own bean: style is fixed to TYPE_UNABLE and itemType is set to
                // 111, so these coupons take a separate layout, while every other status keeps the
                // bean's default itemType.
                val item = if (it.status == 4) {
                    CouponCenterWaitObtainBean(
                        code = it.code,
                        title = it.name,
                        // 优惠券有效期Tip提醒和优惠券有效期结束时间展示(不需要展示，则为null)
                        subTitle = it.effectiveEndTimeMsg,
                        // true：立减 false：满减
                        isMoney = it.discountType == 1,
                        // 优惠券优惠金额
                        discountMoney = it.discount,
                        // 使用条件（满多少金额可用）
                        condition = it.thresholdMsg,
                        // 优惠券状态
                        style = CouponWaitObtainTypeEnum.TYPE_UNABLE,
                        // 图标
                        obtainedUrl = it.icon,
                        useTime = it.effectiveStartTime,
                        useTimeEnd = it.effectiveEndTime,

                        snappedTime = it.getStartTime,
                        snappedTimeEnd = it.getEndTime,

                        tagTitle = it.couponTypeValue, // 优惠券类型

                        tagUrlList = it.tagUrlList
                    )
                        .apply {
                            itemType = 111
                        }
                } else {
                    // Status 4 never reaches this branch, so its when has no case for it. Unknown
                    // codes fall back to TYPE_USE here, unlike the header cards, which fall back
                    // to TYPE_GET; e.g. status 9 shows as TYPE_USE in the list but TYPE_GET in the
                    // header. List entries carry icon and couponTypeValue but no tag.
                    CouponCenterWaitObtainBean(
                        code = it.code,
                        title = it.name,
                        // 优惠券有效期Tip提醒和优惠券有效期结束时间展示(不需要展示，则为null)
                        subTitle = it.effectiveEndTimeMsg,
                        // true：立减 false：满减
                        isMoney = it.discountType == 1,
                        // 优惠券优惠金额
                        discountMoney = it.discount,
                        // 使用条件（满多少金额可用）
                        condition = it.thresholdMsg,
                        // 优惠券状态
                        style = when (it.status) {
                            // 领取
                            1 -> CouponWaitObtainTypeEnum.TYPE_GET
                            // 使用
                            2 -> CouponWaitObtainTypeEnum.TYPE_USE
                            // 可用
                            3 -> CouponWaitObtainTypeEnum.TYPE_SUITABLE
                            // 待生效
                            5 -> CouponWaitObtainTypeEnum.TYPE_WAIT
                            // 去提醒
                            6 -> CouponWaitObtainTypeEnum.TYPE_NOTICE
                            // 预约通知
                            7 -> CouponWaitObtainTypeEnum.TYPE_APPOINTMENT
                            else -> CouponWaitObtainTypeEnum.TYPE_USE
                        },

                        // 图标
                        obtainedUrl = it.icon,
                        useTime = it.effectiveStartTime,
                        useTimeEnd = it.effectiveEndTime,

                        snappedTime = it.getStartTime,
                        snappedTimeEnd = it.getEndTime,
                        tagTitle = it.couponTypeValue, // 优惠券类型

                        tagUrlList = it.tagUrlList
                    )

                }
                // Each coupon is followed by its own separator, so n entries add 2n rows, e.g.
                // three coupons after a one-card header give 2 + 6 = 8 new rows.
                item.let {
                    viewModel.couponCenterList += it
                    // 分隔线
                    viewModel.couponCenterList += CouponLineBean()
                }
            }
        }

        // 列表状态
        viewModel.couponCenterListDataStateEntity.isRefresh = isRefresh
        // isSuccess true and an empty errMessage mark this page as a success, overwriting any
        // error an earlier request left in the shared entity.
        viewModel.couponCenterListDataStateEntity.isSuccess = true
        // Emptiness counts both lists, so a page with only header cards is not empty; isFirstEmpty
        // is the same test limited to refresh pages, so an empty later page sets isEmpty but not
        // isFirstEmpty.
        viewModel.couponCenterListDataStateEntity.isEmpty = result.list.isEmpty() && result.topList.isEmpty()
        viewModel.couponCenterListDataStateEntity.isFirstEmpty = isRefresh && result.list.isEmpty() && result.topList.isEmpty()
        // hasMore is true whenever this page returned any coupon, including only header cards, so
        // paging goes on until a page comes back with both lists empty.
        viewModel.couponCenterListDataStateEntity.hasMore = result.list.isNotNullOrEmpty() || result.topList.isNotNullOrEmpty()
        viewModel.couponCenterListDataStateEntity.errMessage = ""

        // Posted last, after the rows and every state field are written, so an observer reading
        // couponCenterListDataStateEntity sees this page's values.
        viewModel.couponCenterListLiveData.postValue(true)
    }
}
