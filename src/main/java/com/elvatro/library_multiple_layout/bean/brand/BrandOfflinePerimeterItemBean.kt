package com.elvatro.library_multiple_layout.bean.brand

/**
 * @Package        com.elvatro.library_multiple_layout.bean.brand
 * @Description:   品牌馆 线下门店
 */
class BrandOfflinePerimeterItemBean {
    var id: String = ""  //门店id
    var circumName: String = ""  //门店名称
    /**
     * This is a String, so a plain compare puts "10" before "9"; parse it before sorting.
     */
    var imageSort: String = ""  //门店图片排序
    var ruleExplain: String = ""  //门店规则说明
    var image: String = ""  //门店图片
    var target: String = ""  //门店详情路由
    var brandStoreCode: String = ""  //门店品牌编码
}
