/*
 * Tab model for the flyco tab layout that supplies only a title.
 */
package com.elvatro.order.entity

import com.flyco.tablayout.listener.CustomTabEntity

 data class TabEntity(var title: String) : CustomTabEntity {
    /**
     * Both icon getters return an empty string rather than an icon.
     */
    override fun getTabSelectedIcon(): Any {
        return ""
    }

    override fun getTabTitle(): String {
        return title
    }

    override fun getTabUnselectedIcon(): Any {
        return ""
    }


}
