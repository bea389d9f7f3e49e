package com.elvatro.common.widget.popup

import com.elvatro.common.R

/**
 * @desc : Bottom提示框配置
 */
data class BottomDialogConfig(
    var lines: Int = 3,
    var titleSize: Int = 14,
    var cancelSize: Int = 14,
    var titleColor: Int = R.color.common_212121,
    var cancelColor: Int = R.color.common_757575,
    var titleTop: String = "拍照",
    var titleMiddle: String = "我的相册",
    var titleBottom: String = "",
    var cancel: String = "取消",
    var isOutSideDismiss: Boolean = true,
)
