package com.elvatro.common.widget.cameraxs

/**
 * 封装一下 相机控制
 */
interface ICameraController {
    /**
     * 对焦
     */
    fun focus(x: Float, y: Float,auto:Boolean)

    /**
     * Starts showing the camera preview; the other controls here act on that camera.
     */
    fun openCameraPreView()

    /**
     * 调整分辨率
     */
    fun setResolution()

    /**
     * 预览启动动画
     */
    fun splash()

    /**
     * 切换摄像头
     */
    fun switchCamera()

    /**
     * 拍照
     */
    fun takePhoto()

    /**
     * 录像
     */
    fun takeVideo()

    /**
     *开了闪光就关闭 否则开启
     */
    fun torchSwitch()

    /**
     * 缩放
     * @param out 放大或缩小
     */
    fun zoom(out: Boolean):Float?
}
