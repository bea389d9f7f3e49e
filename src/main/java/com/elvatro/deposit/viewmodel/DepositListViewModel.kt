/*
 * Pages through deposit orders, loads main-order, sub-order and sub-list details, and turns list
 * button clicks into navigation, a cancel request or a final-payment flow. Every network call goes
 * through the inherited request helper. Results reach the UI through EventLiveData fields, while
 * the paged rows, page number and list state sit in mutable fields that observers read when
 * depositListLiveData fires. A final-payment click either calls preCreateByDeliver at once or
 * first fetches unpaid orders, shows them in a NotarizeOrderManage dialog and passes the dialog's
 * choice to preCreateByDeliver, which on success opens the confirm-order screen with the response
 * serialized by Gson.
 */
package com.elvatro.deposit.viewmodel

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.elvatro.common.dialog.bean.OutstandingPaymentBean
import com.elvatro.common.dialog.dialog.NotarizeOrderManage
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.model.ListDataStateEntity
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.widget.popup.BaseDialog
import com.elvatro.common.widget.popup.OnPopupActionCallback
import com.elvatro.common.widget.popup.TipsDialogConfig
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.core.livedata.event.EventLiveData
import com.elvatro.core.util.ToastUtils
import com.elvatro.deposit.entity.DepositBean
import com.elvatro.deposit.entity.DepositListBean
import com.elvatro.deposit.entity.DepositSubListBean
import com.elvatro.deposit.entity.LiveDataClickBean
import com.elvatro.deposit.net.HttpApi

/**
 *desc：定金订单
 */
class DepositListViewModel : BaseViewModel() {

    var index = 0

    /**
     * Set to true by getDepMainDetail when any amountInfo entry has subItems; no method here sets
     * it back to false.
     */
    var isShowMainDetail = false

    /**
     * Same rule as isShowMainDetail, applied by getDepSubDetail.
     */
    var isShowSubDetail = false

    /**
     * Same rule, applied by getSubListByDepNo.
     */
    var isShowSubList = false

    var depositPage: Int = 1 //页码
    /**
     * Overwritten by every successful page, so it reflects the latest page loaded.
     */
    var showType: String = ""
    var topTipRemind: String = "" //头部提示

    var depositList = mutableListOf<DepositListBean.List>()//返回数据列表
    var depositBean = DepositListBean()//返回数据
    /**
     * One instance is mutated in place on each response instead of being replaced, so observers
     * must read it after depositListLiveData fires.
     */
    var deposiListDataStateEntity = ListDataStateEntity() //返回数据列表状态信息
    /**
     * Carries only whether the last page request succeeded; the rows themselves are read from
     * depositList and depositBean.
     */
    var depositListLiveData = EventLiveData<Boolean>()

    //本页参数
    var orderStatus: String = ""

    var deposiMainDetailLiveData = EventLiveData<DepositBean>() //主单详情
    var deposiSubListLiveData = EventLiveData<DepositSubListBean>() //主单子单列表
    var deposiSubDetailLiveData = EventLiveData<DepositBean>() //子单详情

    /**
     * Posted only with true, after a successful cancel; a failed cancel posts nothing.
     */
    var liveDataCancelOrder = EventLiveData<Boolean>()

    /**
     * Kept as a field so getUnFinalpayOrderList shows its dialog through the same instance on
     * every click.
     */
    var notarizeOrderManage = NotarizeOrderManage()

    /**
     * 分页查询定金单列表
     */
    fun depositListData(isRefresh: Boolean) {
        // A refresh restarts at page 1 and drops the old rows once the page arrives. Any other call moves to the next
        // page before the request is sent, and new rows are appended to depositList.
        val prevPage = depositPage
        // On failure the error branch restores prevPage, so a failed load-more can be retried. For
        // example, page 3 loaded, load-more asks for 4, the request fails and depositPage returns
        // to 3.
        if (isRefresh) {
            depositPage = 1
        } else {
            depositPage++
        }

        // Pages hold 10 rows, and hasMore turns false only when a page comes back empty. With 25
        // rows, page 3 returns 5 rows and still reports hasMore, and page 4 returns none, giving
        // hasMore false and isEmpty true but isFirstEmpty false.
        request(
            start = {},
            block = {
                HttpApi().API_SERVICE_DEPOSIT.getDepositPageList(orderStatus, depositPage, 10)
            },
            success = {
                depositBean = it
                if (isRefresh) {
                    // Clearing happens only on success, so a failed refresh leaves the previous
                    // rows in place.
                    depositList.clear()
                }
                depositList.addAll(it.list)
                deposiListDataStateEntity.isRefresh = isRefresh
                deposiListDataStateEntity.isSuccess = true
                deposiListDataStateEntity.isEmpty = it.list.isEmpty()
                deposiListDataStateEntity.isFirstEmpty = it.list.isEmpty() && isRefresh
                deposiListDataStateEntity.hasMore = it.list.isNotEmpty()
                deposiListDataStateEntity.errMessage = ""

                if (depositPage == 1) {
                    // Taken only from the first page; later pages update showType but leave this
                    // tip unchanged.
                    topTipRemind = it.topTipRemind
                }
                showType = it.showType
                depositListLiveData.postValue(true)
            },
            error = {
                depositPage = prevPage
                deposiListDataStateEntity.isRefresh = isRefresh
                deposiListDataStateEntity.isSuccess = false
                deposiListDataStateEntity.errMessage = it.errorMsg
                depositListLiveData.postValue(false)
            },
            isShowLoading = true
        )
    }

    /**
     * 点击具体事件
     */
    fun setButtonClick(activity: Activity, liveDataClickBean: LiveDataClickBean) {
        // type must be a numeric string, because toInt throws on anything else; numbers other than
        // 1 to 4 fall through and do nothing.
        if (!liveDataClickBean.btnStatus.equals("-1")) { //=-1 时按钮不可点击
            when (liveDataClickBean.type.toInt()) {
                // Opens payment selection for this combinePayNumber with a fixed sceneType of "6".
                1 -> ARouter.getInstance()
                    .build("/pay/PaySelectWayActivity")
                    .withString("combinePayNumber", liveDataClickBean.combinePayNumber)
                    .withString("sceneType", "6")
                    .navigation()
                2 -> {
                    // localClassName is the activity class name relative to the app package, so
                    // the check below is a substring match on that name.
                    val localClassName = activity.localClassName
                    // From the list screen, unpaid final-payment orders are fetched and offered
                    // first; any other screen pre-creates the order straight from this depNo.
                    if (localClassName.contains("DepositListActivity")) {
                        getUnFinalpayOrderList(activity, liveDataClickBean.depNo)
                    } else {
                        preCreateByDeliver(activity, liveDataClickBean.depNo)
                    }
                }
                3 -> { //取消定单
                    // Button roles are crossed against their labels: the button passed as
                    // cancelStr ("确认取消") fires onCancel, which sends the cancellation, and the
                    // "暂不取消" confirm button does nothing.
                    BaseDialog.showTipsDialog(
                        activity,
                        TipsDialogConfig(
                            title = "取消定单",
                            subTitle = CacheUtil.getConfigText("depositCancelReasonText"),
                            cancelStr = "确认取消",
                            confirmStr = "暂不取消",
                            isShowTitle = true,
                            isSingleBtn = false
                        ),
                        null, null,
                        object : OnPopupActionCallback {
                            override fun onOpen() {
                            }

                            override fun onClose() {
                            }
                        },
                        onCancel = {
                            cancelDepositOrder(liveDataClickBean.depNo, activity)
                        }, onConfirm = {})
                }
                // The goods list is handed over as the JSON string already held in the click bean,
                // without parsing here.
                4 -> {//再次购买
                    ARouter.getInstance()
                        .build("/order/OrderAgainBuyActivity")
                        .withString(
                            "goodsList",
                            liveDataClickBean.jsonBuyAgainGoodsList
                        )
                        .navigation()

                }
            }
        }
    }


    /**
     * 预创建订单，成功后跳转确认订单页
     */
    fun preCreateByDeliver(activity: Activity, depositNos: String = "") {
        // start posts true to loadingDialogLiveData, and finish is empty here.
        request(
            block = {
                HttpApi().API_SERVICE_DEPOSIT.preCreateByDeliver(depositNos)
            },
            start = {
                loadingDialogLiveData.postValue(true)
            },
            success = {
                ARouter.getInstance().build("/order/NotarizeOrderActivity")
                    .withString("notarizeOrderBean", Gson().toJson(it)).navigation()
            },
            error = {
                ToastUtils.showToast(activity, it.errorMsg)
            },
            finish = {},
            isShowToast = false
        )
    }

    /**
     * 取消定单
     */
    fun cancelDepositOrder(depNo: String, activity: Activity) {
        // Form fields sent to the cancel endpoint: the order number and a fixed source of "APP".
        val dataMap: HashMap<String, String> = HashMap<String, String>()
        dataMap["depNo"] = depNo
        dataMap["source"] = "APP"
        request(
            start = {},
            block = {
                HttpApi().API_SERVICE_DEPOSIT.cancelDepositOrder(toBodyFormData(dataMap))
            },
            success = {
                ToastUtils.showToast(activity, "取消成功")
                liveDataCancelOrder.postValue(true)
            },
            error = {},
            isShowLoading = true
        )
    }

    /**
     * 获取未付尾款定单
     */
    fun getUnFinalpayOrderList(activity: Activity, depNo: String) {
        // The dialog list always starts with currentOrder, followed by otherOrders in server order
        // when that list is present; each entry copies the same nine fields into
        // OutstandingPaymentBean.
        request(start = {}, block = {
            HttpApi().API_SERVICE_DEPOSIT.getUnFinalpayOrderList(depNo)
        }, success = { it ->
            var outstandingPaymentList = ArrayList<OutstandingPaymentBean>()
            outstandingPaymentList.add(
                OutstandingPaymentBean(
                    it.currentOrder.commodityTypes,
                    it.currentOrder.createdAt,
                    it.currentOrder.depNo,
                    it.currentOrder.goodsList,
                    it.currentOrder.commoditySkuCode,
                    it.currentOrder.goodsQtyTotal,
                    it.currentOrder.showAmount,
                    it.currentOrder.showDesc,
                    it.currentOrder.totalWord
                )
            )
            if (it.otherOrders.isNotNullOrEmpty()) {
                // Inside this loop, it is the other order, shadowing the response object.
                it.otherOrders.forEach {
                    outstandingPaymentList.add(
                        OutstandingPaymentBean(
                            it.commodityTypes,
                            it.createdAt,
                            it.depNo,
                            it.goodsList,
                            it.commoditySkuCode,
                            it.goodsQtyTotal,
                            it.showAmount,
                            it.showDesc,
                            it.totalWord
                        )
                    )
                }
            }
            notarizeOrderManage.showUnFinalpayOrderList(activity,
                outstandingPaymentList, it.bottomTipRemind, it.allTypes, null, null,
                object : OnPopupActionCallback {
                    override fun onOpen() {
                    }

                    override fun onClose() {
                    }
                }, {
                    // Here, it is the value the dialog hands to this callback, not the response,
                    // and it becomes depositNos.
                    preCreateByDeliver(activity, it)
                }, {

                })
        }, error = {}, isShowLoading = true)
    }

    /**
     * 查询主单明细
     */
    fun getDepMainDetail(depNo: String) {
        // The flag is computed before posting, so observers already see it when the detail
        // arrives.
        request(
            start = {},
            block = {
                HttpApi().API_SERVICE_DEPOSIT.getDepMainDetail(depNo)
            },
            success = {
                if (it.amountInfo.isNotNullOrEmpty()) {
                    // The loop checks every entry without breaking, and an empty range such as
                    // 0..-1 runs zero times. Example: three entries where only the second has
                    // subItems sets the flag to true.
                    for (i in 0..it.amountInfo.size - 1) {
                        if (it.amountInfo[i].subItems.isNotNullOrEmpty()) {
                            isShowMainDetail = true
                        }
                    }
                }
                deposiMainDetailLiveData.postValue(it)
            },
            error = {},
            isShowLoading = true
        )
    }

    /**
     * 查询子单明细
     */
    fun getDepSubDetail(depSubNo: String) {
        // Works like getDepMainDetail but looks up a sub-order by depSubNo and drives
        // isShowSubDetail.
        request(
            start = {},
            block = {
                HttpApi().API_SERVICE_DEPOSIT.getDepSubDetail(depSubNo)
            },
            success = {
                if (it.amountInfo.isNotNullOrEmpty()) {
                    for (i in 0..it.amountInfo.size - 1) {
                        if (it.amountInfo[i].subItems.isNotNullOrEmpty()) {
                            isShowSubDetail = true
                        }
                    }
                }
                deposiSubDetailLiveData.postValue(it)
            },
            error = {},
            isShowLoading = true
        )
    }

    /**
     * 查询主单子单列表
     */
    fun getSubListByDepNo(depNo: String) {
        // Works like getDepMainDetail, keyed by the main order's depNo, and drives isShowSubList;
        // errors in all three detail calls are ignored, so nothing is posted on failure.
        request(
            start = {},
            block = {
                HttpApi().API_SERVICE_DEPOSIT.getSubListByDepNo(depNo)
            },
            success = {
                if (it.amountInfo.isNotNullOrEmpty()) {
                    for (i in 0..it.amountInfo.size - 1) {
                        if (it.amountInfo[i].subItems.isNotNullOrEmpty()) {
                            isShowSubList = true
                        }
                    }
                }

                deposiSubListLiveData.postValue(it)
            },
            error = {},
            isShowLoading = true
        )
    }
}
