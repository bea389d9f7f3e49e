/*
 * Drives the order screens: it loads paged order lists, order details, after-sale reasons and
 * recommended goods, and turns order button taps into dialogs, screen routes or order actions.
 * Each network call hands start, block, success and error lambdas (some also finish) to request,
 * and the success lambda stores the result in a field and posts it to the matching EventLiveData.
 * The list fields keep growing across calls, while flags such as isRecommend and
 * isFirstGetRecommend limit follow-up recommendation requests. The order of calls matters:
 * orderDetail must store orderInfoBean before getRecommend reads its sku ids. orderListData must
 * also fill the list before getOrderRec can write into the third entry.
 */
package com.elvatro.order.viewmodel

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.elvatro.common.dialog.dialog.NotarizeOrderManage
import com.elvatro.common.dialog.skudialog.SkuDialog
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.jumpHanlder
import com.elvatro.common.ext.toListString
import com.elvatro.common.model.ListDataStateEntity
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.widget.popup.BaseDialog
import com.elvatro.common.widget.popup.OnPopupActionCallback
import com.elvatro.common.widget.popup.TipsDialogConfig
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.core.livedata.event.EventLiveData
import com.elvatro.core.util.JsonUtil
import com.elvatro.core.util.ToastUtils
import com.elvatro.library_multiple_layout.bean.cart.CartRecommendBean
import com.elvatro.library_multiple_layout.bean.main.AppHomeTabBean
import com.elvatro.order.entity.FeedbackTypeBean
import com.elvatro.order.entity.LiveDataClickBean
import com.elvatro.order.entity.OrderInfoBean
import com.elvatro.order.entity.OrderListBean
import com.elvatro.order.entity.PlantFormOrderBean
import com.elvatro.order.net.HttpApi

/**
 * Holds state that lasts across calls, so one instance should serve one order screen session; the
 * public var fields can also be reset by the screens that own it.
 */
class OrderListViewModel : BaseViewModel() {
    /**
     * Nothing in this class clears or reassigns this list, so each successful orderListData call
     * appends its page to the orders already loaded.
     */
    var orderListBean = mutableListOf<OrderListBean>()
    /**
     * Receives the whole accumulated order list after each page load and again after getOrderRec
     * rewrites the third entry.
     */
    val LiveDatabaseMultipleLayoutBean = EventLiveData<List<OrderListBean>>()

    /**
     * Only ever appended to by plantFormOrderList, so repeated calls add to earlier results.
     */
    var plantFormOrderBeanList = mutableListOf<PlantFormOrderBean>()
    val LiveDataPlantFormOrderBeanList = EventLiveData<List<PlantFormOrderBean>>()

    /**
     * Replaced as a whole on each successful orderDetail; getRecommend reads its goodsList to
     * build the related sku ids.
     */
    var orderInfoBean = OrderInfoBean()
    val LiveDataOrderInfoBean = EventLiveData<OrderInfoBean>()

    /**
     * Shows both the cancel-reason dialog in getOrderCancelConfig and the pickup-code dialog in
     * showSelfliftInfo.
     */
    var notarizeOrderManage = NotarizeOrderManage()
    /**
     * One success signal shared by cancelOrder, cancelSubOrder, orderReceivet and
     * selfPickingApplyV3, so the posted true alone does not say which action finished.
     */
    var LiveDataCancelOrder = EventLiveData<Boolean>()

    /**
     * Cleared before every fill, so it always mirrors only the latest feedbackType response.
     */
    var feedbackTypeBeanList = mutableListOf<FeedbackTypeBean>()
    val liveDataFeedbackTypeBeanList = EventLiveData<List<FeedbackTypeBean>>()

    /**
     * Buffer for the recommended goods that getOrderRec copies into the third order; orderListData
     * clears it just before each fetch.
     */
    var searchGoodsAllBeanList = mutableListOf<AppHomeTabBean.Module.GoodsInfo>()

    /**
     * orderListData sends its page argument, not this field, and only advances this field on
     * success; starting from 1, two successful loads leave it at 3.
     */
    var page = 1
    var pageSize = 10
    var isSearch = 0
    var orderStatus = 4
    var keyWord = ""

    /**
     * Lets orderDetail start the recommendation refresh only after the first successful detail
     * load.
     */
    var isFirstGetRecommend = true
    /**
     * Once orderListData starts getOrderRec it sets this to false, and nothing here sets it back,
     * so the order recommendation is fetched at most once per instance.
     */
    var isRecommend = true

    var startTime = ""
    var endTime = ""

    var selectType = -1

    /**
     * 订单列表
     *
     * @param context        Context
     * @param orderStatus    String
     * @param keyWord        String
     * @param page           String
     * @param startTime      String
     * @param endTime        String
     */
    fun orderListData(context: Context, orderStatus: String, keyWord: String, page: String, pageSize: String, isSearch: String, startTime: String = "", endTime: String = "") {
        // On success the new page is appended and posted. A recommendation fetch is then started
        // if the call is not a search ("1"), the accumulated list holds more than two orders, the
        // status is "4" and isRecommend is still set. For example, a first page of 2 orders starts
        // nothing, and a second page of 10 brings the total to 12 and starts it. On error nothing
        // is posted and page is not advanced.
        this.request(
                start = {
                    loadingDialogLiveData.postValue(true)
                },
                block = {
                    HttpApi().API_SERVICE_ORDER.orderList(orderStatus, keyWord, page, pageSize, isSearch, startTime, endTime)
                },
                success = {
                    orderListBean.addAll(it)
                    LiveDatabaseMultipleLayoutBean.postValue(orderListBean)
                    if (!TextUtils.equals(isSearch, "1") && orderListBean.size > 2 && orderStatus.equals("4") && isRecommend) {
                        // The buffer is emptied first, so goods from an earlier fetch are not
                        // mixed in with the new ones.
                        searchGoodsAllBeanList.clear()
                        getOrderRec()
                        // The flag drops as soon as the fetch starts, not when it succeeds, so a
                        // failed getOrderRec is not tried again by later page loads.
                        isRecommend = false
                    }
                    this@OrderListViewModel.page++
                },
                error = { it ->

                },
                finish = {
                    loadingDialogLiveData.postValue(false)
                }
        )
    }

    // 获取订单商品推荐数据
    fun getOrderRec() {
        // Fixed query asking for page 1 of the order_rec scene with size 3, which matches the
        // three-item minimum checked on success.
        val map = HashMap<String, String>()
        map["scene"] = "order_rec"
        map["source"] = "app"
        map["page"] = "1"
        // With size 3, a reply holding fewer items leaves the order list untouched.
        map["size"] = "3"
        request(
                start = {
                },
                block = {                 //请求推荐商品
                    HttpApi().API_SERVICE_ORDER.getRecommendGoods(map)
                },
                success = {
                    if (it.size >= 3) {
                        searchGoodsAllBeanList.addAll(it)
                        // The loop stops only at index 2, so the goods go into the third order
                        // entry; with fewer than three orders nothing is replaced and nothing is
                        // posted.
                        for (i in orderListBean.indices) {
                            if (i == 2) {
                                // The existing goodsInfo of that entry is dropped, not merged,
                                // before the recommended goods go in.
                                orderListBean[i].goodsInfo.clear()
                                orderListBean[i].goodsInfo.addAll(searchGoodsAllBeanList)
                                LiveDatabaseMultipleLayoutBean.postValue(orderListBean)
                                break
                            }
                        }
                    }
                },
                error = { it ->
                },
                finish = {
                }
        )
    }

    /**
     * 订单列表2
     *
     * @param orderStatus
     * @param orderMainNo
     */
    fun plantFormOrderList(orderStatus: String, orderMainNo: String) {
        // Shows the same loading hooks as orderListData; results append to plantFormOrderBeanList,
        // and an error leaves the list and LiveData unchanged.
        this.request(
                start = {
                    loadingDialogLiveData.postValue(true)
                },
                block = {
                    HttpApi().API_SERVICE_ORDER.plantFormOrderList(orderStatus, orderMainNo)
                },
                success = {
                    plantFormOrderBeanList.addAll(it)
                    LiveDataPlantFormOrderBeanList.postValue(plantFormOrderBeanList)
                },
                error = { it ->

                },
                finish = {
                    loadingDialogLiveData.postValue(false)
                }
        )
    }

    /**
     * 订单详情
     *
     * @param showType       String
     * @param displayNumber  String
     */
    fun orderDetail(showType: String, displayNumber: String) {
        // orderInfoBean is set before getRecommend runs, because getRecommend builds its related
        // sku ids from this object.
        this.request(
                start = {
                    loadingDialogLiveData.postValue(true)
                },
                block = {
                    HttpApi().API_SERVICE_ORDER.orderDetail(showType, displayNumber)
                },
                success = {
                    orderInfoBean = it
                    LiveDataOrderInfoBean.postValue(orderInfoBean)
                    if (isFirstGetRecommend) {
                        // true makes getRecommend reset its page to 1 and clear earlier
                        // recommendations.
                        getRecommend(true)
                        isFirstGetRecommend = false
                    }
                },
                error = { it ->

                },
                finish = {
                    loadingDialogLiveData.postValue(false)
                }
        )
    }

    /**
     * 获取售后单原因分类
     * @param orderNo
     */
    fun feedbackType(orderNo: String) {
        // No loading hooks are given here, and an error posts nothing, so observers keep the last
        // list they received.
        this.request(
                start = {
                },
                block = {
                    HttpApi().API_SERVICE_ORDER.feedbackType(orderNo)
                },
                success = {
                    feedbackTypeBeanList.clear()
                    feedbackTypeBeanList.addAll(it)
                    liveDataFeedbackTypeBeanList.postValue(feedbackTypeBeanList)
                },
                error = { it ->

                }
        )
    }

    /**
     * 获取订单取消配置
     *
     * @param activity    Activity
     * @param orderNo     String
     * @param buttonType  Int
     */
    fun getOrderCancelConfig(activity: Activity, orderNo: String, buttonType: Int = 1) {
        // An empty config list shows no dialog and leads to no cancellation. Otherwise, confirming
        // in the dialog cancels the order for buttonType 1 (the default) and 21, and does nothing
        // for any other value.
        this.request(
                start = {
                },
                block = {
                    HttpApi().API_SERVICE_ORDER.getOrderCancelConfig()
                },
                success = {
                    if (it.size > 0) {
                        notarizeOrderManage.getOrderCancelConfig(activity, it,
                                callback = object : OnPopupActionCallback {},
                                onConfirm = {
                                    when (buttonType) {
                                        1 -> {
                                            // The reason is sent as an empty string; the dialog's
                                            // choice is not passed on here.
                                            cancelOrder(activity, orderNo, "")
                                        }
                                        21 -> {
                                            cancelOrder(activity, orderNo, "")
                                        }
                                    }
                                },
                                onCancel = {
                                })
                    }
                },
                error = { it ->

                }
        )
    }

    /**
     * 取消订单
     *
     * @param activity      Activity
     * @param orderMainNo   String
     * @param cancelReason  String
     */
    fun cancelOrder(activity: Activity, orderMainNo: String, cancelReason: String) {
        // Success goes to LiveDataCancelOrder; failure shows the server errorMsg as a toast on the
        // given activity.
        this.request(
                start = {
                },
                block = {
                    HttpApi().API_SERVICE_ORDER.cancelOrder(orderMainNo, cancelReason)
                },
                success = {
                    LiveDataCancelOrder.postValue(true)
                },
                error = { it ->
                    ToastUtils.showToast(activity, it.errorMsg)
                }
        )
    }

    /**
     * 取消子订单
     *
     * @param activity    Activity
     * @param orderSubNo    String
     * @param cancelReason  String
     */
    fun cancelSubOrder(activity: Activity, orderSubNo: String, cancelReason: String) {
        // Same flow as cancelOrder but sent with a sub-order number to the sub-order endpoint.
        this.request(
                start = {
                },
                block = {
                    HttpApi().API_SERVICE_ORDER.cancelSubOrder(orderSubNo, cancelReason)
                },
                success = {
                    LiveDataCancelOrder.postValue(true)
                },
                error = { it ->
                    ToastUtils.showToast(activity, it.errorMsg)
                }
        )
    }

    /**
     * 确认收货
     *
     * @param activity    Activity
     * @param orderSubNo  String
     */
    fun orderReceivet(activity: Activity, orderSubNo: String) {
        // Runs after the user confirms in the type 5 dialog of setButtonClick; success also posts
        // to LiveDataCancelOrder.
        this.request(
                start = {
                },
                block = {
                    HttpApi().API_SERVICE_ORDER.orderReceivet(orderSubNo)
                },
                success = {
                    LiveDataCancelOrder.postValue(true)
                },
                error = { it ->
                    ToastUtils.showToast(activity, it.errorMsg)
                }
        )
    }

    /**
     * 申请自提 状态检查
     *
     * @param activity    Activity
     * @param orderNo     String
     */
    fun selfPickingApplyV3(activity: Activity, orderNo: String) {
        // Runs after the type 10 dialog is confirmed; success and failure are handled as in
        // cancelOrder.
        this.request(
                start = {
                },
                block = {
                    HttpApi().API_SERVICE_ORDER.selfPickingApplyV3(orderNo)
                },
                success = {
                    LiveDataCancelOrder.postValue(true)
                },
                error = { it ->
                    ToastUtils.showToast(activity, it.errorMsg)
                }
        )

    }

    /**
     * 获取支付合并单号
     *
     * @param activity      Activity
     * @param orderMainNo   String
     */
    fun getCombinePayNumber(activity: Activity, orderMainNo: String) {
        // Success goes to a GetCombinePayNumberHandler object built with the activity instead of
        // an inline lambda; errors are silent.
        this.request(
                start = {
                },
                block = {
                    HttpApi().API_SERVICE_ORDER.getCombinePayNumber(orderMainNo)
                },
                success = GetCombinePayNumberHandler(activity),
                error = { it ->

                }
        )
    }

    /**
     * 获取支付时效
     *
     * @param activity  Activity
     * @param orderMainNo   String
     */
    fun paymentValidityPeriod(activity: Activity, orderMainNo: String, showType: String, displayNumber: String, osOrderDeliverType: String, skuId: String, buyNum: String) {
        // Checks whether the unpaid order can still be paid before paying or offering a rebuy.
        this.request(
                start = {
                },
                block = {
                    HttpApi().API_SERVICE_ORDER.paymentValidityPeriod(orderMainNo)
                },
                success = {
                    if (it.payFlag == 1) {
                        // payFlag 1 goes straight to the combined payment number; any other flag
                        // falls through to the button list, and an empty list shows nothing.
                        getCombinePayNumber(activity, orderMainNo)
                    } else if (it.button.size > 0) {
                        if (it.button.size > 1) {
                            // Two or more buttons: button[1]'s name is passed before button[0]'s.
                            // The confirm action routes to the rebuy screen, and the other action
                            // does nothing.
                            BaseDialog.showTipsDialog(activity, TipsDialogConfig(
                                    "支付超时", "${it.wordDesc}", "${it.button[1].name}", "${it.button[0].name}",
                                    isCanceledOnTouchOutside = true, isNotSystemScreen = false
                            ), null, null, object : OnPopupActionCallback {}, {
                                // showType "1" or "2" rebuys by order number and delivery type;
                                // any other showType rebuys one sku with its quantity, as in
                                // setButtonClick type 3.
                                if (TextUtils.equals(showType, "1") || TextUtils.equals(showType, "2")) {
                                    ARouter.getInstance().build("/order/OrderAgainBuyActivity")
                                            .withString("showType", showType)
                                            .withString("displayNumber", displayNumber)
                                            .withString("osOrderDeliverType", osOrderDeliverType)
                                            .navigation()
                                } else {
                                    ARouter.getInstance().build("/order/OrderAgainBuyActivity")
                                            .withString("showType", showType)
                                            .withString("skuId", skuId)
                                            .withString("buyNum", buyNum)
                                            .navigation()
                                }
                            }, {

                            })
                        } else {
                            // A single button gives an info-only dialog whose both actions do
                            // nothing, shown with isNotSystemScreen true, unlike the two-button
                            // case.
                            BaseDialog.showTipsDialog(activity, TipsDialogConfig(
                                    "支付超时", "${it.wordDesc}", "${it.button[0].name}",
                                    isCanceledOnTouchOutside = true, isNotSystemScreen = true
                            ), null, null, object : OnPopupActionCallback {}, {

                            }, {

                            })
                        }
                    }
                },
                error = { it ->

                }
        )
    }

    /**
     * 展示自提信息
     *
     * @param activity  Activity
     * @param orderNo   String
     */
    fun showSelfliftInfo(activity: Activity, orderNo: String) {
        // Success opens the pickup-code dialog with callbacks that do nothing; failure shows the
        // server errorMsg as a toast.
        this.request(
                start = {
                },
                block = {
                    HttpApi().API_SERVICE_ORDER.showSelfliftInfo(orderNo)
                },
                success = {
                    notarizeOrderManage.showPickupCode(activity, it,
                            callback = object : OnPopupActionCallback {},
                            onConfirm = {
                            },
                            onCancel = {
                            })
                },
                error = { it ->
                    ToastUtils.showToast(activity, it.errorMsg)
                }
        )
    }

    /**
     * 列表按钮点击
     *
     * @param activity    Activity
     * @param liveDataClickBean  LiveDataClickBean
     */
    fun setButtonClick(activity: Activity, liveDataClickBean: LiveDataClickBean) {
        // type is parsed with toInt, so a non-numeric type string throws NumberFormatException
        // before any branch runs.
        when (liveDataClickBean.type.toInt()) {
            20 -> {
                // Types 20 and 11 only show a configured text as a toast, keyed by the type
                // number.
                ToastUtils.showToast(activity, CacheUtil.getConfigText("orderButtonStatus20"))
            }
            21 -> {
                // Type 21 asks for confirmation, then loads the cancel config with buttonType 21,
                // which ends in cancelOrder.
                BaseDialog.showTipsDialog(activity, TipsDialogConfig(
                        "取消订单", CacheUtil.getConfigText("orderButtonStatus21"), "确认取消", "暂不取消",
                        isCanceledOnTouchOutside = true, isNotSystemScreen = false
                ), null, null, object : OnPopupActionCallback {}, {
                    getOrderCancelConfig(activity, liveDataClickBean.displayNumber, 21)
                }, {

                })
            }
            1 -> {
                // Type 1 runs the same flow as 21 but relies on the default buttonType 1.
                BaseDialog.showTipsDialog(activity, TipsDialogConfig(
                        "取消订单", CacheUtil.getConfigText("orderButtonStatus1"), "确认取消", "暂不取消",
                        isCanceledOnTouchOutside = true, isNotSystemScreen = false
                ), null, null, object : OnPopupActionCallback {}, {
                    this.getOrderCancelConfig(activity, liveDataClickBean.displayNumber)
                }, {

                })
            }
            2 -> {
                // displayNumber is passed both as orderMainNo and as displayNumber, so the
                // validity check and any rebuy use the same number.
                paymentValidityPeriod(activity, liveDataClickBean.displayNumber, liveDataClickBean.showType, liveDataClickBean.displayNumber, liveDataClickBean.osOrderDeliverType, liveDataClickBean.skuId, liveDataClickBean.buyNum)
            }

            // 再次购买
            3 -> {
                // Same routing rule as the rebuy dialog in paymentValidityPeriod, keyed on
                // showType.
                if (TextUtils.equals(liveDataClickBean.showType, "1") || TextUtils.equals(liveDataClickBean.showType, "2")) {
                    ARouter.getInstance().build("/order/OrderAgainBuyActivity")
                            .withString("showType", liveDataClickBean.showType)
                            .withString("displayNumber", liveDataClickBean.displayNumber)
                            .withString("osOrderDeliverType", liveDataClickBean.osOrderDeliverType)
                            .navigation()
                } else {
                    ARouter.getInstance().build("/order/OrderAgainBuyActivity")
                            .withString("showType", liveDataClickBean.showType)
                            .withString("skuId", liveDataClickBean.skuId)
                            .withString("buyNum", liveDataClickBean.buyNum)
                            .navigation()
                }
            }

            4 -> {
                // Type 4 opens the web screen with target as its url, with no empty check.
                ARouter.getInstance().build("/main/WebActivity")
                        .withString("url", liveDataClickBean.target)
                        .navigation()
            }

            //确认收货
            5 -> {
                BaseDialog.showTipsDialog(activity, TipsDialogConfig(
                        "确认收货", CacheUtil.getConfigText("orderButtonStatus5"), "确认收货", "暂不收货",
                        isCanceledOnTouchOutside = true, isNotSystemScreen = false
                ), null, null, object : OnPopupActionCallback {}, {
                    // Receipt is confirmed only through the dialog's confirm action, using
                    // displayNumber as the sub-order number.
                    this.orderReceivet(activity, liveDataClickBean.displayNumber)
                }, {

                })
            }

            //去评价
            6 -> {
                // displayNumber goes out as paymentNo, together with store name and logo for the
                // review screen.
                ARouter.getInstance().build("/order/SubAppraiseActivity")
                        .withString("paymentNo", liveDataClickBean.displayNumber)
                        .withString("storeName", liveDataClickBean.storeName)
                        .withString("storeLogo", liveDataClickBean.storeLogo)
                        .navigation()
            }
            // 查看详单
            8 -> {
                // Reuses target as the url and adds times for the detailed list screen.
                ARouter.getInstance().build("/order/InventoryActivity")
                        .withString("paymentNo", liveDataClickBean.displayNumber)
                        .withString("times", liveDataClickBean.times)
                        .withString("url", liveDataClickBean.target)
                        .navigation()
            }
            //申请售后
            9 -> {
                // The whole click bean is serialized to JSON and passed as a single goodsInfo
                // string.
                ARouter.getInstance().build("/order/ApplyServiceActivity")
                        .withString("goodsInfo", JsonUtil.toJson(liveDataClickBean))
                        .navigation()
            }
            //   申请自提
            10 -> {
                // Self-pickup is requested only after the dialog's confirm action.
                BaseDialog.showTipsDialog(activity, TipsDialogConfig(
                        "系统提示", CacheUtil.getConfigText("orderButtonStatus10"), "申请自提", "我不申请了",
                        isCanceledOnTouchOutside = true, isNotSystemScreen = false
                ), null, null, object : OnPopupActionCallback {}, {
                    selfPickingApplyV3(activity, liveDataClickBean.displayNumber)
                }, {

                })
            }
            11 -> {
                ToastUtils.showToast(activity, CacheUtil.getConfigText("orderButtonStatus11"))
            }
            //   展示自提信息
            12 -> {
                // The pickup info is loaded from the server before any dialog appears.
                showSelfliftInfo(activity, liveDataClickBean.displayNumber)
            }

            //   定金列表跳转
            13 -> {
                // A non-empty target takes priority. Otherwise both orderSubNo and skuCode must be
                // present to open the deposit list, and if either is missing a toast is shown.
                if (liveDataClickBean.target.isNotNullOrEmpty()) {
                    liveDataClickBean.target.jumpHanlder(activity)
                } else {
                    if (liveDataClickBean.orderSubNo.isNotNullOrEmpty() && liveDataClickBean.skuCode.isNotNullOrEmpty()) {
                        ARouter.getInstance().build("/deposit/DepositListForOrderDetailActivity")
                                .withString("orderSubNo", liveDataClickBean.orderSubNo)
                                .withString("skuCode", liveDataClickBean.skuCode)
                                .navigation()
                    } else {
                        ToastUtils.showToast(activity, "无法获取定金购数据-")
                    }
                }
            }

            else -> {
                // Any type not listed above, such as 7, only follows a non-empty target; with an
                // empty target the tap does nothing.
                if (liveDataClickBean.target.isNotNullOrEmpty()) {
                    liveDataClickBean.target.jumpHanlder(activity)
                }
            }
        }
    }

    /**
     * Receives one ListDataStateEntity per getRecommend call, success or error.
     */
    var recommendBeanListLiveData = MutableLiveData<ListDataStateEntity>()
    /**
     * Grows across load-more calls and is cleared only by a refresh.
     */
    var recommendList = mutableListOf<CartRecommendBean>()
    /**
     * Page sent to getRecommend; a refresh sets it to 1 and each load-more adds 1 before the
     * request.
     */
    var recommendPage = 1
    var skuDialog = SkuDialog()
    /**
     * getRecommend sets this back to true on every refresh.
     */
    var isFirstRecommend = true
    /**
     * Cleared at the start of every getRecommend call, so it holds only the most recent page,
     * unlike recommendList.
     */
    var recommendListExposure = mutableListOf<CartRecommendBean>()

    /**
     * 获取推荐列表
     */
    fun getRecommend(isRefresh: Boolean) {
        //初始化页数
        if (isRefresh) {
            // A refresh starts over: page 1, empty list. After a refresh and two load-mores the
            // page is 3.
            recommendPage = 1
            recommendList.clear()
            isFirstRecommend = true
        } else {
            // The page is advanced before the request and not rolled back on error, so a failed
            // load-more skips that page next time.
            recommendPage++
        }
        // Cleared even if the request later fails, so a failure leaves it empty.
        recommendListExposure.clear()
        // Sku ids from every goods group in the current order detail; with no groups the list is
        // empty.
        val relatedGoodsId = mutableListOf<String>()
        for (goods in orderInfoBean.goodsList) {
            for (good in goods.goods) {
                relatedGoodsId.add(good.skuId)
            }
        }
        // On success a page is appended to both lists. hasMore is true only when the page is
        // non-empty, and isFirstEmpty only when a refresh returns nothing. A refresh with 0 items
        // gives isEmpty true, hasMore false and isFirstEmpty true, while a load-more with 0 items
        // gives isFirstEmpty false. On error a default ListDataStateEntity is posted.
        this.request(
                start = {
                },
                //请求推荐商品
                block = {
                    HttpApi().API_SERVICE_ORDER.getRecommend(relatedGoodsId = relatedGoodsId.toListString(), page = recommendPage)
                },
                success = {
                    recommendList.addAll(it)
                    recommendListExposure.addAll(it)
                    recommendBeanListLiveData.postValue(ListDataStateEntity(true, isRefresh = isRefresh, isEmpty = it.isEmpty(), hasMore = it.isNotNullOrEmpty(), isFirstEmpty = it.isEmpty() && isRefresh))
                },
                error = { it ->
                    recommendBeanListLiveData.postValue(ListDataStateEntity())
                },
                finish = {
                }
        )
    }

}
