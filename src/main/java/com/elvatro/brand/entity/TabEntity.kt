/*
 * Describes one tab: label, icon ids, color strings, selected flag and message count.
 */
package com.elvatro.brand.entity

data class TabEntity(
    var name: String,
    var selectIcon: Int,
    var unSelectIcon: Int,
    var selectColor: String,//Tab选中的颜色
    var unSelectColor: String,//Tab未选中的颜色
    var isSelected: Boolean = false,//是否是选中的Tab
    var msgNum: Int = 0,//显示消息数目 默认是0
)
