/*
 * Drives a coupon screen that switches between a paged "my coupons" list and a paged coupon-centre
 * list, and also loads a banner and handles reminder, cancel-reminder and claim actions. Each
 * network call goes through request, in this order: a pre-step block, a suspend call, a success
 * handler, then an error block. Both list calls share typeFilterMap as query parameters and keep
 * their own page counters. The counters reset on refresh, advance on load-more and roll back on
 * failure. Results live in the mutable lists and are announced through EventLiveData flags that
 * observers read. Reminder and claim calls first resolve an activity code from a list position,
 * then restyle that row.
 */
package com.elvatro.coupon

import android.content.Context
import kotlin.jvm.internal.Ref
import androidx.fragment.app.Fragment
import com.flyco.tablayout.listener.CustomTabEntity
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.adapter.Viewpager2FragmentStateAdapter
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.trimN
import com.elvatro.common.model.ListDataStateEntity
import com.elvatro.common.widget.popup.PopupWindowHelper
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.core.livedata.event.EventLiveData
import com.elvatro.coupon.adapter.CouponCenterFilterAdapter
import com.elvatro.coupon.adapter.CouponCenterTypeAdapter
import com.elvatro.coupon.adapter.CouponCenterTypeFilterSingleAdapter
import com.elvatro.coupon.entity.CouponBannerEntity
import com.elvatro.coupon.entity.CouponMineEntity
import com.elvatro.coupon.entity.CouponTypeFilterItemEntity
import com.elvatro.coupon.net.HttpApi
import com.elvatro.library_multiple_layout.adapter.coupon.MultiCouponCenterAdapter
import com.elvatro.library_multiple_layout.adapter.coupon.MultiCouponMineAdapter
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.coupon.CouponCenterTopThreeBean
import com.elvatro.library_multiple_layout.bean.coupon.CouponCenterWaitObtainBean
import com.elvatro.library_multiple_layout.bean.coupon.CouponMineObtainedShopBean
import com.elvatro.library_multiple_layout.bean.coupon.CouponWaitObtainTypeEnum

/**
 * Owns the adapters, lists, page counters and filter map that the screen reads and mutates between
 * requests; the request handlers below receive this instance and write back into it.
 */
class CouponCenterActivityViewModel : BaseViewModel() {
    var centerAdapter: Viewpager2FragmentStateAdapter? = null
    var mineAdapter: Viewpager2FragmentStateAdapter? = null
    var multiCouponMineAdapter: MultiCouponMineAdapter? = null
    var couponTypeAdapter: CouponCenterTypeAdapter? = null
    var couponFilterAdapter: CouponCenterFilterAdapter? = null
    var centerTypeFilterDialog: PopupWindowHelper? = null
    var couponCenterTypeFilterSingleAdapter: CouponCenterTypeFilterSingleAdapter? = null

    //Tab标题
    var titleLists = ArrayList<CustomTabEntity>()

    //商家Id
    var brandId: String = ""
    var isFilterShow: Boolean = false
    var isTypeShow: Boolean = false
    var isSecondaryShow: Boolean = false

    //显示我的优惠券、隐藏领券中心
    var isMineShowCenterHide: Boolean = true

    //筛选参数map
    val typeFilterMap: HashMap<String, Any> = HashMap<String, Any>()

    /******************************************* 通用数据 ********************************************/

    //Tip消息
    var couponTipMsgLiveData = EventLiveData<String>()

    //轮播图数据
    var bannerListLiveData = EventLiveData<Boolean>()

    /**
     * Cleared in the banner pre-step, then replaced by the server carousel, or given one default
     * Carousel when the response is empty or the call fails.
     */
    var bannerList: MutableList<CouponBannerEntity.Carousel>  = mutableListOf()

    //券类型Tip
    var couponTypeListLiveData = EventLiveData<Boolean>()

    /**
     * Cleared by both list loaders when a refresh comes from a tab switch, so type options from
     * the other tab are not carried over.
     */
    var couponTypeList: MutableList<CouponTypeFilterItemEntity> = mutableListOf()

    /******************************************* 筛选数据 ********************************************/
    //筛选Tip
    var couponFilterListLiveData = EventLiveData<Boolean>()

    /**
     * Cleared together with couponTypeList on a tab-switch refresh in either list loader.
     */
    var couponFilterList: MutableList<CouponTypeFilterItemEntity> = mutableListOf()

    /******************************************* 我的优惠券数据 ****************************************/
    var requestMinePage: Int = 1
    var mineFragmentList = mutableListOf<Fragment>()
    /**
     * Emptied on every refresh of getCouponMine before the request is sent, so a refresh never
     * keeps rows from earlier pages.
     */
    var couponMineList = mutableListOf<BaseMultipleLayoutBean>()
    var couponMineListLiveData = EventLiveData<Boolean>()
    var couponMineListDataStateEntity = ListDataStateEntity()
    /**
     * Built on first access only, and the same instance is reused for the life of the view model.
     */
    val multiCouponCenterAdapter: MultiCouponCenterAdapter by lazy { MultiCouponCenterAdapter() }
    var couponMineShopCouponMap = mutableMapOf<Int, List<BaseMultipleLayoutBean>>()

    /******************************************* 领券数据 *********************************************/
    var requestCenterPage: Int = 1
    var centerFragmentList = mutableListOf<Fragment>()
    var couponCenterListLiveData = EventLiveData<Boolean>()
    /**
     * Indexed directly by position in the reminder callbacks, so its order must match the
     * positions the screen passes in.
     */
    var couponCenterList = mutableListOf<BaseMultipleLayoutBean>()
    var couponCenterListDataStateEntity = ListDataStateEntity()

    /******************************************* 优惠券预约提醒数据 *********************************************/
    //预约提醒成功
    var couponNoticeEnableLiveData = EventLiveData<Boolean>()

    //取消预约提醒成功
    var couponNoticeDisableLiveData = EventLiveData<Boolean>()

    /**
     *
     * 我的优惠券
     * preHttpRequest 参数空
     * httpRequest 刷新 = true ； 加载 = false
     * onHttpSuccess isTabSwitch 为Tab选择刷新标志，不是则为普通刷新
     * */
    fun getCouponMine(isRefresh: Boolean, isTabSwitch: Boolean = false) {
        // A refresh restarts at page 1 with an empty list, and a tab switch also drops the type
        // and filter options.
        if (isRefresh) {
            requestMinePage = 1
            couponMineList.clear()
            if (isTabSwitch) {
                couponFilterList.clear()
                couponTypeList.clear()
            }
        } else {
            // Load-more advances the page, for example from 3 to 4; the error block takes it back
            // to 3 so the next load-more asks for page 4 again.
            requestMinePage += 1
        }
        // The empty first block means no pre-step; typeFilterMap is read when the call runs, so
        // filter changes made before this point apply to the request.
        this@CouponCenterActivityViewModel.request(
                {},
                { HttpApi.API_SERVICE_COUPON.getCouponMine(page = requestMinePage, map = typeFilterMap) },
                mineSuccess(isRefresh, isTabSwitch),
                {
                    // Only a load-more moves the counter back, because a refresh already sits at
                    // page 1.
                    if (!isRefresh) requestMinePage -= 1
                    // Posts an empty tip message next to the error log.
                    couponTipMsgLiveData.postValue("")
                    ElvaTroApi.getLogApi().e(it.errorMsg)
                }
        )
    }

    /**
     * 领券中心List
     * preHttpRequest 参数空
     * httpRequest 刷新 = true ； 加载 = false
     * onHttpSuccess isTabSwitch 为Tab选择刷新标志，不是则为普通刷新
     * */
    fun getCouponCenter(isRefresh: Boolean, isTabSwitch: Boolean = false) {
        // Same page and list reset as the mine list, applied to the centre list.
        if (isRefresh) {
            requestCenterPage = 1
            couponCenterList.clear()
            if (isTabSwitch) {
                couponTypeList.clear()
                couponFilterList.clear()
            }
        } else {
            // Advances the centre page; the error block below reverses this on failure.
            requestCenterPage += 1
        }
        this@CouponCenterActivityViewModel.request(
                {},
                { HttpApi.API_SERVICE_COUPON.getCouponCenterList(page = requestCenterPage, map = typeFilterMap) },
                couponCenterSuccess(isRefresh, isTabSwitch),
                {
                    if (!isRefresh) requestCenterPage -= 1
                    ElvaTroApi.getLogApi().e("getCouponCenterList ERROR")
                    // Posts false on both the list flag and the type flag, so observers of either
                    // one learn that the load ended without data.
                    couponCenterListLiveData.postValue(false)
                    couponTypeListLiveData.postValue(false)
                    couponTipMsgLiveData.postValue("")
                }
        )
    }

    /**
     * 预约提醒
     * preHttpRequest 参数坐标
     * httpRequest 请求参数实体
     * onHttpSuccess 更新数据
     * errorBlock 未初始化
     * */
    fun postCouponNotice(position: Int = -1, innerPosition: Int = -1) {
        // Filled by the pre-step and read by the suspend call, so this relies on request running
        // the pre-step before the call block.
        var activityCode = ""
        this@CouponCenterActivityViewModel.request(
                { activityCode = noticeStart(position, innerPosition) },
                { couponNoticeSuspend(activityCode) },
                { result ->
                    if (!isMineShowCenterHide) {
                        // position must index couponCenterList, and for a top-three row
                        // innerPosition must index that row's inner list; the update runs only
                        // while the centre is shown (isMineShowCenterHide false).
                        if (couponCenterList[position] is CouponCenterTopThreeBean) {
                            val bean = (couponCenterList[position] as CouponCenterTopThreeBean)
                                    .list[innerPosition] as CouponCenterWaitObtainBean
                            // Maps the returned status onto the row style, for example 2 gives
                            // TYPE_USE; a status such as 4 falls to else and gives
                            // TYPE_APPOINTMENT here.
                            bean.style = when (result.status) {
                                1 -> CouponWaitObtainTypeEnum.TYPE_GET
                                2 -> CouponWaitObtainTypeEnum.TYPE_USE
                                3 -> CouponWaitObtainTypeEnum.TYPE_SUITABLE
                                5 -> CouponWaitObtainTypeEnum.TYPE_WAIT
                                6 -> CouponWaitObtainTypeEnum.TYPE_NOTICE
                                7 -> CouponWaitObtainTypeEnum.TYPE_APPOINTMENT
                                else -> CouponWaitObtainTypeEnum.TYPE_APPOINTMENT
                            }
                            // Observers are only told to redraw when a matching row type was found
                            // at position.
                            couponNoticeEnableLiveData.postValue(true)
                        } else if (couponCenterList[position] is CouponCenterWaitObtainBean) {
                            (couponCenterList[position] as CouponCenterWaitObtainBean).style =
                                    CouponWaitObtainTypeEnum.TYPE_APPOINTMENT
                            // A single wait-to-obtain row is set to TYPE_APPOINTMENT whatever
                            // status the server returns.
                            couponNoticeEnableLiveData.postValue(true)
                        }
                    }
                }
        )
    }

    /**
     * 取消预约提醒
     * preHttpRequest 参数坐标
     * httpRequest 请求参数实体
     * onHttpSuccess 更新数据
     * errorBlock 未初始化
     * */
    fun postCouponNoNotice(position: Int = -1, innerPosition: Int = -1) {
        // Holds the code from noNoticeStart until the cancel call reads it.
        var activityCode = ""
        this@CouponCenterActivityViewModel.request(
                { activityCode = noNoticeStart(position, innerPosition) },
                { couponNoNoticeSuspend(activityCode) },
                { result ->
                    if (!isMineShowCenterHide) {
                        // Same position rules as postCouponNotice, and again only applied while
                        // the centre list is visible.
                        if (couponCenterList[position] is CouponCenterTopThreeBean) {
                            val bean = (couponCenterList[position] as CouponCenterTopThreeBean)
                                    .list[innerPosition] as CouponCenterWaitObtainBean
                            // Same status table as the reminder call, except an unlisted status
                            // such as 4 gives TYPE_NOTICE.
                            bean.style = when (result.status) {
                                1 -> CouponWaitObtainTypeEnum.TYPE_GET
                                2 -> CouponWaitObtainTypeEnum.TYPE_USE
                                3 -> CouponWaitObtainTypeEnum.TYPE_SUITABLE
                                5 -> CouponWaitObtainTypeEnum.TYPE_WAIT
                                6 -> CouponWaitObtainTypeEnum.TYPE_NOTICE
                                7 -> CouponWaitObtainTypeEnum.TYPE_APPOINTMENT
                                else -> CouponWaitObtainTypeEnum.TYPE_NOTICE
                            }
                            // Posts on the disable flag, so observers can tell a cancel apart from
                            // a new reminder.
                            couponNoticeDisableLiveData.postValue(true)
                        } else if (couponCenterList[position] is CouponCenterWaitObtainBean) {
                            (couponCenterList[position] as CouponCenterWaitObtainBean).style =
                                    CouponWaitObtainTypeEnum.TYPE_NOTICE
                            // A single row always returns to TYPE_NOTICE after a cancel.
                            couponNoticeDisableLiveData.postValue(true)
                        }
                    }
                }
        )
    }

    /**
     * 领取优惠券
     * preHttpRequest 参数坐标
     * httpRequest 请求参数实体
     * onHttpSuccess 更新数据
     * errorBlock 未初始化
     * */
    fun postGetCoupon(position: Int = -1, innerPosition: Int = -1, context: Context?) {
        // The claim flow uses obtainStart to pick a resolver by whether context is present, and
        // ObtainCouponResultHandler applies the result.
        var activityCode = ""
        this@CouponCenterActivityViewModel.request(
                { activityCode = obtainStart(position, innerPosition, context) },
                { getCouponSuspend(activityCode) },
                obtainSuccess(position, innerPosition)
        )
    }

    /**
     * entity组装列表
     */
    private fun foreachCoupon(bean: CouponMineEntity.Item): MutableList<CouponMineObtainedShopBean> {
        // Keeps only coupons whose couponType is 2 and turns each one into a shop-coupon row,
        // preserving the input order.
        val couponMap = mutableListOf<CouponMineObtainedShopBean>()
        bean.coupon.forEach {
            if (it.couponType == 2) {
                val couponMineShopBean = CouponMineObtainedShopBean()
                couponMineShopBean.code = it.code
                couponMineShopBean.tagTitle = it.couponTypeValue
                couponMineShopBean.title = it.name
                couponMineShopBean.subTitle = it.effectiveEndTimeMsg
                couponMineShopBean.tagSubTitle = it.effectiveEndTimeTip
                // True only for discountType 1; every other value is shown as a non-money
                // discount.
                couponMineShopBean.isMoney =  it.discountType == 1
                couponMineShopBean.discountMoney = it.discount
                couponMineShopBean.condition = it.thresholdMsg
                couponMineShopBean.productRange = it.productRange
                couponMineShopBean.mutex = it.mutex
                couponMineShopBean.countdownTime = it.countdownTime
                couponMineShopBean.tagUrlList = it.tagUrlList
                // Appends each remark as "title:value" plus a newline, for example two remarks
                // give "A:1\nB:2\n", and then passes the result through trimN.
                if (it.remarkList.isNotEmpty()) {
                    it.remarkList.forEach { remark ->
                        couponMineShopBean.remark = couponMineShopBean.remark + remark.title + ":" + remark.value + "\n"
                    }
                    couponMineShopBean.remark = couponMineShopBean.remark.trimN()
                }
                //优惠券状态：1:可领取，2：可使用，3：可适用，5:已领取待生效，6:请求到货提醒 7:预约提醒
                couponMineShopBean.style = when(it.status){
                    2 -> CouponWaitObtainTypeEnum.TYPE_USE
                    3 -> CouponWaitObtainTypeEnum.TYPE_SUITABLE
                    else -> { CouponWaitObtainTypeEnum.TYPE_USE }
                }
                couponMap.add(couponMineShopBean)
            }
        }

        return couponMap
    }

    //刷新请求参数
    fun refreshRequestParams() {
        // Resets both page counters and clears the filter map but leaves the lists untouched, so a
        // list call should follow to refresh them.
        requestMinePage = 1
        requestCenterPage = 1
        typeFilterMap.clear()
    }

    //轮播图

    fun getBanner() {
        // Uses request's five-block form, in which the last block posts the banner flag.
        request(
                {
                    bannerList.clear()
                },
                {
                    getBannerSuspend()
                },
                {
                    // A non-empty carousel replaces the list with a copy; otherwise one default
                    // Carousel is added, so each of these branches leaves at least one item.
                    when(isNotNullOrEmpty(it.carousel)) {
                        true -> { bannerList = it.carousel.toMutableList() }
                        false -> { bannerList.add(CouponBannerEntity.Carousel())}
                    }
                },
                {
                    // On failure the list, already cleared by the pre-step, gets one default
                    // Carousel.
                    bannerList.add(CouponBannerEntity.Carousel())
                },
                {
                    // Posts true after the banner call; observers read bannerList for the content.
                    bannerListLiveData.postValue(true)
                }
        )
    }

    /** Row handlers and request steps of the list, notice and claim calls. */
    private fun mineSuccess(isRefresh: Boolean, isTabSwitch: Boolean) = CouponMineLoadedHandler(isRefresh, isTabSwitch, this)
    private fun couponCenterSuccess(isRefresh: Boolean, isTabSwitch: Boolean) = CouponCenterResultHandler(isRefresh, isTabSwitch, this)
    /**
     * Creates a holder set to an empty string, runs the resolver, which can write the activity
     * code into it, and returns what the holder contains afterwards.
     */
    private fun noticeStart(position: Int, innerPosition: Int) =
        Ref.ObjectRef<String>().apply { element = ""; NoticeCouponCodeResolver(position, this@CouponCenterActivityViewModel, this, innerPosition)() }.element
    /**
     * Same holder pattern as noticeStart, using the cancel resolver.
     */
    private fun noNoticeStart(position: Int, innerPosition: Int) =
        Ref.ObjectRef<String>().apply { element = ""; NoNoticeCouponCodeResolver(position, this@CouponCenterActivityViewModel, this, innerPosition)() }.element
    /**
     * Wraps the resolved code in a new holder before passing it to the reminder request.
     */
    private suspend fun couponNoticeSuspend(code: String) = requestCouponNotice(Ref.ObjectRef<String>().apply { element = code })
    private suspend fun couponNoNoticeSuspend(code: String) = requestNoNoticeCoupon(Ref.ObjectRef<String>().apply { element = code })
    /**
     * With a context, the claim resolver fills code and a name holder whose value is not returned;
     * without one it falls back to the reminder resolver to get the code.
     */
    private fun obtainStart(position: Int, innerPosition: Int, context: Context?): String {
        val code = Ref.ObjectRef<String>().apply { element = "" }
        val name = Ref.ObjectRef<String>().apply { element = "" }
        if (context != null) ObtainCouponCodeResolver(position, this, code, innerPosition, name, context)()
        else NoticeCouponCodeResolver(position, this, code, innerPosition)()
        return code.element
    }
    /**
     * Builds a claim request around the resolved code and invokes it right away.
     */
    private suspend fun getCouponSuspend(code: String) = RequestObtainCoupon(Ref.ObjectRef<String>().apply { element = code })()
    private fun obtainSuccess(position: Int, innerPosition: Int) = ObtainCouponResultHandler(position, this, innerPosition)
    /**
     * Suspend step for getBanner; its result feeds the success block that rebuilds bannerList.
     */
    private suspend fun getBannerSuspend() = fetchCouponBanner()
}
