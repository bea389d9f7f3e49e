/*
 * Holds the data for one shop recommendation block with four product slots, shown in a
 * multiple-layout list. It has a title, a component code and id, and four parallel sets of image
 * URL, price text, code, trace id and extra text, one set per slot. Every field is a mutable
 * String with a default, so an instance can be built empty and filled in later.
 */
package com.elvatro.library_multiple_layout.bean.shop

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean

//店铺推荐1
class ShopRecommendFourBean(var title:String = "电动专区",
                            var imgUrlOne:String ="",
                            var imgUrlTwo:String ="",
                            var imgUrlThree:String ="",
                            var imgUrlFour:String ="",
                            var moneyOne:String ="",
                            var moneyTwo:String ="",
                            var moneyThree:String ="",
                            var moneyFour:String ="",
                            var codeOne:String="",
                            var codeTwo:String="",
                            var codeThree:String="",
                            var codeFour:String="",

                             var traceIdOne:String="",
                             var traceIdTwo:String="",
                             var traceIdThree:String="",
                             var traceIdFour:String="",
                             var componentCod:String="",
                             var componentId:String="",
                             var addTextOne:String="",
                            var addTextTwo:String="",
                            var addTextThree:String="",
                            var addTextFour:String=""
                            ): BaseMultipleLayoutBean(){
    /**
     * Overrides the base class's itemType with 0x87. That keeps this bean apart from 0x86 and
     * 0x88, the values used by the other shop beans here.
     */
    override var itemType: Int  = 0x87
}
