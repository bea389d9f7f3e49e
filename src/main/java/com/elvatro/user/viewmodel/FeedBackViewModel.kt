/*
 * Backs the feedback screen: submitFeedBack sends the opinion fields and reports the outcome
 * through liveDataFeedBack, while upLoadImg fills a map of request bodies and posts the returned
 * bean through liveDataImg. getToken derives an MD5 token from the current time and cached device
 * values and stores the time prefix in time. upLoadImg then sends that prefix as factor.
 */
package com.elvatro.user.viewmodel

import com.baidu.platform.comapi.util.MD5
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.entity.UserUploadImgBean
import com.elvatro.common.net.HttpApi
import com.elvatro.common.net.enum_.PlatformEnum
import com.elvatro.common.net.utils.PlatformUtil
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.core.livedata.event.EventLiveData
import com.elvatro.core.util.CalcUtil
import com.elvatro.user.net.HttpsApi
import okhttp3.RequestBody
import java.io.File
import java.util.LinkedHashMap

class FeedBackViewModel : BaseViewModel() {
    //意见反馈
    var liveDataFeedBack: EventLiveData<Boolean> = EventLiveData()
    /**
     * Latest successful upload result; an empty bean until an upload succeeds.
     */
    var uploadImgBean: UserUploadImgBean = UserUploadImgBean()
    var liveDataImg: EventLiveData<UserUploadImgBean> = EventLiveData()
    /**
     * Time prefix written by getToken; empty until getToken first runs.
     */
    var time = ""
    //意见反馈
    fun submitFeedBack(opinion: String, opinionText: String, subImage: String) {
        // Failure posts false, so observers of liveDataFeedBack receive an outcome for every
        // submit.
        request(
                {},
                block = {
                    HttpsApi().API_SERVICE_USER.submitFeedBack(opinion, opinionText, subImage)
                }, success = {
            liveDataFeedBack.postValue(it)
        }, error = {
            liveDataFeedBack.postValue(false)
        }, isShowLoading = true
        )
    }

    //上传图片
    fun upLoadImg(file: File) {
        val map: MutableMap<String, RequestBody> = LinkedHashMap()
        addParameterPHP("file", file, map)
        addParameterPHP("loginType", "anonymous", map)
        // RELEASE builds tag uploads "any", every other platform "test".
        if (PlatformUtil.getPlatform() == PlatformEnum.RELEASE) {
            //线上环境
            addParameterPHP("groupTags", "any", map)
        } else {
            addParameterPHP("groupTags", "test", map)
        }
        // getToken must run before "factor" is added, because it refreshes time, which the token
        // was built from.
        addParameterPHP("token", getToken(), map)
        addParameterPHP("factor", time, map)
        // The error handler is empty, so a failed upload posts nothing to liveDataImg.
        request(
                {},
                block = {
                    HttpApi().API_SERVICE_COMMON.upload(map)
                }, success = {
            uploadImgBean = it
            liveDataImg.postValue(uploadImgBean)
        }, error = {

        }, isShowLoading = true
        )
    }

    fun getToken(): String {
        val msg = CalcUtil.getCurrentDateLong().toString()
        // For a 13-digit value such as 1700000000123, time becomes its first ten digits,
        // 1700000000; a string shorter than ten characters would throw here.
        time = msg.substring(0, 10)
        val token = MD5.getMD5String(
                time + ElvaTroApi.cacheApi.loadDeviceId() + "|" +
                        ElvaTroApi.cacheApi.loadAppFlag() + "|" +
                        ElvaTroApi.cacheApi.loadDeviceType() + "|" +
                        ElvaTroApi.cacheApi.loadDeviceVer() + "YOUR_TOKEN_SALT"
        )
        return token
    }
}
