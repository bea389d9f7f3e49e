/*
 * Runs the requests behind changing a phone number: sending an SMS code, checking it, fetching and
 * checking an image captcha, and binding the new mobile. Each method makes one request with
 * loading shown and reports success on its own EventLiveData. The bean fields are reused across
 * calls, so each post sends the same object again with its flags overwritten. A -405 failure from
 * sendSms chains into createImgCaptcha.
 */
package com.elvatro.user.viewmodel.authentication

import com.elvatro.common.entity.CreateImgCaptchaBean
import com.elvatro.common.net.HttpApi
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.core.livedata.event.EventLiveData
import com.elvatro.user.entity.UserBean
import com.elvatro.user.net.HttpsApi

class UserAuthenticationModifyPhoneViewModel : BaseViewModel() {

    /**
     * Only isSuccess is reset on success, so an appException from an earlier failure stays on the
     * bean after a later success.
     */
    var bean: UserBean = UserBean()

    var checkMobile: UserBean = UserBean()

    var createImgCaptchaBean: CreateImgCaptchaBean = CreateImgCaptchaBean()

    var checkImgCaptcha: UserBean = UserBean()

    var liveData: EventLiveData<UserBean> = EventLiveData()

    var liveDatas: EventLiveData<UserBean> = EventLiveData()

    var liveDataImageCaptcha: EventLiveData<CreateImgCaptchaBean> = EventLiveData()

    var liveDataCheckImage: EventLiveData<UserBean> = EventLiveData()

    var liveDataMobile: EventLiveData<Boolean> = EventLiveData()

    fun sendSms( mobile:String,uuid:String,needRegister:Int){
        request ( {},
            {HttpApi().API_SERVICE_COMMON.sendSms( mobile,uuid,needRegister )},
            {
                bean.isSuccess = true
                liveData.postValue( bean )
            },
            {
                // -405: the server wants an image captcha before sending the SMS
                if (it.errCode == -405) {
                    // Nothing is posted to liveData in this case; the captcha arrives on
                    // liveDataImageCaptcha instead.
                    createImgCaptcha()
                } else {
                    bean.isSuccess = false
                    bean.appException = it
                    liveData.postValue( bean )
                }
            }, isShowLoading = true
        )
    }

    /**
     * The error handler is empty, so a failed check posts nothing to liveDatas.
     */
    fun checkMobileCaptcha( mobile:String,code:String,isDestroy:Int){
        request ( {},
            {HttpApi().API_SERVICE_COMMON.checkMobileCaptcha( mobile,code,isDestroy )},
            {
                checkMobile.isSuccess = true
                liveDatas.postValue( checkMobile )
            },
            {}, isShowLoading = true)
    }

    fun createImgCaptcha(){
        request ( {},
            {HttpApi().API_SERVICE_COMMON.createImgCaptcha()},
            {
                // The field is replaced by the response, so isSuccess is set on the new object,
                // not on the initial default.
                createImgCaptchaBean = it
                createImgCaptchaBean.isSuccess = true
                liveDataImageCaptcha.postValue( createImgCaptchaBean )
            },
            {}, isShowLoading = true)
    }

    fun checkImgCaptcha( uuid:String,captcha:String){
        request ( {},
            {HttpApi().API_SERVICE_COMMON.checkImgCaptcha( uuid,captcha )},
            {
                checkImgCaptcha.isSuccess = true
                liveDataCheckImage.postValue( checkImgCaptcha )
            },
            {}, isShowLoading = true)
    }

    /**
     * Only success is reported: liveDataMobile receives true, and a failure posts nothing.
     */
    fun bindingMobile(mobile: String,captcha: String){
        request ( {},
            {HttpsApi().API_SERVICE_USER.bindingMobile(mobile,captcha )},
            {
                liveDataMobile.postValue( true )
            },{}, isShowLoading = true)
    }
}
