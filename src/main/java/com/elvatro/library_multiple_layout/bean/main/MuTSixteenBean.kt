/*
 * Holds one TSixteen item: a countdown window with its colour settings, plus a list of image
 * entries that each have an image, target and title.
 */
package com.elvatro.library_multiple_layout.bean.main

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

class MuTSixteenBean:BaseMultipleLayoutBean() {
    override var itemType: Int = MultipleLayoutItemType.MULTIPE_LAYOUT_TSIXTEEN
    /**
     * Both countdown bounds are kept as raw strings, and nothing here parses them.
     */
    var startCountdown="" // 开始时间
    var endCountdown="" // 结束时间
    var distColor="" // 分隔线颜色
    var countdownColor="" // 倒计时字体颜色
    var imagelist:MutableList<ImageList> = ArrayList()
    var code=""
    var first_shelf_id=""
    var first_shelf_name=""
    class ImageList(){
        var image=""
        var target=""
        var title=""
    }
}
