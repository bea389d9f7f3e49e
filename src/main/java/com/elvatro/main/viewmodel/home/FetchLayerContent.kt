/*
 * Requests the pop frame list for the given position from the main API service, passing the
 * position through unchanged.
 */
package com.elvatro.main.viewmodel.home

import com.elvatro.common.entity.PopFrameResponse
import com.elvatro.core.net.BaseResponse
import com.elvatro.main.net.HttpApi

internal suspend fun fetchLayerContent(position: String): BaseResponse<List<PopFrameResponse>> {
    return HttpApi().API_SERVICE_MAIN.getPopFrame(position)
}
