/*
 * Keeps one shared list of live Activity objects, in the order they were added, so callers can
 * finish the newest ones or all of them. The single instance comes from getInstances. add and
 * remove only change the list. removeAgain, removeMany and clearAll also call finish on each
 * activity they drop. The list has no locking of its own.
 */
package com.elvatro.common.webview

import android.app.Activity

class ActivityStackManager {

    val activityList: MutableList<Activity> = ArrayList()

    /**
     * 添加 Activity
     */
    fun add(activity: Activity) {
        activityList.add(activity)
    }

    /**
     * 移除 Activity
     */
    fun remove(activity: Activity) {
        activityList.remove(activity)
    }

    /**
     * 移除上一个 Activity
     */
    fun removeAgain(activity: Activity) {
        // Finishes the current last entry and removes the passed activity. Then, if more than one
        // entry is left, it also finishes and drops the new last entry.
        if (activityList.size > 0) {
            activityList[activityList.size - 1].finish()
            activityList.remove(activity)
            if (activityList.size > 1) {
                activityList[activityList.size - 1].finish()
                activityList.removeAt(activityList.size - 1)
            }
        }
    }

    /**
     * 移除多个Activity
     */
    fun removeMany(activity: Activity, num: Int) {
        if (activityList.size > 0) {
            // When num reaches or passes the top index, the whole list is finished and cleared
            // instead.
            if (activityList.size - 1 <= num) {
                clearAll()
            } else if (activityList.size - 1 > num) {
                // Walks down from the top index to size-1-num, so num+1 activities go; e.g. size
                // 5, num 2 drops indices 4, 3 and 2. Going downward keeps the lower indices valid
                // after each removeAt.
                for (i in activityList.size - 1 downTo activityList.size - 1 - num) {
                    activityList[i].finish()
                    activityList.removeAt(i)
                }
            }
        }
    }

    /**
     * 移除全部
     */
    fun clearAll() {
        if (activityList.size > 0) {
            for (activity in activityList) activity.finish()
            activityList.clear()
        }
    }

    companion object {
        private var instance: ActivityStackManager? = null

        /**
         * Creates the instance lazily on the first call, under a lock on the class, and returns
         * that same object on later calls.
         */
        fun getInstances(): ActivityStackManager? {
            if (instance == null) {
                synchronized(ActivityStackManager::class.java) {
                    if (instance == null)
                        instance = ActivityStackManager()
                }
            }
            return instance
        }
    }


}
