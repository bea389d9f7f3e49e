/*
 * Holds a shop title row's image, name, follow flag and tag images for the multiple-layout list.
 */
package com.elvatro.library_multiple_layout.bean.shop

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

class ShopTitleFollowBean(
    var imgUrl:String="",
    var name:String="店铺名",
    var isFollow:Boolean=false,
    var tagUrls:MutableList<String> = mutableListOf()
) :BaseMultipleLayoutBean(){
     /**
      * Fixed item type, so every instance reports the same layout type.
      */
     override var itemType = MultipleLayoutItemType.MULTIPLE_LAYOUT_SHOP_TITLE_FOLLOW


}
