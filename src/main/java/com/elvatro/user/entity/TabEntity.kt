/*
 * Adapts a tab's name and icon resource ids to the FlycoTabLayout CustomTabEntity interface, which
 * reads the title and icons through the getters below.
 */
package com.elvatro.user.entity

import com.flyco.tablayout.listener.CustomTabEntity

data class TabEntity(
    var name: String,
    var selectIcon: Int = 0,
    var unSelectIcon: Int = 0,
    var selectColor: String = "",
    var unSelectColor: String = "",
    var isSelected: Boolean = false,
    var msgNum: Int = 0
) : CustomTabEntity {
    override fun getTabTitle(): String {
        return name
    }

    /**
     * The Int is boxed as Any, so a tab built without icons reports 0 instead of null.
     */
    override fun getTabSelectedIcon(): Any {
        return selectIcon
    }

    override fun getTabUnselectedIcon(): Any {
        return unSelectIcon
    }
}
