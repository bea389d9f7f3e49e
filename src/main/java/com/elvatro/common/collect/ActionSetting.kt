/*
 * Resolves the page code used in collected events. It looks up a configured value keyed by the
 * Activity or Fragment class's simple name and falls back to that simple name when the value is
 * null or empty.
 */
package com.elvatro.common.collect

import android.app.Activity
import androidx.fragment.app.Fragment
import com.elvatro.common.util.CacheUtil

object ActionSetting {

    /**
     * 获取页面标识
     */
    fun GetPageCode(activity: Activity) =
        CacheUtil.getConfigCollectForKey(activity::class.java.simpleName).let {
            // For example, "MainActivity" with no configured value returns "MainActivity".
            if (it.value != null && it.value!!.isNotEmpty()) {
                it.value!!
            } else {
                activity::class.java.simpleName
            }
        }

    /**
     * 获取页面标识
     */
    fun GetFragmentPageCode(fragment: Fragment) =
      CacheUtil.getConfigCollectForKey(fragment.javaClass.simpleName).let {
        if (it.value != null && it.value!!.isNotEmpty()) {
          it.value!!
        } else {
          fragment.javaClass.simpleName
        }
      }

    fun getActivityName(activity: Activity): String {
        val classNames = activity.toString()
        // Takes the text between the last '.' and the '@' of toString(), so
        // "a.b.MainActivity@1f2e" gives "MainActivity". If there is no '@', indexOf returns -1 and
        // substring throws.
        return classNames.substring(classNames.lastIndexOf(".") + 1, classNames.indexOf("@"))
    }

    fun getFragmentName(fragment: Fragment): String {
        val classNames = fragment.toString()
        // Returns the fragment's whole toString() text, without trimming it.
        return classNames
    }
}
