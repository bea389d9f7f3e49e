/*
 * Drives the phone-number check during user registration by sending the requests through request
 * and posting each success to its own EventLiveData stream. sendSms reports through liveData
 * unless the server answers -405, in which case it fetches an image captcha and posts it on
 * liveDataImageCaptcha instead. checkImgCaptcha and mobileCaptchaAuth report success on their own
 * streams, the latter as a bare token string.
 */
package com.elvatro.user.viewmodel.checking

import com.elvatro.common.entity.CreateImgCaptchaBean
import com.elvatro.common.net.HttpApi
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.core.livedata.event.EventLiveData
import com.elvatro.user.entity.UserBean
import com.elvatro.user.net.HttpsApi

class UserRegisterPhoneNumCheckedViewModel : BaseViewModel() {

    var getCode = false
    var isNext = false
    var isDownTimeDoing = false

    /**
     * One shared instance is reused for every sendSms result, so each post mutates the same object
     * observers already hold.
     */
    var bean: UserBean = UserBean()
    var createImgCaptchaBean: CreateImgCaptchaBean = CreateImgCaptchaBean()
    var checkImgCaptcha: UserBean = UserBean()
    var liveData: EventLiveData<UserBean> = EventLiveData<UserBean>()
    var liveDataImageCaptcha: EventLiveData<CreateImgCaptchaBean> =
        EventLiveData<CreateImgCaptchaBean>()
    var liveDataCheckImage: EventLiveData<UserBean> =
        EventLiveData<UserBean>()

    var liveDataMobileCaptcha: EventLiveData<String> =
        EventLiveData<String>()


    /**
     * 发送验证码  mobile 手机号  uuid 图片验证码序列号 needRegister 注册状态要求
     */
    fun sendSms(mobile: String, uuid: String, needRegister: Int) {
        request({}, { HttpApi().API_SERVICE_COMMON.sendSms(mobile, uuid, needRegister) }, {
            bean.isSuccess = true
            liveData.postValue(bean)
        }, {
            // -405: an image captcha is required before the SMS can be sent
            if (it.errCode == -405) {
                // On this path nothing reaches liveData; the attempt continues only through
                // liveDataImageCaptcha.
                createImgCaptcha()

            } else {
                bean.isSuccess = false
                bean.appException = it
                liveData.postValue(bean)

            }


        }, isShowToast = false)
    }

    fun createImgCaptcha() {
        request({}, { HttpApi().API_SERVICE_COMMON.createImgCaptcha() }, {
            // The returned bean replaces the field before success is flagged, so the posted object
            // is the fresh response.
            createImgCaptchaBean = it
            createImgCaptchaBean.isSuccess = true
            liveDataImageCaptcha.postValue(createImgCaptchaBean)
        }, {
        })
    }

    fun checkImgCaptcha(uuid: String, captcha: String) {
        request({}, { HttpApi().API_SERVICE_COMMON.checkImgCaptcha(uuid, captcha) }, {
            checkImgCaptcha.isSuccess = true
            liveDataCheckImage.postValue(checkImgCaptcha)
        }, {
        })
    }

    fun mobileCaptchaAuth(mobile: String, captcha: String) {
        request({}, { HttpsApi().API_SERVICE_USER.mobileCaptchaAuth(mobile, captcha) }, {
            // Only the token string is posted, not the whole response object.
            liveDataMobileCaptcha.postValue(it.mobileAuthToken)
        }, {
        })
    }


}
