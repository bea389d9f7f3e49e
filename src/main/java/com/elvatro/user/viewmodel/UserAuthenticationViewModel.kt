/*
 * Drives the real-name authentication screens. It keeps image paths, recognised licence and ID
 * data, and bank card and payment-amount form data in fields and beans, sends them to the
 * authentication service, and publishes each outcome through its own LiveData. Every network call
 * goes through request with four lambdas: the second makes the call, the third receives the result
 * and the fourth the error. Most submit calls set loadingDialogLiveData to true in the first
 * lambda and back to false in both outcomes. authType and authId, set by the caller or by newData
 * from the detail response, steer the progress steps, the bank list endpoint and canMit.
 */
package com.elvatro.user.viewmodel

import android.app.Activity
import android.view.Gravity
import androidx.lifecycle.MutableLiveData
import com.elvatro.common.entity.CommonDataStatusBean
import com.elvatro.common.model.ListDataUiState
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.core.livedata.event.EventLiveData
import com.elvatro.core.util.ToastUtils
import com.elvatro.user.R
import com.elvatro.user.entity.UserAuthenticationBean
import com.elvatro.user.entity.UserAuthenticationDetailBean
import com.elvatro.user.entity.UserAuthenticationTypeBean
import com.elvatro.user.entity.UserBankCardBean
import com.elvatro.user.entity.UserBankListBean
import com.elvatro.user.entity.UserBusinessLicenceBean
import com.elvatro.user.entity.UserIdentityCardBean
import com.elvatro.user.entity.UserIndividualBankBean
import com.elvatro.user.entity.UserPaymentAmountBean
import com.elvatro.user.entity.UserSettingListBean
import com.elvatro.user.entity.UserUploadInformationProgress
import com.elvatro.user.net.HttpsApi
import java.io.File

/**
 * Extends BaseViewModel, which supplies loadingDialogLiveData and toMapFormUrlencoded; each submit
 * method sends one of the beans below as form fields, so that bean must be filled in before the
 * call.
 */
class UserAuthenticationViewModel : BaseViewModel() {

    //用户当前选择的客户类型
    var authenticationType = 0

    /**
     * 当前认证类型
     * 1:企业认证-个体工商户或小规模纳税人
     * 2:个人认证(个体工商户尚未办理营业执照或者自然人)
     * 3:企业-一般纳税人
     */
    var authType = 0

    /**
     * Holds the authentication types from getAuthType: either a success state carrying the list or
     * a failure state without one.
     */
    val authenticationTypeBeanLiveData =
        MutableLiveData<ListDataUiState<UserAuthenticationTypeBean>>()

    /**
     * Id of the authentication record, which newData sets from the detail response; identityCard
     * and canMit send it as it stands, even when it is empty.
     */
    var authId = ""

    //步骤条
    val stepLiveData = MutableLiveData(-1)

    //选择图片屏幕 0:营业执照 1:身份证正面 2:身份证反面
    val selectImageLiveData = MutableLiveData(-1)

    val getSelectImageLiveData = EventLiveData<File?>()


    //选择的图片
    var selectImg = -1

    //营业执照图片
    var businessLicence = ""

    //身份证 正面
    var identityImage = ""

    //身份证 反面
    var identityBackImage = ""

    //保存
    var isSaveContent = false

    //认证
    var isShowLoading = false
    val singleButtonLiveData = MutableLiveData("")

    /**
     * Filled by loadProgressData according to authType.
     */
    var progressList = mutableListOf<UserUploadInformationProgress>()

    //营业执照图片和法人身份证图片
    var businessLicenceFile: File? = null
    var identityImageFile: File? = null
    var identityBackImageFile: File? = null

    //营业执照识别信息
    val businessLicenceLiveData = MutableLiveData<UserBusinessLicenceBean?>()

    //解析身份证信息
    val identityCardLiveData = MutableLiveData<UserIdentityCardBean?>()

    val businessLicenceAuthLiveData =
        MutableLiveData<CommonDataStatusBean<UserAuthenticationBean>>()

    //身份证信息认证
    val idCardAuthLiveData = MutableLiveData<CommonDataStatusBean<UserAuthenticationBean>>()

    //银行卡信息认证
    val individualBankAuthLiveData = MutableLiveData<CommonDataStatusBean<UserAuthenticationBean>>()

    //银行卡打款金额
    val paymentAmountLiveData = MutableLiveData<CommonDataStatusBean<UserPaymentAmountBean>>()

    //重新打款
    val paymentAmountAgainLiveData = MutableLiveData<CommonDataStatusBean<UserPaymentAmountBean>>()

    //输入打款金额
    val paymentAmountAuthLiveData = MutableLiveData<UserAuthenticationBean?>()

    //是否能提交
    val canMitLiveData = MutableLiveData<UserAuthenticationBean?>()

    //绑定个人银行账户
    val individualBankLiveData = MutableLiveData<UserIndividualBankBean?>()

    //获取实名认证详情
    val userAuthenticationDetailliveData =
        MutableLiveData<ListDataUiState<UserSettingListBean>>()

    //银行卡列表
    val bankCardLiveData = MutableLiveData<List<UserBankListBean.BankListBean>?>()

    //支行列表
    val subbranchLiveData = MutableLiveData<List<UserBankListBean.BankListBean>?>()

    /**
     * Form data for the licence step, sent by businessLicenceAuth and businessLicenceUpdateAuth;
     * its authType also goes to businessLicence, and newData copies the company name into it.
     */
    var businessLicenceBean = UserBusinessLicenceBean()

    /**
     * Form data for the ID step, sent by idCardAuth and idCardUpdateAuth; newData copies the
     * person's name into it.
     */
    var identityCardBean = UserIdentityCardBean()

    /**
     * Bank card form data, sent by individualBankAuth and getPaymentAmount; getSubbranchList reads
     * its head office, province and city codes.
     */
    var bankCardBean = UserBankCardBean()

    /**
     * Sent by getPaymentAmountAgain and paymentAmountAuth.
     */
    var paymentAmountBean = UserPaymentAmountBean()

    /**
     * Builds the step bar entries from authType, so authType must be set first. Types 1 and 3 get
     * four steps tagged 1, type 2 gets three steps tagged 2, and any other value adds nothing.
     * Entries are appended to whatever progressList already holds.
     */
    fun loadProgressData() {
        when (authType) {
            1, 3 -> {
                progressList.add(UserUploadInformationProgress("上传\n营业执照", false, 1))
                progressList.add(UserUploadInformationProgress("上传\n法人身份证", false, 1))
                progressList.add(UserUploadInformationProgress("填入对公\n账户信息", false, 1))
                progressList.add(UserUploadInformationProgress("填入\n打款金额", false, 1))
            }
            2 -> {
                progressList.add(UserUploadInformationProgress("上传\n营业执照", false, 2))
                progressList.add(UserUploadInformationProgress("上传\n法人身份证", false, 2))
                progressList.add(UserUploadInformationProgress("填入\n法人银行卡", false, 2))
            }
        }
    }


    /**
     * Loads the list of authentication types; no loading dialog is raised or cleared here.
     */
    fun getAuthType() {
        request({}, {
            HttpsApi().API_SERVICE_AUTHENTICATION.getAuthType()
        }, {
            // The returned list is copied with toMutableList before it goes into the UI state.
            authenticationTypeBeanLiveData.value =
                ListDataUiState(true, "", true, false, false, false, it.toMutableList())
        }, {
            authenticationTypeBeanLiveData.value =
                ListDataUiState(false, "", true, true)
        })
    }

    /**
     * Sends the licence image path businessLicence with businessLicenceBean.authType for
     * recognition and publishes the parsed result on businessLicenceLiveData. It never raises the
     * loading flag itself, but it clears the flag on both paths.
     */
    fun businessLicence(activity: Activity) {
        request({}, {
            HttpsApi().API_SERVICE_AUTHENTICATION.businesslicence(
                businessLicence,
                businessLicenceBean.authType
            )
        }, {
            loadingDialogLiveData.value = false
            businessLicenceLiveData.value = it
        }, {
            loadingDialogLiveData.value = false
            // On failure nothing is published; only a centred toast with a cancel icon is shown on
            // the given activity, so businessLicenceLiveData keeps its last value.
            ToastUtils.showImgToast(
                activity,
                "识别失败",
                R.drawable.common_cancel_ffffff,
                Gravity.CENTER
            )
        })
    }

    /**
     * Submits businessLicenceBean as form fields. Success or failure lands on
     * businessLicenceAuthLiveData, which businessLicenceUpdateAuth shares.
     */
    fun businessLicenceAuth() {
        request({
            loadingDialogLiveData.value = true
        }, {
            HttpsApi().API_SERVICE_AUTHENTICATION.businessLicenceAuth(
                toMapFormUrlencoded(businessLicenceBean)
            )
        }, {
            loadingDialogLiveData.value = false
            businessLicenceAuthLiveData.value =
                CommonDataStatusBean(data = it)
        }, {
            loadingDialogLiveData.value = false
            // A failure is wrapped with a false flag, no data and the server's message and code,
            // so observers can tell it from a success, which carries data only.
            businessLicenceAuthLiveData.value =
                CommonDataStatusBean(false, null, it.errorMsg, it.errCode)
        })
    }

    /**
     * Sends authId with the front and back ID image paths for recognition and publishes the parsed
     * card on identityCardLiveData. A failure only clears the loading flag and shows the same
     * toast as businessLicence.
     */
    fun identityCard(activity: Activity) {
        request({}, {
            HttpsApi().API_SERVICE_AUTHENTICATION.identityCard(
                authId,
                identityImage, identityBackImage
            )
        }, {
            loadingDialogLiveData.value = false
            identityCardLiveData.value = it
        }, {
            loadingDialogLiveData.value = false
            ToastUtils.showImgToast(
                activity,
                "识别失败",
                R.drawable.common_cancel_ffffff,
                Gravity.CENTER
            )
        })
    }

    /**
     * Submits identityCardBean. idCardUpdateAuth posts to the same idCardAuthLiveData, so one
     * observer handles both the first submission and an update.
     */
    fun idCardAuth() {
        request({
            loadingDialogLiveData.value = true
        }, {
            HttpsApi().API_SERVICE_AUTHENTICATION.idCardAuth(
                toMapFormUrlencoded(
                    identityCardBean
                )
            )
        }, {
            loadingDialogLiveData.value = false
            idCardAuthLiveData.value = CommonDataStatusBean(data = it)
        }, {
            loadingDialogLiveData.value = false
            idCardAuthLiveData.value = CommonDataStatusBean(false, null, it.errorMsg, it.errCode)
        })
    }

    /**
     * 个体银行卡认证
     */
    fun individualBankAuth() {
        // Submits bankCardBean and publishes either the success or a wrapped error on
        // individualBankAuthLiveData.
        request({
            loadingDialogLiveData.value = true
        }, {
            HttpsApi().API_SERVICE_AUTHENTICATION.individualBankAuth(
                toMapFormUrlencoded(
                    bankCardBean
                )
            )
        }, {
            loadingDialogLiveData.value = false
            individualBankAuthLiveData.value = CommonDataStatusBean(data = it)
        }, {
            loadingDialogLiveData.value = false
            individualBankAuthLiveData.value =
                CommonDataStatusBean(false, null, it.errorMsg, it.errCode)
        })
    }

    /**
     * 打款
     */
    fun getPaymentAmount() {
        // Sends the same bankCardBean as individualBankAuth, so the card details must already be
        // filled in; the result goes to paymentAmountLiveData.
        request({
            loadingDialogLiveData.value = true
        }, {
            HttpsApi().API_SERVICE_AUTHENTICATION.getPaymentAmount(
                toMapFormUrlencoded(
                    bankCardBean
                )
            )
        }, {
            loadingDialogLiveData.value = false
            paymentAmountLiveData.value = CommonDataStatusBean(data = it)
        }, {
            loadingDialogLiveData.value = false
            paymentAmountLiveData.value = CommonDataStatusBean(false, null, it.errorMsg, it.errCode)
        })
    }

    /**
     * 重新打款
     */
    fun getPaymentAmountAgain() {
        // Sends paymentAmountBean rather than bankCardBean; results go to
        // paymentAmountAgainLiveData, which is kept separate from paymentAmountLiveData.
        request({
            loadingDialogLiveData.value = true
        }, {
            HttpsApi().API_SERVICE_AUTHENTICATION.getPaymentAmountAgain(
                toMapFormUrlencoded(
                    paymentAmountBean
                )
            )
        }, {
            loadingDialogLiveData.value = false
            paymentAmountAgainLiveData.value = CommonDataStatusBean(data = it)
        }, {
            loadingDialogLiveData.value = false
            paymentAmountAgainLiveData.value =
                CommonDataStatusBean(false, null, it.errorMsg, it.errCode)
        })
    }

    /**
     * 打款金额认证
     */
    fun paymentAmountAuth() {
        // Sends paymentAmountBean with the entered amount and posts the result on
        // paymentAmountAuthLiveData.
        request({
            loadingDialogLiveData.value = true
        }, {
            HttpsApi().API_SERVICE_AUTHENTICATION.paymentAmountAuth(
                toMapFormUrlencoded(
                    paymentAmountBean
                )
            )
        }, {
            loadingDialogLiveData.value = false
            paymentAmountAuthLiveData.value = it
        }, {
            // A failure only clears the loading flag; paymentAmountAuthLiveData keeps its last
            // value and no error reaches observers.
            loadingDialogLiveData.value = false
        })
    }

    /**
     * Asks whether the application can be submitted, sending authType as a string along with
     * authId, so both should be set first, for example by newData. Errors are ignored and no
     * loading dialog is used.
     */
    fun canMit() {
        request({}, {
            HttpsApi().API_SERVICE_AUTHENTICATION.canMit(
                authType.toString(),
                authId
            )
        }, {
            canMitLiveData.value = it
        }, {})
    }

    fun getBusinessLicence() {
        request({}, {
            HttpsApi().API_SERVICE_AUTHENTICATION.getBusinessLicence()
        }, {
            // The response is published on individualBankLiveData; errors are ignored.
            individualBankLiveData.value = it
        }, {})
    }

    //获取实名认证详情
    fun getRealNameAuthDetail() {
        // On success newData turns the detail into list rows; on failure only a failed
        // ListDataUiState is posted.
        request({}, {
            HttpsApi().API_SERVICE_AUTHENTICATION.getRealNameAuthDetail()
        }, {
            newData(it)
        }, {
            userAuthenticationDetailliveData.value =
                ListDataUiState(false, "", true, true)
        })
    }

    /**
     * Works like businessLicenceAuth but calls the update endpoint; the result reuses
     * businessLicenceAuthLiveData.
     */
    fun businessLicenceUpdateAuth() {
        request({
            loadingDialogLiveData.value = true
        }, {
            HttpsApi().API_SERVICE_AUTHENTICATION.businessLicenceUpdateAuth(
                toMapFormUrlencoded(
                    businessLicenceBean
                )
            )
        }, {
            loadingDialogLiveData.value = false
            businessLicenceAuthLiveData.value =
                CommonDataStatusBean(data = it)
        }, {
            loadingDialogLiveData.value = false
            businessLicenceAuthLiveData.value =
                CommonDataStatusBean(false, null, it.errorMsg, it.errCode)
        })
    }

    /**
     * Update counterpart of idCardAuth, posting to idCardAuthLiveData.
     */
    fun idCardUpdateAuth() {
        request({
            loadingDialogLiveData.value = true
        }, {
            HttpsApi().API_SERVICE_AUTHENTICATION.idcardUpdateAuth(
                toMapFormUrlencoded(
                    identityCardBean
                )
            )
        }, {
            loadingDialogLiveData.value = false
            idCardAuthLiveData.value = CommonDataStatusBean(data = it)
        }, {
            loadingDialogLiveData.value = false
            idCardAuthLiveData.value = CommonDataStatusBean(false, null, it.errorMsg, it.errCode)
        })
    }

    /**
     * Builds the detail rows and also writes authType, authId, the company name and the person's
     * name back into the view model, so later calls such as canMit and getHeadOfficeList use the
     * server's values. Every !! throws a NullPointerException if that field of the response is
     * null.
     */
    fun newData(bean: UserAuthenticationDetailBean) {
        val data: MutableList<UserSettingListBean> = ArrayList()
        authType = bean.authType!!
        authId = bean.id!!
        businessLicenceBean.companyName = bean.companyInfo.companyName!!
        identityCardBean.realPersonName = bean.realPersonInfo.realPersonName!!
        // Status rows come first and only for statuses 3 and 4; any other status starts straight
        // with the company section.
        if (bean.authStatus == 4 || bean.authStatus == 3) {
            if (bean.authStatus == 4) {
                //已过期
                var errorType = ""
                // Picks which part has expired: "all" when both company and person are expired,
                // "1" for the company only, and "2" otherwise, which includes the case where
                // neither flag is true. For example, company true and person false gives "1".
                errorType = if (bean.companyInfo.isExpired!! && bean.realPersonInfo.isExpired!!) {
                    "all"
                } else if (bean.companyInfo.isExpired!!) {
                    "1"
                } else {
                    "2"
                }
                // The expired row has red info text and passes true in the seventh argument,
                // unlike the status 3 row.
                data.add(
                    UserSettingListBean(
                        "认证信息",
                        "已过期，请重新上传",
                        0,
                        -1,
                        errorType,
                        "",
                        true,
                        infoColor = "#f40f0f"
                    )
                )
            } else if (bean.authStatus == 3) {
                data.add(
                    UserSettingListBean(
                        "认证状态",
                        "",
                        0,
                        -1,
                        "",
                        "",
                        false,
                        "",
                        0,
                        null,
                        0
                    )
                )
            }
        }

        //企业信息
        data.add(
            UserSettingListBean(
                "企业信息",
                "",
                0,
                0,
                "",
                "",
                false,
                "",
                0,
                true,
                if (bean.companyInfo.isExpired!!) 1 else -1
            )
        )
        // Within each section the fourth argument is 0 on the heading, 1 on the middle rows and 2
        // on the last row; status rows use -1. The company and person headings pass 1 as the last
        // argument when that part has expired and -1 otherwise.
        data.add(
            UserSettingListBean(
                "企业名称",
                bean.companyInfo.companyName!!,
                0,
                1,
                "",
                "",
                false
            )
        )
        data.add(
            UserSettingListBean(
                "统一社会信用代码",
                bean.companyInfo.companyRegcode!!,
                0,
                1,
                "",
                "",
                false
            )
        )
        data.add(
            UserSettingListBean(
                "法人姓名",
                bean.companyInfo.legalPersonName!!,
                0,
                1,
                "",
                "",
                false
            )
        )
        data.add(
            UserSettingListBean(
                "经营期至",
                bean.companyInfo.validPeriod!!,
                0,
                2,
                "",
                "",
                false
            )
        )
        //法人信息
        data.add(
            UserSettingListBean(
                "法人信息",
                "",
                0,
                0,
                "",
                "",
                false,
                "",
                0,
                true,
                if (bean.realPersonInfo.isExpired!!) 1 else -1
            )
        )
        // Person section rows, with the validity row closing the section with 2.
        data.add(UserSettingListBean("姓名", bean.realPersonInfo.realPersonName!!, 0, 1, "", "", false))
        data.add(UserSettingListBean("身份证号", bean.realPersonInfo.idcardNo!!, 0, 1, "", "", false))
        data.add(UserSettingListBean("有效期至", bean.realPersonInfo.idcardValidate!!, 0, 2, "", "", false))
        //企业账户或个人信息账户
        data.add(UserSettingListBean("账户信息", "", 0, 0, "", "", false, "", 0, true))
        // 个人认证不显示 开户名称
        if (bean.authType != 2) {
            // The account name is left out for authType 2, so the account section then has four
            // rows instead of five.
            data.add(UserSettingListBean("开户名称", bean.accountInfo.accountName!!, 0, 1, "", "", false))
        }
        data.add(UserSettingListBean("银行账号", bean.accountInfo.bankcardNumber!!, 0, 1, "", "", false))
        data.add(UserSettingListBean("银行所在地", bean.accountInfo.bankAddress!!, 0, 1, "", "", false))
        data.add(UserSettingListBean("总行名称", bean.accountInfo.headOfficeName!!, 0, 1, "", "", false))
        data.add(UserSettingListBean("支行名称", bean.accountInfo.branchBankName!!, 0, 2, "", "", false))
        // The update row is added only when canUpdateAuth is 1, and it passes "all" in the
        // position where the expired row passes errorType.
        if (bean.canUpdateAuth == 1) {
            data.add(
                UserSettingListBean(
                    "认证信息",
                    "更新证件信息",
                    0,
                    -1,
                    "all",
                    "",
                    next = true
                )
            )
        }


        // Published as a single success state, with rows in the order they were added: status
        // rows, company, person, account, then the update row.
        userAuthenticationDetailliveData.value =
            ListDataUiState(true, "", true, false, false, false, data)
    }


    //获取银行卡列表
    fun getHeadOfficeList() {
        // Loading is cleared by newBankData on success and by the error lambda on failure.
        request({
            loadingDialogLiveData.value = true
        }, {
            // authType 2 gets the individual bank list; 1, 3 and any other value get the business
            // list.
            if (authType == 2) {
                HttpsApi().API_SERVICE_AUTHENTICATION.getIndividualBankList()
            } else {
                HttpsApi().API_SERVICE_AUTHENTICATION.getBusinessBankList()
            }
        }, {
            newBankData(it)
        }, {
            loadingDialogLiveData.value = false
        })
    }

    //获取支行列表
    fun getSubbranchList() {
        request({
            loadingDialogLiveData.value = true
        }, {
            // Values may be empty if the head office, province or city has not been chosen in
            // bankCardBean yet. They are sent as they stand.
            val map = HashMap<String, String>()
            // The head office code goes under the key bankNumber.
            map["bankNumber"] = bankCardBean.headOfficeCode
            map["provinceCode"] = bankCardBean.branchProvinceCode
            map["cityCode"] = bankCardBean.branchCityCode
            HttpsApi().API_SERVICE_AUTHENTICATION.getSubbranchList(map)
        }, {
            // The list is published before the loading flag is cleared.
            subbranchLiveData.value = it
            loadingDialogLiveData.value = false
        }, {
            loadingDialogLiveData.value = false
        })
    }


    /**
     * Flattens grouped banks into one list for bankCardLiveData. Each group gives a header entry
     * built from 1 and its groupKey, followed by one entry per bank with its name and number. For
     * example, group A with two banks and group B with one give five entries: A, bank, bank, B,
     * bank.
     */
    fun newBankData(data: List<UserBankListBean>) {
        val list: MutableList<UserBankListBean.BankListBean> = ArrayList()
        for (userBankListBean in data) {
            list.add(
                UserBankListBean.BankListBean(
                    1,
                    userBankListBean.groupKey
                )
            )
            for (bankListBean in userBankListBean.bankList) {
                list.add(
                    UserBankListBean.BankListBean(
                        bankName = bankListBean.bankName,
                        bankNumber = bankListBean.bankNumber
                    )
                )
            }
        }
        // Clearing the flag here ends the loading started by getHeadOfficeList; an empty input
        // publishes an empty list.
        bankCardLiveData.value = list
        loadingDialogLiveData.value = false
    }

}
