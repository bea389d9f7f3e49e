/*
 * Holds one bottom tab's data for the tab layout's CustomTabEntity interface. The three overrides
 * return name and the two icon strings. The colour, selection, msgNum and code fields are not read
 * by them.
 */
package com.elvatro.main.entity

import com.flyco.tablayout.listener.CustomTabEntity

/**
 * 定义底部icon 实体
 */
data class TabEntity(
    var name:String,
    var selectIcon:String = "",
    var unSelectIcon:String = "",
    var selectColor:String = "",
    var unSelectColor:String = "",
    var isSelected:Boolean = false,
    var msgNum:Int = 0,
    var code:String = ""
): CustomTabEntity {
    override fun getTabTitle(): String {
       return name;
    }

    override fun getTabSelectedIcon(): Any {
        return selectIcon;
    }

    override fun getTabUnselectedIcon(): Any {
       return unSelectIcon
    }
}
