/*
 * Holds data for a three-product shop recommendation block: a title, subtitle, main heading,
 * component code and id, and three parallel slots. Each slot has an image URL, price, code, trace
 * id and extra text, and the prices default to sample figures.
 */
package com.elvatro.library_multiple_layout.bean.shop

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean

//店铺推荐2
class ShopRecommendThreeBean (var title:String = "精选好物",
    var subtitle:String = "好物捡漏",
    var imgUrlOne:String ="",
    var imgUrlTwo:String ="",
    var imgUrlThree:String ="",
    var moneyOne:String ="10.22",
    var moneyTwo:String ="10.33",
    var moneyThree:String ="10.44",
    var codeOne:String="",
    var codeTwo:String="",
    var codeThree:String="",
    var traceIdOne:String="",
    var traceIdTwo:String="",
    var traceIdThree:String="",
    var componentCode:String="",
    var componentId:String="",
    var mainHeading:String="",
    var addTextOne:String="",
    var addTextTwo:String="",
    var addTextThree:String=""): BaseMultipleLayoutBean(){
    /**
     * Type value 0x86 tells this bean apart from the other shop beans.
     */
    override var itemType: Int = 0x86
}
