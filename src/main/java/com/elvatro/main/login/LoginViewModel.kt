/*
 * Runs the login screen's network calls and hands their outcomes to the UI through EventLiveData
 * channels. login encrypts the password with an RSA public key before calling the main service and
 * posts loginEntity to eventLiveData on success and on failure. The sendSms overloads post to
 * liveData, but error code -405 starts createImgCaptcha, whose result arrives on
 * liveDataImageCaptcha, and checkImgCaptcha reports on liveDataCheckImage. getIMId fetches IM
 * credentials and passes them to initIM, which stores them in UserInfo and logs in through
 * TUILogin. loginEntity and bean are kept between calls and changed in place, so observers may
 * receive the same instance more than once.
 */
package com.elvatro.main.login

import android.text.TextUtils
import com.elvatro.common.CommonApp
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.entity.CreateImgCaptchaBean
import com.elvatro.common.entity.IMAccountInfoBean
import com.elvatro.common.entity.UserInfo
import com.elvatro.common.ext.default
import com.elvatro.common.net.HttpApi
import com.elvatro.common.util.RSAUtils
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.core.livedata.event.EventLiveData
import com.elvatro.main.entity.LoginEntity
import com.elvatro.user.entity.UserBean
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.elvatro.main.net.HttpApi as MainHttpApi

/**
 * 登录
 */
class LoginViewModel : BaseViewModel() {
    //短信登录 or 密码登录
    var isPhone = true
    var passwordCode = true

    var isCompliance: Boolean = false

    //是否为新设备登录
    var isNewDevice: Boolean = false
    var isLogin: Boolean = false
    var getCode: Boolean = false
    var openCountDown: Long = 0
    var isDownTimeDoing: Boolean = false
    var isChecked: Boolean = false
    var isShow: Boolean = false
    var wx: Boolean = false

    /**
     * Gets a value after every login attempt, so observers must read isSuccess to tell the two
     * outcomes apart.
     */
    var eventLiveData = EventLiveData<LoginEntity>()

    var loginEntity: LoginEntity = LoginEntity()
    /**
     * Stays "-1" until login is called, and then holds the type of the latest attempt.
     */
    var loginType: String = "-1"

    fun getdeviceCaptcha(string: String): String {
        return default(string)
    }

    fun login(
        type: String,
        deviceCaptcha:String,
        userName: String,
        password: String,
        mobile: String,
        captcha: String,
        refreshToken: String,
        openid: String,
        carrier: String,
        carrierToken: String
    ) {
        request({
            loginType = type
        },
            {
                //此处需要对明文进行RSA加密才可获得新后密文
                val encodeRSAData = RSAUtils.encryptDataByPublicKey(
                    password.trim().toByteArray(Charsets.UTF_8),
                    RSAUtils.getPublicKey(ElvaTroApi.cacheApi.PublicKey)
                )
                // Only the password is encrypted. The other arguments are sent as given, except
                // deviceCaptcha, which first goes through getdeviceCaptcha.
                MainHttpApi().API_SERVICE_MAIN.main_login(
                    type,
                    getdeviceCaptcha(deviceCaptcha),
                    userName,
                    encodeRSAData,
                    mobile,
                    captcha,
                    refreshToken,
                    openid,
                    carrier,
                    carrierToken

                )
            }, {
                // The server's entity replaces the held one, and isSuccess is set here for
                // observers.
                loginEntity = it
                loginEntity.isSuccess = true
                eventLiveData.postValue(loginEntity)
            }, {
                // A failure keeps the previous entity and overwrites only appException and
                // isSuccess, so fields from an earlier success remain.
                loginEntity.appException = it
                loginEntity.isSuccess = false
                eventLiveData.postValue(loginEntity)
            }, isShowLoading = true, isShowToast = false)

    }

    /**
     * 获取IM的imuserid
     */
    fun getIMId() {
        // The failure handler is empty, so a failed fetch posts nothing and initIM is never
        // called.
        request({

        }, {
            HttpApi().API_SERVICE_COMMON.getIMAccountInfo()
        }, {
            initIM(it)
        }, {

        })
    }

    /**
     * 初始化IM
     */
    fun initIM(bean: IMAccountInfoBean) {
        // The credentials are saved to UserInfo before the IM login, so they are kept whether or
        // not that login succeeds.
        UserInfo.getInstance().userId = bean.imUserId
        UserInfo.getInstance().userSig = bean.imUserSig
        ElvaTroApi.logApi.i("onSuccess: " + bean.imUserId)
        // 登录
        TUILogin.login(
            CommonApp.appContext,
            CommonApp().getIMSdkAppId(),
            bean.imUserId,
            bean.imUserSig,
            object : TUICallback() {
                // A failure is only logged, and autoLogin and debugLogin stay unchanged.
                override fun onError(code: Int, desc: String) {
                    ElvaTroApi.logApi.i("onSuccess: IM登录失败")
                }

                override fun onSuccess() {
                    UserInfo.getInstance().autoLogin = true
                    UserInfo.getInstance().debugLogin = true
                    ElvaTroApi.logApi.i("onSuccess: IM登录成功")
                }
            })
    }

    /**
     * Shared by both sendSms overloads and by the failure path of createImgCaptcha.
     */
    var bean: UserBean = UserBean()
    var liveData: EventLiveData<UserBean> = EventLiveData()
    /**
     * On error code -405 nothing is posted to liveData. An image captcha is requested instead, and
     * its result arrives on liveDataImageCaptcha.
     */
    fun sendSms(mobile: String, uuid: String, needRegister: Int) {
        request({

        }, {
            HttpApi().API_SERVICE_COMMON.sendSms(mobile, uuid, needRegister)
        }, {
            bean.isSuccess = true
            liveData.postValue(bean)
        }, {
            if (it.errCode == -405) {
                createImgCaptcha()
            } else {
                bean.isSuccess = false
                bean.appException = it
                liveData.postValue(bean)
            }
        }, isShowLoading = true, isShowToast = false)
    }

    /**
     * Sends through the main service with the fixed scene "moblieLogin", and handles errors the
     * same way as the overload above.
     */
    fun sendSms(mobile: String, uuid: String) {
        request({

        }, {
            MainHttpApi().API_SERVICE_MAIN.sendSpecialSms(mobile, uuid, "moblieLogin")
        }, {
            bean.isSuccess = true
            liveData.postValue(bean)
        }, {
            if (it.errCode == -405) {
                createImgCaptcha()
            } else {
                bean.isSuccess = false
                bean.appException = it
                liveData.postValue(bean)
            }
        }, isShowLoading = true, isShowToast = false)
    }

    var createImgCaptchaBean: CreateImgCaptchaBean = CreateImgCaptchaBean()
    var liveDataImageCaptcha: EventLiveData<CreateImgCaptchaBean> = EventLiveData()
    fun createImgCaptcha() {
        request({

        }, {
            HttpApi().API_SERVICE_COMMON.createImgCaptcha()
        }, {
            createImgCaptchaBean = it
            createImgCaptchaBean.isSuccess = true
            liveDataImageCaptcha.postValue(createImgCaptchaBean)
        }, {
            // The failure goes to liveData rather than liveDataImageCaptcha, so the observer of
            // the SMS result sees it.
            bean.isSuccess = false
            bean.appException = it
            liveData.postValue(bean)
        }, isShowLoading = true, isShowToast = false)
    }

    var checkImgCaptcha: UserBean = UserBean()
    var liveDataCheckImage: EventLiveData<UserBean> = EventLiveData()
    /**
     * The failure handler is empty, so liveDataCheckImage only ever receives isSuccess set to
     * true, and a wrong captcha posts nothing.
     */
    fun checkImgCaptcha(uuid: String, captcha: String) {
        request({

        }, {
            HttpApi().API_SERVICE_COMMON.checkImgCaptcha(uuid, captcha)
        }, {
            checkImgCaptcha.isSuccess = true
            liveDataCheckImage.postValue(checkImgCaptcha)
        }, {

        }, isShowLoading = true)
    }

    fun updateDeviceToken(getuiToken: String) {
        request({

        }, {
            HttpApi().API_SERVICE_COMMON.updateDeviceToken(getuiToken)
        }, {
            // TextUtils.isEmpty is true for both null and "", so the !! below runs only on a
            // non-empty id. Otherwise the cached user id is left unchanged.
            if (!TextUtils.isEmpty(it.accountId)) {
                ElvaTroApi.cacheApi.saveUserId(it.accountId!!)
            }
        }, {

        })
    }

}
