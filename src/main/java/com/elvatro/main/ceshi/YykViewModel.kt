/*
 * Holds a camera controller reference and two picker result lists, for images and videos. Each
 * list starts as an empty list, so the first read is empty rather than null.
 */
package com.elvatro.main.ceshi

import com.luck.picture.lib.entity.LocalMedia
import com.elvatro.common.widget.cameraxs.CameraXController
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.livedata.unpeek.UnPeekLiveData

class YykViewModel : BaseViewModel() {
    /**
     * Stays null until assigned from outside.
     */
    var cameraXController: CameraXController? = null

    /**选择图片*/
    var selectImageLiveData: UnPeekLiveData<ArrayList<LocalMedia>> = UnPeekLiveData<ArrayList<LocalMedia>>().apply { value = arrayListOf() }

    /**选择视频*/
    var selectVideoLiveData: UnPeekLiveData<ArrayList<LocalMedia>> = UnPeekLiveData<ArrayList<LocalMedia>>().apply { value = arrayListOf() }

}
