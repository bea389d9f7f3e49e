/*
 * Data holder for one live-type item in the multiple-layout list, chosen by its overridden
 * itemType. Every field defaults to an empty string or an empty mutable list, so a bean that was
 * never filled reads as blank rather than null.
 */
package com.elvatro.library_multiple_layout.bean.main

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

class LiveBean : BaseMultipleLayoutBean() {
    override var itemType = MultipleLayoutItemType.MULTIPE_LAYOUT_LIVE
    var seckillImage = ""
    var startCountdown = ""
    var endCountdown = ""
    var distColor = ""
    var countdownColor = ""
    var imageList:MutableList<ImageList> = ArrayList()
    var carouselList:MutableList<Carousel> = ArrayList()
    var target = ""
    var code = ""
    var first_shelf_id = ""
    var first_shelf_name = ""
    var title = ""
    /**
     * Each image or carousel entry pairs an image string with its own target string.
     */
    class ImageList{
        var image = ""
        var target = ""
    }
    class Carousel{
        var image = ""
        var target = ""
    }
}
