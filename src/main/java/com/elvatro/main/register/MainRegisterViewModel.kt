/*
 * Drives a store registration screen: it uploads two pictures, sends an SMS code with an image
 * captcha fallback, checks captchas and submits the registration. Every request goes through
 * request with loading shown and toasts off. Each result is posted to its own EventLiveData as a
 * bean whose isSuccess and appException fields carry the outcome. getToken writes time, which
 * upLoadImg then sends. storeRegister reads leftUrl, rightUrl and the four region codes, which
 * must be set before it is called.
 */
package com.elvatro.main.register

import com.elvatro.common.ElvaTroApi
import com.elvatro.common.entity.CreateImgCaptchaBean
import com.elvatro.common.entity.UserUploadImgBean
import com.elvatro.common.net.HttpApi
import com.elvatro.common.net.enum_.PlatformEnum
import com.elvatro.common.net.utils.PlatformUtil
import com.elvatro.common.util.EncryptionUtils
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.core.livedata.event.EventLiveData
import com.elvatro.core.util.CalcUtil
import com.elvatro.main.entity.StoreRegisterEntity
import com.elvatro.user.entity.UserBean
import java.io.File
import okhttp3.RequestBody

class MainRegisterViewModel:BaseViewModel(){

    var getCode = false
    var isChecked = false
    var isDownTimeDoing = false
    var isRegister = false

    var leftPic = false
    var rightPic = false

    var provinceCode = ""
    var cityCode = ""
    var regionCode = ""
    var townCode = ""

    var leftUrl = ""
    var rightUrl = ""

    var uploadImgBean = UserUploadImgBean()
    var liveDataImg = EventLiveData<UserUploadImgBean>()

    /**
     * Starts at -1 and is set to the type passed to upLoadImg, so an observer of liveDataImg can
     * read which picture the latest result belongs to.
     */
    var imgType = -1

    /**
     * Holds the ten-character prefix written by getToken, so the "factor" field carries the same
     * prefix that went into the hash.
     */
    var time = ""

    fun upLoadImg(
        file: File,
        type:Int
    ) {
        val maps: MutableMap<String,RequestBody> = mutableMapOf()
        addParameterPHP("file", file, maps)
        addParameterPHP("loginType", "anonymous", maps)
        if (PlatformUtil.getPlatform() === PlatformEnum.RELEASE) {    //线上环境
            addParameterPHP("groupTags", "any", maps)

        } else {
            addParameterPHP("groupTags", "test", maps)
        }

        // getToken must run before time is read on the next line, because it writes time; swapping
        // them would send the previous factor, which is empty at first.
        addParameterPHP("token", getToken(), maps)
        addParameterPHP("factor", time, maps)
        imgType = type
        // On success the server's bean replaces uploadImgBean. On error the existing bean is
        // changed in place, so fields from an earlier successful upload stay next to the new
        // exception.
        request ( {}, block = { HttpApi().API_SERVICE_COMMON.upload(maps) },
            success ={
                uploadImgBean = it
                uploadImgBean.isSuccess = true
                liveDataImg.postValue(uploadImgBean)
            },
            error = {
                uploadImgBean.appException = it
                uploadImgBean.isSuccess = false
                liveDataImg.postValue(uploadImgBean)
            }, isShowLoading = true, isShowToast = false)
    }

    fun getToken(): String {
        // substring(0,10) keeps the first ten characters, so "1234567890123" becomes "1234567890";
        // a string shorter than ten characters would throw.
        val factor: String = CalcUtil.getCurrentDateLong().toString()
        time = factor.substring(0,10)
        // The MD5 input is the prefix, device id, "|", app flag, "|", device type, "|" and device
        // version, followed by a fixed suffix.
        return EncryptionUtils.md5(
            factor.substring(0,10) + ElvaTroApi.getCacheApi().loadDeviceId() + "|" + ElvaTroApi.getCacheApi().loadAppFlag()
                .toString() + "|" + ElvaTroApi.getCacheApi().loadDeviceType() + "|" + ElvaTroApi.getCacheApi()
                .loadDeviceVer() + "YOUR_SIGN_SALT"
        )
    }


    var bean: UserBean = UserBean()
    var createImgCaptchaBean: CreateImgCaptchaBean = CreateImgCaptchaBean()
    var checkImgCaptcha: UserBean = UserBean()
    var liveData = EventLiveData<UserBean>()
    var liveDataImageCaptcha = EventLiveData<CreateImgCaptchaBean>()
    var liveDataCheckImage = EventLiveData<UserBean>()

    /**
     * 发送验证码
     */
    fun sendSms(mobile: String, uuid: String) {
        // bean is reused on both paths, so success does not clear an appException left by an
        // earlier failure.
        request (
            {},
            block = { com.elvatro.main.net.HttpApi().API_SERVICE_MAIN.sendSpecialSms(mobile,uuid,"storeRegister") },
            success ={
                bean.isSuccess = true
                liveData.postValue(bean)
            },
            error = {
                if(it.errCode==-405){
                    // With this error code the SMS failure is not posted to liveData; a new image
                    // captcha is requested and its result arrives on liveDataImageCaptcha instead.
                    createImgCaptcha()
                }else{
                    bean.isSuccess = false
                    bean.appException = it
                    liveData.postValue(bean)
                }

            }, isShowLoading = true, isShowToast = false)
    }

    /**
     * 生成图片验证码
     */
    fun createImgCaptcha(){
        // The success path replaces createImgCaptchaBean with the server's bean; the error path
        // changes the previous one in place.
        request (
            {},
            block = { HttpApi().API_SERVICE_COMMON.createImgCaptcha()  },
            success ={
                createImgCaptchaBean = it
                createImgCaptchaBean.isSuccess = true
                liveDataImageCaptcha.postValue(createImgCaptchaBean)
            },
            error = {
                createImgCaptchaBean.isSuccess = false
                createImgCaptchaBean.appException = it
                liveDataImageCaptcha.postValue(createImgCaptchaBean)
            }, isShowLoading = true, isShowToast = false)
    }

    /**
     * 验证图片验证码是否正确
     */

    fun checkImgCaptcha(uuid:String,captcha:String){
        // The same checkImgCaptcha bean is reused every time, so a success after a failure still
        // carries the old appException.
        request (
            {},
            block = { HttpApi().API_SERVICE_COMMON.checkImgCaptcha(uuid,captcha)  },
            success ={
                checkImgCaptcha.isSuccess = true
                liveDataCheckImage.postValue(checkImgCaptcha)
            },
            error = {
                checkImgCaptcha.isSuccess = false
                checkImgCaptcha.appException = it
                liveDataCheckImage.postValue(checkImgCaptcha)
            }, isShowLoading = true, isShowToast = false)
    }

    var register: StoreRegisterEntity = StoreRegisterEntity()
    var liveDataRegister = EventLiveData<StoreRegisterEntity>()


    /**
     * 门店注册
     */
    fun storeRegister(
        mobile: String,
        code: String,
        address: String
    ) {
        // The pictures are sent as "leftUrl,rightUrl", so leftUrl "a" and an empty rightUrl give
        // "a,". Region codes that were never set are sent as empty strings.
        request(
            {},
            block = {
                val sb = StringBuilder()
                sb.append(leftUrl).append(",").append(rightUrl)
                com.elvatro.main.net.HttpApi().API_SERVICE_MAIN.register(mobile,code,address,sb.toString(),provinceCode,cityCode,regionCode,townCode)
            },
            success = {
                register = it
                register.isSuccess = true
                liveDataRegister.postValue(register)
            },
            error = {
                register.appException = it
                register.isSuccess = false
                liveDataRegister.postValue(register)
            },
            isShowLoading = true,
            isShowToast = false
        )
    }
}
