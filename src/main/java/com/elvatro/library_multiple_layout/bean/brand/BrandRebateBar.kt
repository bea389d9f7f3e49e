package com.elvatro.library_multiple_layout.bean.brand

/**
 * @Package        com.elvatro.library_multiple_layout.bean.brand
 * @Description:   品牌馆返回提示栏
 */
class BrandRebateBar {
    var leftImage: String = ""  //左侧icon  空数组或者空串 则不展示
    var content: String = ""  //content  中间文本
    /**
     * This and openMethod are string flags "1"/"0", so compare them as text, not as Int.
     */
    var allowJump: String = ""  //1:展示右侧内容 跳转或者三角  0 不展示
    var jumpUrl: String = ""  //jump_url 跳转地址 可以直接跳转h5
    var openMethod: String = ""   //是否使用openInnerH5跳转 //1:是 0:否
    var backgroundColor: String = ""  //backgroundColor 背景色  ,  1ffede4c#标识透明度
}
