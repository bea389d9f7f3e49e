/*
 * Holds one banner ad block: margins, background, a default target and image/target pairs, tagged
 * with the ad item type.
 */
package com.elvatro.library_multiple_layout.bean.main

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

//Banner广告
class ADBean : BaseMultipleLayoutBean(){
    override var itemType: Int =  MultipleLayoutItemType.MULTIPE_LAYOUT_AD

    var marginBottom = 0
   var marginLeft = 0
   var marginRight = 0
   var marginTop = 0

   var ADbg=""

   var target=""

   /**
    * Starts empty; each AdImage pairs an image with its own target.
    */
   var imageList = mutableListOf<AdImage>()

   var code=""

   var first_shelf_id=""
   var first_shelf_name=""


   class AdImage{
        var image=""
        var target=""
    }
}
