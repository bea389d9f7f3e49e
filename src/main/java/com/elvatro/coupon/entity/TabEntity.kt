/*
 * Wraps a plain title as a FlycoTabLayout tab entry whose icon values are empty strings.
 */
package com.elvatro.coupon.entity

import com.flyco.tablayout.listener.CustomTabEntity

data class TabEntity(
        var title: String
) : CustomTabEntity {
    override fun getTabUnselectedIcon(): Any = ""

    override fun getTabSelectedIcon(): Any = ""

    override fun getTabTitle(): String = title

}
