package com.elvatro.common.entity

/**
 * One pop-up frame of a page position: an image or a web page (content_url), its close button
 * (show_close 1) and up to two image buttons. A "qualification" frame is a web game given its
 * frame_id.
 */
data class PopFrameResponse(
    var frame_id: String? = null,
    var frame_type: String? = null,
    var content_type: String? = null,
    var content_url: String? = null,
    var show_close: Int = 0,
    var button: List<PopFrameButton>? = null
) {
    data class PopFrameButton(var img_url: String? = null, var target: String? = null)
}
