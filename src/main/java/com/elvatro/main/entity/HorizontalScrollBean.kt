package com.elvatro.main.entity

/**
 * @Description：横向滚动数据类
 */
class HorizontalScrollBean(
    var name: String = "", //名称
    var isClick: Boolean = false, //是否点击
    var id: Int = 0 //id
)
