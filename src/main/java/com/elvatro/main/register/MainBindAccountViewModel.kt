/*
 * Runs the flow that binds a phone number to an account and pushes each server result to an
 * EventLiveData that observers watch. An SMS-code request that fails with error code -405 triggers
 * an image captcha instead, which arrives on liveDataImageCaptcha. The result beans are fields
 * that are mutated and posted again, so later posts can reuse an instance from an earlier call.
 */
package com.elvatro.main.register

import android.text.TextUtils
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.entity.CreateImgCaptchaBean
import com.elvatro.common.net.HttpApi
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.core.livedata.event.EventLiveData
import com.elvatro.main.entity.LoginEntity
import com.elvatro.user.entity.UserBean
import com.elvatro.main.net.HttpApi as MainHttpApi

class MainBindAccountViewModel : BaseViewModel() {

    var bean : UserBean = UserBean() //验证码接口实体
    var createImgCaptchaBean: CreateImgCaptchaBean = CreateImgCaptchaBean()  //图片验证码接口实体
    var checkImgCaptcha: UserBean = UserBean()  //图片验证码接口实体

    var liveData: EventLiveData<UserBean> = EventLiveData()
    var liveDataImageCaptcha: EventLiveData<CreateImgCaptchaBean> = EventLiveData()
    var liveDataCheckImage: EventLiveData<UserBean> = EventLiveData()

    fun sendSms(mobile: String, uuid :String, needRegister :Int) {
        request(
            { },
            {

                HttpApi().API_SERVICE_COMMON.sendSms(mobile,uuid,needRegister)
            },
            {
                bean.isSuccess = true
                liveData.postValue(bean)
            },
            {
                // A -405 failure posts nothing to liveData. The flow moves to the image captcha
                // instead.
                if(it.errCode == -405){
                    createImgCaptcha()
                }else{
                    // getCode is raised on every other sendSms failure, and also when captcha
                    // creation fails.
                    getCode = true
                    bean.isSuccess = false
                    bean.appException = it
                    liveData.postValue(bean)
                }
            },
            isShowToast = true,
            isShowLoading = false)
    }


    fun createImgCaptcha(){
        request(
            { },
            {
                HttpApi().API_SERVICE_COMMON.createImgCaptcha()
            },
            {
                // The field is replaced with the response, so observers receive the server's
                // captcha data rather than the empty initial bean.
                createImgCaptchaBean = it
                createImgCaptchaBean.isSuccess = true
                liveDataImageCaptcha.postValue(createImgCaptchaBean)
            },
            { getCode = true },
            isShowToast = true
        )
    }

    fun checkImgCaptcha(uuid :String,captcha :String){
        request(
            { },
            {
                HttpApi().API_SERVICE_COMMON.checkImgCaptcha(uuid, captcha)
            },
            {
                // Nothing from the response is read. The same shared instance is flagged and
                // posted every time.
                checkImgCaptcha.isSuccess = true
                liveDataCheckImage.postValue(checkImgCaptcha)
            },
            {},
            isShowToast = true
        )
    }

    var entity: LoginEntity = LoginEntity()
    var liveDataBindMobile: EventLiveData<LoginEntity> = EventLiveData()

    /**
     * 校验手机验证码绑定手机号
     */
    fun bindMobile(mobile: String, captcha: String, openid: String) {
        request(
            { },
            {
                // The first argument is always the fixed "1", whatever the caller passes.
                MainHttpApi().API_SERVICE_MAIN.bindMobile("1",mobile, captcha, openid)
            },
            {
                entity = it
                entity.isSuccess = true
                liveDataBindMobile.postValue(entity)
            },
            {
                // On failure the exception is attached to the current entity. After an earlier
                // success, that means the previous response object is posted with isSuccess set to
                // false.
                entity.appException = it
                entity.isSuccess = false
                liveDataBindMobile.postValue(entity)
            },
            isShowToast = true,
            isShowLoading = false)
    }


    /**
     * 更新设备token    绑定设备token
     */
    fun updateDeviceToken(getuiToken: String) {
        request(
            { },
            {
                HttpApi().API_SERVICE_COMMON.updateDeviceToken(getuiToken)
            },
            {
                // The user id is cached only when accountId is non-empty. Otherwise the cache is
                // left unchanged and nothing is posted.
                if (!TextUtils.isEmpty(it.accountId)) {
                    ElvaTroApi.getCacheApi().saveUserId(it.accountId!!)
                }
            },
            {

            })
    }


    /**
     * Neither isBind nor isDownTimeDoing is read or written within this class.
     */
    var isBind: Boolean = false
    var isDownTimeDoing: Boolean = false
    /**
     * Only failure paths set getCode, always to true, and nothing here resets it.
     */
    var getCode: Boolean = false
}
