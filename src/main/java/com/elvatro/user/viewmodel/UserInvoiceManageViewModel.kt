/*
 * Holds the state of the invoice screens and loads it from the invoice service: invoice titles,
 * orders awaiting an invoice in two separately paged lists, invoice records with their details,
 * title search, the apply notice and the VAT check. Each public method starts one call through
 * request or requestCode and, when it returns, writes the result into a LiveData field that the
 * screen observes. Most failures publish an unsuccessful, empty ListDataUiState rather than
 * leaving the old value. The three paged lists keep their own counters, which reset to 1 on
 * refresh. invoiceTitleBean and paramApplyInvoiceBean are read only when saveInvoice or
 * applyInvoice runs, so they must be filled first.
 */
package com.elvatro.user.viewmodel

import android.app.Activity
import android.view.Gravity
import androidx.lifecycle.MutableLiveData
import com.elvatro.common.model.ListDataUiState
import com.elvatro.common.model.ElvaTroResponseCode
import com.elvatro.core.base.BaseApp
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.core.ext.requestCode
import com.elvatro.core.livedata.event.EventLiveData
import com.elvatro.core.util.CalcUtil
import com.elvatro.core.util.ToastUtils
import com.elvatro.user.entity.ParamApplyInvoiceBean
import com.elvatro.user.entity.UserInvoiceDetailListBean
import com.elvatro.user.entity.UserInvoiceNoticeBean
import com.elvatro.user.entity.UserInvoiceOrderListBean
import com.elvatro.user.entity.UserInvoiceRecordListBean
import com.elvatro.user.entity.UserInvoiceTitleListBean.InvoiceListBean
import com.elvatro.user.entity.UserInvoiceTitleNameBean
import com.elvatro.user.entity.UserSaveInvoiceTitleBean
import com.elvatro.user.entity.UserSettingListBean
import com.elvatro.user.entity.UserShippingAddressBean
import com.elvatro.user.entity.UserVatInvoiceBean
import com.elvatro.user.net.HttpsApi

/**
 *@desc 发票管理
 */
class UserInvoiceManageViewModel : BaseViewModel(){

    /**
     * Receives the whole title list in one state object; it has no paging, so hasMore is always
     * false.
     */
    val invoiceTitleLiveData = EventLiveData<ListDataUiState<InvoiceListBean>>()
    /**
     * Filled by getInvoiceFactoryOrderListDate (channel 2), while the next field is filled by
     * getInvoiceOrderListDate (channel 1).
     */
    val invoiceOrderListLiveData = MutableLiveData<ListDataUiState<UserInvoiceOrderListBean>>()
    val elvatroInvoiceOrderListLiveData = MutableLiveData<ListDataUiState<UserInvoiceOrderListBean>>()
    val invoiceRecordListLiveData = MutableLiveData<ListDataUiState<UserInvoiceRecordListBean>>()
    val invoiceRecordDetailLiveData = MutableLiveData<ListDataUiState<UserSettingListBean>>()
    val searchTitleListLiveData = MutableLiveData<ListDataUiState<UserInvoiceTitleNameBean>>()
    /**
     * Set from the topTip of each successful title list response and left unchanged on failure.
     */
    var topTips: String = ""
    var pagePosition = 0
    var isEditable = false
    var isSelectInvoiceInformation = false //是否选择开票明细
    var isSelectAddressInformation = false //是否选择配送明细
    val manageLiveData = MutableLiveData<Boolean>(false)//管理发票开关
    val saveInvoiceLiveData = EventLiveData<ElvaTroResponseCode<UserSaveInvoiceTitleBean>>()
    val delInvoiceLiveData = MutableLiveData<Any>()
    /**
     * Read by saveInvoice for every field it sends. Its invoiceType also selects the apply
     * endpoint in applyInvoice.
     */
    var invoiceTitleBean = InvoiceListBean()   //发票抬头明细
    var addressBean = UserShippingAddressBean() //配送地址
    /**
     * Page counters start at 1 and move before each request. They go back down only when a
     * load-more request fails.
     */
    var elvatroPage = 1
    var factoryPage = 1 //工厂页码
    var isSelectElvatroAll = false
    var isSelectFactoryAll = false
    var selectElvatroAllLiveData = MutableLiveData<Any>()
    var selectFactoryAllLiveData = MutableLiveData<Any>()
    /**
     * Starts as an empty list rather than null, so the value can be read before any selection is
     * made.
     */
    val selectedElvatroOrderLiveData = MutableLiveData<ArrayList<UserInvoiceOrderListBean>>(arrayListOf())
    val selectedFactoryOrderLiveData = MutableLiveData<ArrayList<UserInvoiceOrderListBean>>(arrayListOf())
    val cancelInvoiceApplyLiveData = MutableLiveData<String>()
    var invoiceAmount = ""
    var selectInvoiceId = ""
    val selectInvoiceTitleLiveData = MutableLiveData<InvoiceListBean>()
    val selectInvoiceAddressLiveData = MutableLiveData<UserShippingAddressBean>()
    /**
     * The form body that applyInvoice sends. It is never replaced, so values set on it stay until
     * they are overwritten.
     */
    val paramApplyInvoiceBean = ParamApplyInvoiceBean()
    val applyInvoiceLiveData = EventLiveData<Any>()
    /**
     * Page counter of the invoice record list, kept apart from the two order list counters.
     */
    var page = 1 //发票记录页码
    val invoiceNoticeLiveData = EventLiveData<UserInvoiceNoticeBean>()
    val vatInvoiceLiveData = EventLiveData<UserVatInvoiceBean>()
    val invoiceInformationLiveData = EventLiveData<InvoiceListBean>()


    /**
     * Replaces the whole selection with newList; the caller must pass the full set of chosen
     * orders, not only the change.
     */
    fun updateSelectedElvatroOrderList(newList: ArrayList<UserInvoiceOrderListBean>) {
        selectedElvatroOrderLiveData.value = newList
    }

    /**
     * 更新所有选中工厂型工厂数据
     */
    fun updateSelectedFactoryOrderList(newList: ArrayList<UserInvoiceOrderListBean>) {
        selectedFactoryOrderLiveData.value = newList
    }

    /**
     * 获取开票列表数据
     */
    fun getInvoiceTitleListDate() {
        // On success the full list is published with isFirstEmpty equal to isEmpty, so an empty
        // response shows the first-empty state.
        request({}, InvoiceTitleListRequest, {
            topTips = it.topTip

            //更新信息
            invoiceTitleLiveData.value = ListDataUiState(
                isSuccess = true,
                isRefresh = true,
                isEmpty = it.invoice.isEmpty(),
                hasMore = false,
                isFirstEmpty = it.invoice.isEmpty(),
                listData = it.invoice
            )
        }, {
            // topTips is kept from the last success, and an empty, unsuccessful list replaces what
            // was shown.
            invoiceTitleLiveData.value = ListDataUiState(
                isSuccess = false, errMessage = "", isRefresh = true, isEmpty = true,
                isFirstEmpty = false, hasMore = false, listData = mutableListOf()
            )
        })
    }

    /**
     * 设为默认
     */
    fun setToDefault(id: String, isDefault: Int, mActiity: Activity) {
        // After the default flag changes, the title list is reloaded only if the activity is not
        // finishing. The reload then publishes a new invoiceTitleLiveData value.
        request({}, SetToDefaultRequest(id, isDefault), {
            if (!mActiity.isFinishing) getInvoiceTitleListDate()
        }, {})
    }

    /**
     * 删除发票
     */
    fun delInvoice(invoiceType: Int, id: String) {
        // Success publishes an empty string. The value carries no data, so an observer only learns
        // that the delete finished.
        request({}, { DelInvoiceRequest(invoiceType, id)() }, {
            delInvoiceLiveData.value = ""
        }, {})
    }

    /**
     * 保存发票
     */
    fun saveInvoice() {
        requestCode({}, {
            // invoiceType 1 goes to the regular endpoint, which also takes titleType. Any other
            // value goes to the VAT form, which sends no titleType.
            if (invoiceTitleBean.invoiceType == 1) {
                HttpsApi().API_SERVICE_INVOICE.saveRegularInvoice(
                    invoiceTitleBean.id, invoiceTitleBean.name,
                    invoiceTitleBean.titleType,
                    invoiceTitleBean.isDefault, invoiceTitleBean.taxpayerCode,
                    invoiceTitleBean.address, invoiceTitleBean.mobile,
                    invoiceTitleBean.bankName, invoiceTitleBean.bankAccount
                )
            } else {
                HttpsApi().API_SERVICE_INVOICE.saveVatInvoiceForm(
                    invoiceTitleBean.id, invoiceTitleBean.name,
                    invoiceTitleBean.isDefault, invoiceTitleBean.taxpayerCode,
                    invoiceTitleBean.address, invoiceTitleBean.mobile,
                    invoiceTitleBean.bankName, invoiceTitleBean.bankAccount
                )
            }

        }, {
            // The response data, code and message are copied into a new ElvaTroResponseCode, so
            // the observer can branch on the code.
            saveInvoiceLiveData.value = ElvaTroResponseCode(it.responseData, it.responseCode,it.responseMsg)
        }, {})
    }

    /**
     * 获取某张发票的开票明细
     */
    fun getInvoiceInformation(invoiceId: String) {
        // The fetched title details are published unchanged; a failure publishes nothing.
        request({}, { HttpsApi().API_SERVICE_INVOICE.getInvoiceInformation(invoiceId) }, {
            invoiceInformationLiveData.value = it
        }, {})
    }

    /**
     * 发票待申领列表
     * @param isRefresh true刷新/false加载更多
     */
    fun getInvoiceOrderListDate(isRefresh: Boolean) {
        // Refresh resets to page 1; load-more moves on one page before the call. For example, page
        // 3 becomes 4.
        elvatroPage = if (isRefresh) 1 else elvatroPage + 1
        request({}, {
            // Channel 1 is the list paired with elvatroPage. The factory list below uses channel 2
            // with its own counter, so the two tabs page independently.
            HttpsApi().API_SERVICE_INVOICE.getInvoiceOrderList(1, elvatroPage, 20)
        }, {
            // hasMore is false on every refresh, and on load-more it is true while the returned
            // page is not empty. isFirstEmpty is set only when page 1 comes back empty.
            elvatroInvoiceOrderListLiveData.value = ListDataUiState(isSuccess = true, isRefresh = isRefresh,
                isEmpty = it.isEmpty(), hasMore = !isRefresh && !it.isEmpty(), isFirstEmpty = isRefresh && it.isEmpty(),
                listData = it.toMutableList()
            )

        }, {
            // A failed load-more moves back one page, so 4 returns to 3 and the next load-more
            // asks for page 4 again. A failed refresh stays at 1.
            if (!isRefresh) elvatroPage--
            elvatroInvoiceOrderListLiveData.value = ListDataUiState(
                isSuccess = false, errMessage = "", isRefresh = true, isEmpty = true,
                isFirstEmpty = false, hasMore = false, listData = mutableListOf()
            )
        },)
    }

    /**
     * 发票待申领列表-工厂
     */
    fun getInvoiceFactoryOrderListDate(isRefresh: Boolean) {
        // Same paging rule as the list above, but using factoryPage and channel 2, so scrolling
        // one tab never moves the other's counter.
        factoryPage = if (isRefresh) 1 else factoryPage + 1
        request({}, {
            HttpsApi().API_SERVICE_INVOICE.getInvoiceOrderList(2, factoryPage, 20)
        }, {
            invoiceOrderListLiveData.value = ListDataUiState(
                isSuccess = true, isRefresh = isRefresh,
                isEmpty = it.isEmpty(), hasMore = !isRefresh && !it.isEmpty(),
                isFirstEmpty = isRefresh && it.isEmpty(),
                listData = it.toMutableList(),
            )
        }, {
            // Moves back the factory counter only, leaving elvatroPage as it was.
            if (!isRefresh) factoryPage--
            invoiceOrderListLiveData.value = ListDataUiState(
                isSuccess = false, errMessage = "", isRefresh = true, isEmpty = true,
                isFirstEmpty = false, hasMore = false, listData = mutableListOf()
            )
        })
    }


    /**
     * 申请发票
     */
    fun applyInvoice() {
        request({
            // Shows the loading dialog. Both the success and the failure branch hide it again.
            loadingDialogLiveData.value = true
        }, {
            // The endpoint is chosen by invoiceTitleBean.invoiceType, but the body comes from
            // paramApplyInvoiceBean, so both must describe the same invoice.
            if (invoiceTitleBean.invoiceType == 1) {
                HttpsApi().API_SERVICE_INVOICE.applyRegularInvoice(toMapFormUrlencoded(paramApplyInvoiceBean))
            } else {
                HttpsApi().API_SERVICE_INVOICE.applyVatInvoice(toMapFormUrlencoded(paramApplyInvoiceBean))
            }
        }, {
            loadingDialogLiveData.value = false
            applyInvoiceLiveData.value = ""
        }, {
            loadingDialogLiveData.value = false
            // Failure shows the server's error message as a toast at the bottom, using the
            // application context, and does not publish applyInvoiceLiveData.
            ToastUtils.showToast(
                BaseApp.appContext,
                it.errorMsg,
                Gravity.BOTTOM
            )
        })
    }

    /**
     * 撤销申请-发票记录
     */
    fun cancelInvoiceApply(applyNo: String) {
        request({}, { HttpsApi().API_SERVICE_INVOICE.cancelInvoiceApply(applyNo) }, {
            // Publishes the string the cancel call returns; a failure publishes nothing.
            cancelInvoiceApplyLiveData.value = it
        }, {})
    }

    /**
     * 获取开票记录详情
     */
    fun getInvoiceDetail(applyNo: String) {
        request({}, { HttpsApi().API_SERVICE_INVOICE.getInvoiceDetail(applyNo) }, {
            // The response is not published directly; newData turns it into display rows.
            newData(it)
        }, {
            invoiceRecordDetailLiveData.value = ListDataUiState(
                isSuccess = false, errMessage = "", isRefresh = true, isEmpty = true,
                isFirstEmpty = false, hasMore = false, listData = mutableListOf()
            )
        })
    }

    /**
     * Builds the rows of the record detail screen from the first entry of each of the three lists
     * in bean; later entries are ignored. A regular personal invoice gives 4 invoice rows, 5
     * delivery rows and 1 remark row, 10 in all. A VAT invoice, or titleType 2, adds 5 company
     * rows, giving 15. An empty first or second list drops its rows, but the remark row is always
     * added.
     */
    fun newData(bean: UserInvoiceDetailListBean) {
        val list = arrayListOf<UserSettingListBean>()
        bean.first.forEachIndexed { index, invoiceDetailBean ->
            if (index == 0) {
                // This local value shadows the invoiceAmount field, which stays unchanged.
                val invoiceAmount = CalcUtil.toBigDecimal(invoiceDetailBean.applyMoney)
                list.add(UserSettingListBean("开票总金额", "￥$invoiceAmount", 0, 0, "", "", false, infoColor = "#f40f0f")) //开票总金额
                // Type 1 is shown as a regular invoice; any other value is shown as a VAT special
                // invoice.
                val invoiceType = if (invoiceDetailBean.invoiceType == 1) "普通发票" else "增值税专用发票"
                list.add(UserSettingListBean("发票类型", invoiceType, 0, 1, "", "", false, infoColor = "#212121"))//发票类型
                list.add(UserSettingListBean("发票抬头", invoiceDetailBean.invoiceTitle, 0, 1, "", "", false, infoColor = "#212121"))//发票抬头
                // Tax number, address, phone, bank and account rows appear for a company title or
                // a VAT invoice, and are left out otherwise.
                if (invoiceDetailBean.titleType == 2 || invoiceDetailBean.invoiceType == 2) {
                    list.add(UserSettingListBean("企业税号", invoiceDetailBean.invoiceNumber, 0, 1, "", "", false, infoColor = "#212121"))//企业税号
                    list.add(UserSettingListBean("注册地址", invoiceDetailBean.registeredAddress, 0, 1, "", "", false, infoColor = "#212121"))//注册地址
                    list.add(UserSettingListBean("注册电话", invoiceDetailBean.registeredMobile, 0, 1, "", "", false, infoColor = "#212121"))//注册电话
                    list.add(UserSettingListBean("开户银行", invoiceDetailBean.bankName, 0, 1, "", "", false, infoColor = "#212121")) //开户银行
                    list.add(UserSettingListBean("银行账号", invoiceDetailBean.bankAccount, 0, 1, "", "", false, infoColor = "#212121")) //银行账号
                }
                list.add(UserSettingListBean("申请时间", invoiceDetailBean.createTime, 0, 2, "", "", false, infoColor = "#212121"))//申请时间
            }
        }
        bean.second.forEachIndexed { index, userShippingAddressBean ->
            if (index == 0) {
                // Delivery type 1 and 2 each map to a label; any other value gives an empty text.
                val distributionMode = if (userShippingAddressBean.deliveryType == 1) {
                    "快递"
                } else if (userShippingAddressBean.deliveryType == 2) {
                    "平邮"
                } else {
                    ""
                }
                list.add(UserSettingListBean("发票配送方式", distributionMode, 0, 0, "", "", false, infoColor = "#212121"))//发票配送方式
                list.add(UserSettingListBean("收票人", userShippingAddressBean.contactName, 0, 1, "", "", false, infoColor = "#212121"))//收票人
                list.add(UserSettingListBean("手机号码", userShippingAddressBean.contactMobile, 0, 1, "", "", false, infoColor = "#212121"))//手机号码
                list.add(UserSettingListBean("所在地区", userShippingAddressBean.area, 0, 1, "", "", false, infoColor = "#212121"))//所在地区
                list.add(UserSettingListBean("详细地址", userShippingAddressBean.addressDetail, 0, 2, "", "", false, infoColor = "#212121"))//详细地址
            }
        }
        // Reads the remark of the first entry of third. A missing list, entry or remark is shown
        // with the fallback below.
        val remark = bean.third?.getOrNull(0)?.remark
        // remarkStr can't be null here, because a null or empty remark is replaced by the fallback
        // text.
        val remarkStr = if (remark.isNullOrEmpty()) "无" else remark
        list.add(UserSettingListBean("发票备注", remarkStr!!, 0, -1, "", "", false, infoColor = "#212121"))//发票备注
        // isEmpty is false even if both lists were empty, because the remark row is always
        // present.
        invoiceRecordDetailLiveData.value = ListDataUiState(
            isSuccess = true, errMessage = "", isRefresh = true, isEmpty = false,
            isFirstEmpty = false, hasMore = false, listData = list
        )

    }

    /**
     * 获取开票记录列表
     * @param isRefresh Boolean true刷新/false加载更多
     */
    fun getInvoiceRecordListDate(isRefresh: Boolean) {
        // Same paging as the order lists, on its own counter and with 20 records per page.
        page = if (isRefresh) 1 else page + 1
        request({}, {
            HttpsApi().API_SERVICE_INVOICE.getInvoiceHistoryList(page, 20)
        }, {
            invoiceRecordListLiveData.value = ListDataUiState(
                isSuccess = true, isRefresh = isRefresh,
                isEmpty = it.isEmpty(), hasMore = !isRefresh && !it.isEmpty(),
                isFirstEmpty = isRefresh && it.isEmpty(), listData = it.toMutableList()
            )
        }, {
            // Backs out the page that failed, so the next load-more asks for it again.
            if (!isRefresh) page--
            invoiceRecordListLiveData.value = ListDataUiState(
                isSuccess = false, errMessage = "", isRefresh = true, isEmpty = true,
                isFirstEmpty = false, hasMore = false, listData = mutableListOf()
            )
        })
    }

    /**
     * 获取申请发票提示
     *
     */
    fun getInvoiceNotice() {
        // The notice is published as returned; a failure publishes nothing.
        request({}, { HttpsApi().API_SERVICE_INVOICE.getInvoiceNotice() }, {
            invoiceNoticeLiveData.value = it
        }, {})
    }

    /**
     * 获取增值税专用发票
     */
    fun hasVatInvoice() {
        // Publishes the service's VAT invoice result; on failure vatInvoiceLiveData keeps its old
        // value.
        request({}, { HttpsApi().API_SERVICE_INVOICE.hasVatInvoice() }, {
            vatInvoiceLiveData.value = it
        }, {})
    }

    /**
     * 获取抬头模糊查询列表
     */
    fun getSearchTitleListDate(corpNameLike: String) {
        // Each call publishes the full result for the given text with no paging, so a newer search
        // replaces the older list.
        request({}, SearchTitleListRequest(corpNameLike), {
            searchTitleListLiveData.value = ListDataUiState(
                isSuccess = true, errMessage = "", isRefresh = true, isEmpty = it.isEmpty(),
                isFirstEmpty = false, hasMore = false, listData = it.toMutableList()
            )
        }, {
            // A failed search clears the shown results by publishing an empty, unsuccessful list.
            searchTitleListLiveData.value = ListDataUiState(
                isSuccess = false, errMessage = "", isRefresh = true, isEmpty = true,
                isFirstEmpty = false, hasMore = false, listData = mutableListOf()
            )
        })
    }

}
