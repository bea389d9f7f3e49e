/*
 * Builds the rows of the profile screen from cached user data each time the screen resumes, and
 * runs the two network calls for changing the avatar: uploading an image file and saving an avatar
 * value. Each action posts its result to its own EventLiveData. The result beans are fields reused
 * between calls, so an observer reads the flags and exception set by the latest call.
 */
package com.elvatro.user.viewmodel

import androidx.lifecycle.LifecycleOwner
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.entity.UserUploadImgBean
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.maskPhone
import com.elvatro.common.net.HttpApi
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.core.livedata.event.EventLiveData
import com.elvatro.core.net.AppException
import com.elvatro.user.entity.UserBean
import com.elvatro.user.entity.UserSettingListBean
import com.elvatro.user.net.HttpsApi
import okhttp3.RequestBody
import java.io.File

class UserBasicInformationViewModel : BaseViewModel() {
    var stringList = mutableListOf<UserSettingListBean>()       //列表
    var liveData = EventLiveData<MutableList<UserSettingListBean>>()

    var uploadImgBean = UserUploadImgBean()                        //上传图片结果
    var liveDataImg = EventLiveData<UserUploadImgBean>()
    var avatarBean = UserBean()                                  //更新Avatar结果
    var liveDataAvatar = EventLiveData<UserBean>()               //更新Avatar

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Cleared first because onResume runs again on every return to the screen; without this
        // the rows would be appended a second time.
        stringList.clear()
        stringList.add(
            UserSettingListBean(
                "头像",
                "",
                0,
                0,
                "",
                "",
                true,
                ElvaTroApi.cacheApi.loadUserAvatar()
            )
        )
        val name = UserSettingListBean(
            "用户名",
            if (ElvaTroApi.cacheApi.loadUserName().isNotNullOrEmpty()) {
                ElvaTroApi.cacheApi.loadUserName()
            } else {
                "".maskPhone(ElvaTroApi.cacheApi.loadUserPhoneNumber())
            },
            0,
            1,
            "",
            "",
            false
        )
        stringList.add(name)
        stringList.add(UserSettingListBean("我的门店", ElvaTroApi.cacheApi.loadUserStore(), 0, 1, "", "", false))
        // With no cached member value the store row becomes the last row and takes place 2, the
        // value the member row would otherwise carry, so the last row always ends up with place 2.
        if (ElvaTroApi.cacheApi.loadUserMember().isEmpty()) {
            stringList[stringList.size - 1].place = 2
        } else {
            stringList.add(UserSettingListBean("账号身份", ElvaTroApi.cacheApi.loadUserMember(), 0, 2, "", "", false))
        }
        liveData.postValue(stringList)
    }


    /** 上传图片*/
    fun upLoadImg(file: File) {
        val map               = mutableMapOf<String, RequestBody>()
        // The file and two fixed text fields go into one map of request bodies that upload sends
        // together.
        addParameterPHP("file", file, map)
        addParameterPHP("loginType","customer",map)
        addParameterPHP("groupTags","avatar",map)
        request({ }, {
            HttpApi().API_SERVICE_COMMON.upload(map)
        }, {
            // The response object replaces the field, so a later failed upload sets its flags on
            // the bean from the last successful upload.
            uploadImgBean = it
            uploadImgBean.isSuccess = true
            liveDataImg.postValue(uploadImgBean)
        }, {
            uploadImgBean.appException = it
            uploadImgBean.isSuccess = false
            liveDataImg.postValue(uploadImgBean)
        },isShowToast = true,isShowLoading = false)
    }

    /***
     * 更改Avatar
     */
    fun modifyAvatar(avatar: String) {
        request({ }, {
            HttpsApi().API_SERVICE_USER.modifyAvatar(avatar)
        }, {
            // avatarBean holds no server data; only its flag changes, and the cache takes the sent
            // avatar value after the result is posted.
            avatarBean.isSuccess = true
            liveDataAvatar.postValue(avatarBean)
            ElvaTroApi.cacheApi.saveUserAvatar(avatar)
        }, {
            avatarBean.isSuccess = false
            avatarBean.appException = it
            liveDataAvatar.postValue(avatarBean)
        }, isShowToast = true, isShowLoading = false)
    }


}
