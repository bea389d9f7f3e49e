/*
 * Manages a web screen's batch downloads of images or videos and its app-version check. downloadH5
 * starts one DownloaderUtils per URL, and each download's callbacks update the shared counters and
 * failure list, then report dialog state through downloadDialogLiveData. If the next call is for
 * the same media type, it downloads only the URLs that failed. checkVersion sends the skip key
 * that skipUploadVersion last stored.
 */
package com.elvatro.common.viewmodel

import androidx.lifecycle.MutableLiveData
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.entity.DownloadH5Bean
import com.elvatro.common.entity.VersionUpdateBean
import com.elvatro.common.model.ElvaTroResponse
import com.elvatro.common.net.HttpApi
import com.elvatro.common.util.MMKVUtil
import com.elvatro.common.util.downloader.DownloaderCallBack
import com.elvatro.common.util.downloader.DownloaderUtils
import com.elvatro.core.base.BaseApp
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.core.livedata.event.EventLiveData

class WebViewModel : BaseViewModel() {
    /**
     * Media type of the batch whose callback fired last. Failures carry over to the next call only
     * while this matches the new batch's type.
     */
    var isVideo = false
    val downloadLiveData = MutableLiveData<Int>()
    val downloadDialogLiveData = MutableLiveData<ElvaTroResponse<Boolean>>()
    /**
     * Size of the current batch. Completion is detected when the success count reaches it.
     */
    var allFileNum: Int = 0
    var downloadFileNum: Int = 0
    /**
     * URLs that failed. On a same-type call they replace the caller's list.
     */
    val downloadErrorList = mutableListOf<String>()
    val versionLiveData = EventLiveData<VersionUpdateBean>()

    fun downloadH5(bean: DownloadH5Bean, code: Int = 0) {
        // Retry only the previously failed files when the media type is unchanged
        if (downloadErrorList.isNotEmpty() && isVideo == bean.isVideo) {
            // Mutates the caller's bean list in place.
            bean.list.clear()
            bean.list.addAll(downloadErrorList)
            downloadErrorList.clear()
        }
        if (bean.list.isNotEmpty()) {
            allFileNum = bean.list.size
            downloadFileNum = 0
            // true opens the dialog. The callbacks later post false, either on completion or with
            // an error message.
            downloadDialogLiveData.value = ElvaTroResponse(true, code)
            // 1-based positions of this batch's failed files, used only in the error text.
            val positionList = arrayListOf<Int>()
            bean.list.forEachIndexed { index, s ->
                val down = DownloaderUtils(
                    BaseApp.appContext,
                    s,
                    if (bean.isVideo) 1 else 0,
                    object : DownloaderCallBack {
                        override fun onSuccess(path: String) {
                            // Counts successes of the current batch; resets at batch start and when
                            // every file of the batch succeeds.
                            downloadFileNum++
                            if (allFileNum == downloadFileNum) {
                                downloadDialogLiveData.postValue(
                                    ElvaTroResponse(false, code)
                                )
                                downloadFileNum = 0
                                downloadErrorList.clear()
                                positionList.clear()
                            }
                            isVideo = bean.isVideo
                        }

                        override fun onStart() {}

                        override fun onError(msg: String) {
                            // Drops failures left from a batch of the other media type before
                            // recording this one.
                            if (isVideo != bean.isVideo) {
                                downloadErrorList.clear()
                                positionList.clear()
                            }
                            downloadErrorList.add(s)
                            positionList.add(index + 1)
                            // Each failure posts a cumulative message listing every failed
                            // position so far. For example, failures at indexes 2 and 0 show
                            // "1,3".
                            downloadDialogLiveData.postValue(
                                ElvaTroResponse(
                                    false, code,
                                    "第${positionList.sorted().joinToString(",") { it.toString() }}${if (bean.isVideo) "个视频" else "张图片"}下载失败,请稍后重试……"
                                )
                            )
                            isVideo = bean.isVideo
                        }
                    }
                )
                down.downloadFile()
            }
        }
    }

    fun checkVersion() {
        // Read before the request and sent as one of its parameters.
        val skipVersion = MMKVUtil.decodeString("UploadSkipKey")
        request({
        }, {
            HttpApi().API_SERVICE_COMMON.checkVersion(
                ElvaTroApi.cacheApi.loadAppVer(),
                "Android",
                ElvaTroApi.cacheApi.loadAppFlag(),
                ElvaTroApi.cacheApi.loadDeviceId(),
                skipVersion,
                ElvaTroApi.cacheApi.loadAppBuild(),
                ElvaTroApi.cacheApi.loadDeviceType(),
                ElvaTroApi.cacheApi.loadDeviceVer(),
                ElvaTroApi.cacheApi.loadLng(),
                ElvaTroApi.cacheApi.loadLat(),
                ElvaTroApi.cacheApi.loadUserId()
            )
        }, {
            // Emits only when tips exist with a type above zero, so observers see nothing
            // otherwise.
            if (it.tips != null && it.tips!!.type > 0) {
                versionLiveData.value = it
            }
        }, {})
    }

    fun skipUploadVersion(skipVersion: String) {
        request({}, {
            HttpApi().API_SERVICE_COMMON.skipUploadVersion(
                ElvaTroApi.cacheApi.loadDeviceId(),
                skipVersion,
                ElvaTroApi.cacheApi.loadAppVer(),
                "Android",
                ElvaTroApi.cacheApi.loadAppFlag(),
            )
        }, {
            // Stores the returned key under the same name checkVersion reads.
            MMKVUtil.encode("UploadSkipKey", it.skip_key!!)
        }, {})
    }
}
