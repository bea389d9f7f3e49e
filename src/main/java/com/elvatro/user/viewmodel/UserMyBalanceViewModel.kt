/*
 * Loads a user's balance, paged balance bills, grouped recharge details, single bill and order
 * details, and recharge limits and account info from the asset service, and publishes each result
 * in its own LiveData. Each method passes four lambdas to request: a setup step, the service call,
 * a handler that stores the result, and an error handler. Paged bills and grouped recharge details
 * both write balanceListLiveData, so its observer receives results from both sources. Callers set
 * mType, mMonth, mTabSelect and mBillDetailId before calling the methods that read them.
 */
package com.elvatro.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.elvatro.common.model.ListDataUiState
import com.elvatro.common.net.utils.PlatformUtil
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.user.entity.UserBalanceBean
import com.elvatro.user.entity.UserBillDetailBean
import com.elvatro.user.entity.UserBillDetailLIstBean
import com.elvatro.user.entity.UserMyBalanceBean
import com.elvatro.user.entity.UserMyBalanceListBean
import com.elvatro.user.entity.UserRechargeAccountInfoBean
import com.elvatro.user.entity.UserRechargeTimeLimitBean
import com.elvatro.user.net.HttpsApi

class UserMyBalanceViewModel : BaseViewModel() {
    /**
     * getBillDetail reads this value. At 0 it looks up a bill by its fund flow number, and any
     * other value looks up recharge details.
     */
    var mTabSelect: Int = 0
    val balanceListLiveData = MutableLiveData<ListDataUiState<UserMyBalanceListBean>>()
    /**
     * newData clears and refills this list on each call. It then hands this same list instance to
     * balanceListLiveData instead of a copy.
     */
    var newBalanceList: MutableList<UserMyBalanceListBean> = ArrayList()
    var billDetailBeanLiveData = MutableLiveData<UserBillDetailBean>()
    var orderGoodsInfoBeanLiveData = MutableLiveData<UserBillDetailBean>()
    var userBalanceBeanLiveData = MutableLiveData<UserBalanceBean>()
    var rechargeTimeLimitBeanLiveData = MutableLiveData<UserRechargeTimeLimitBean>()
    var rechargeAccountInfoBean = MutableLiveData<UserRechargeAccountInfoBean>()

    /**
     * getBillDetails sets this page number before it sends the request: 1 on refresh, otherwise
     * one more than before.
     */
    var page = 1
    /**
     * getBalanceDetails passes mType and mMonth to getRechargeDetailsList as they are.
     */
    var mType = 1
    var mMonth = ""
    var mBillDetailId = ""

    fun getBalance() {
        request({

        }, {
            HttpsApi().API_SERVICE_ASSET.getBalance()
        }, {
            userBalanceBeanLiveData.value = it
        },
            {

            })

    }

    fun getBillDetails(isRefresh: Boolean) {
        // Example: a refresh requests page 1, and two load-more calls after it request pages 2 and
        // 3.
        page = if (isRefresh) {
            1
        } else {
            page + 1
        }
        val map = HashMap<String, String>()
        map["accountCode"] = "BALANCE"
        map["appId"] = PlatformUtil.payAppId
        map["pageNo"] = page.toString()
        // Pages are requested 20 records at a time from the BALANCE account, using the platform's
        // pay app id.
        map["pageSize"] = "20"
        request({}, {

            HttpsApi().API_SERVICE_ASSET.getUserBillDetailList(toBodyJson(map))
        }, {
            // hasMore is true only for a load-more page that returned records, so a refresh result
            // always reports false. isFirstEmpty is set only when a refresh returns no records.
            balanceListLiveData.value = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.records.isEmpty(),
                hasMore = !isRefresh && !it.records.isEmpty(),
                isFirstEmpty = isRefresh && it.records.isEmpty(),
                listData = it.records.toMutableList()
            )
        }, {
            // An error is published as an empty refresh with isSuccess false, whether the call was
            // a refresh or a load-more.
            balanceListLiveData.value = ListDataUiState(
                isSuccess = false,
                errMessage = "",
                isRefresh = true,
                isEmpty = true
            )
        })

    }

    fun getBalanceDetails() {
        request({}, {

            HttpsApi().API_SERVICE_ASSET
                .getRechargeDetailsList(mType, mMonth)
        }, {
            // The non-null assertion throws if the service yields null instead of a balance bean.
            newData(it!!)
        }, {
            balanceListLiveData.value = ListDataUiState(
                isSuccess = false,
                errMessage = "",
                isRefresh = true,
                isEmpty = true
            )
        })

    }

    /**
     * Flattens the grouped map into one list. Each key gets a header row that holds only the key,
     * then one row per item that carries the key, the item and a flag that is true on the group's
     * last item. Example: {A: [x, y]} becomes header A, (A, x, false), (A, y, true).
     */
    fun newData(balanceBean: UserMyBalanceBean) {
        newBalanceList.clear()
        if (balanceBean.list.isNullOrEmpty()) {
            val list: MutableList<UserMyBalanceListBean> = ArrayList()
            balanceListLiveData.value = ListDataUiState(
                isSuccess = true,
                errMessage = "",
                isRefresh = true,
                hasMore = false,
                listData = list,
                isEmpty = true,
            )
        } else {
            balanceBean.list.forEach {
                newBalanceList.add(
                    UserMyBalanceListBean(
                        it.key
                    )
                )
                // A group whose value is null produces only its header row.
                it.value?.withIndex()?.forEach { item ->
                    newBalanceList.add(
                        UserMyBalanceListBean(
                            it.key,
                            item.value,
                            it.value!!.size == item.index + 1
                        )
                    )
                }
            }

            val isEmpty = newBalanceList.isEmpty()
            val endMonth = newBalanceList.isEmpty()
            // The grouped list is always published as a complete refresh with no further pages.
            balanceListLiveData.value = ListDataUiState(
                isSuccess = true,
                errMessage = "",
                isRefresh = true,
                hasMore = false,
                listData = newBalanceList,
                isEmpty = isEmpty,
                isFirstEmpty = isEmpty,
            )

        }
    }

    fun getBillDetail() {
        request({

        }, {
            if (mTabSelect == 0) {
                HttpsApi().API_SERVICE_ASSET
                    .getUserBillDetail(fundFlowNo = mBillDetailId)
            } else {
                HttpsApi().API_SERVICE_ASSET.getRechargeDetails(mBillDetailId)

            }
        }, {
            billDetailBeanLiveData.value = it
        }, {})

    }

    fun getOrderGoodsInfo(showType: Int, relatedNo: String) {
        request({

        }, {
            HttpsApi().API_SERVICE_ASSET
                .getOrderGoodsInfo(showType, relatedNo)
        }, {
            orderGoodsInfoBeanLiveData.value = it
        }, {})

    }

    fun getRechargeTimeLimit(){
        request({

        }, {
            HttpsApi().API_SERVICE_ASSET
                .getRechargeTimeLimit()
        }, {
            rechargeTimeLimitBeanLiveData.value = it
        }, {})

    }


    /**
     * This is the only method here that drives loadingDialogLiveData. It shows the dialog before
     * the call and hides it on both success and error.
     */
    fun getRechargeAccountInfo() {
        request({
            loadingDialogLiveData.value = true
        }, {
            HttpsApi().API_SERVICE_ASSET
                .getRechargeAccountInfo()
        }, {
            rechargeAccountInfoBean.value = it
            loadingDialogLiveData.value = false
        }, {
            loadingDialogLiveData.value = false

        })

    }
}
