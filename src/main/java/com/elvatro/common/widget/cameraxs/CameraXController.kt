package com.elvatro.common.widget.cameraxs

/**
 * The camera controller a test screen's view model may hold; nothing in the app creates one, so
 * it has no members yet.
 */
class CameraXController
