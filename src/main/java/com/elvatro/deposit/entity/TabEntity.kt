/*
 * Adapts a title string to FlycoTabLayout's CustomTabEntity interface so it can label a tab.
 */
package com.elvatro.deposit.entity

import com.flyco.tablayout.listener.CustomTabEntity

data class TabEntity(
  var title: String
) : CustomTabEntity {
  override fun getTabTitle(): String {
    return title
  }

  /**
   * Both icon getters return an empty string, so only the title carries data.
   */
  override fun getTabSelectedIcon(): Any {
    return ""
  }

  override fun getTabUnselectedIcon(): Any {
    return ""
  }
}
