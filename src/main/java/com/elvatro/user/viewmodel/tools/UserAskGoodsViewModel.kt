/*
 * Uploads an image as a multipart map and submits a product inquiry, reporting each success
 * through event LiveData for the screen to observe. upLoadImg stores the caller's position in
 * imgType before sending, so whoever observes liveDataImg can tell which slot the returned
 * UserUploadImgBean belongs to. Both requests show loading, and their failure blocks are empty, so
 * no observer is notified on error.
 */
package com.elvatro.user.viewmodel.tools

import com.elvatro.common.entity.UserUploadImgBean
import com.elvatro.common.net.HttpApi
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.core.livedata.event.EventLiveData
import com.elvatro.user.net.HttpsApi
import okhttp3.RequestBody
import java.io.File

class UserAskGoodsViewModel : BaseViewModel() {
    var imgType = 0
    var uploadImgBean = UserUploadImgBean()
    var liveDataImg: EventLiveData<UserUploadImgBean> = EventLiveData()
    var liveData: EventLiveData<Boolean> = EventLiveData()

    /**
     * 图片上传
     */
    fun upLoadImg(file: File, place: Int) {
        // LinkedHashMap keeps insertion order, so the parts are added as file, loginType,
        // groupTags.
        val map = LinkedHashMap<String, RequestBody>()
        addParameterPHP("file", file, map)
        addParameterPHP("loginType", "customer", map)
        addParameterPHP("groupTags", "other", map)
        // Set before the request starts so it already holds this upload's position when
        // liveDataImg fires; a later upload replaces it.
        imgType = place
        request(
            { },
            { HttpApi().API_SERVICE_COMMON.upload(map) },
            {
                uploadImgBean = it
                liveDataImg.postValue(uploadImgBean)
            },
            { },
            isShowLoading = true
        )
    }

    fun askGoods(
        productName: String,
        productModel: String,
        factoryName: String,
        advantage: String,
        images: String
    ) {
        request(
            { },
            {
                HttpsApi().API_SERVICE_COMMON_TOOLS.askGoods(
                    productName,
                    productModel,
                    factoryName,
                    advantage,
                    images
                )
            },
            {
                // Only a success posts true; there is no false path.
                liveData.postValue(true)
            },
            { },
            isShowLoading = true
        )
    }
}
