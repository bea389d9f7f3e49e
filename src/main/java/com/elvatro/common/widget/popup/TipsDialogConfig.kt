package com.elvatro.common.widget.popup

import androidx.annotation.ColorRes
import com.elvatro.common.R

/**
 * With the defaults, the dialog has two buttons, hides the title, and does not close on an outside
 * touch.
 */
data class TipsDialogConfig(
    val title:String="",
    val subTitle:String="",
    val confirmStr:String="确认",
    val cancelStr:String="取消",
    val titleSize:Int=0,
    val subTitleSize:Int=0,
    @ColorRes
    val titleColor:Int=R.color.common_212121,
    @ColorRes
    val subTitleColor:Int= R.color.common_212121,
    val isShowTitle:Boolean=false,
    val isSingleBtn:Boolean=false,
    val  isOutSideDismiss:Boolean=false,
    /** Closes on an outside touch, as isOutSideDismiss does. */
    val isCanceledOnTouchOutside: Boolean = false,
    /** The caller's screen is not a system one (kept for callers that tell it). */
    val isNotSystemScreen: Boolean = false
)
