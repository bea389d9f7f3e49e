/*
 * Carries only a title, which defaults to a fixed label, and item type 0x88.
 */
package com.elvatro.library_multiple_layout.bean.shop

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean

//店铺推荐的组件标志 整合的一起
class ShopRecommendTitleBean(var title:String = "店铺精选"): BaseMultipleLayoutBean() {

    override var itemType: Int = 0x88
}
