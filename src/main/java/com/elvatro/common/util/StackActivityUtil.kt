/*
 * Keeps one process-wide LinkedList of activities whose last element counts as the top of the
 * stack, and finishes activities from it by instance, by class, by count or by name. pushActivity
 * adds or moves an activity to the top. The pop methods read the top through getCurrentActivity,
 * then finish it and remove it through popActivity(activity), so each pass sees a new top.
 * Name-based stops use localClassName substring matching, while Class-based lookups need an exact
 * runtime class, so subclasses never match.
 */
package com.elvatro.common.util

import android.app.Activity
import android.util.Log
import java.util.LinkedList

/**
 * @Description: Activity工具类
 * ClassName: StackActivityUtil
 */
object StackActivityUtil {
    /**
     * Order is the stack order: index 0 is the oldest and the last element is the top.
     */
    private val mActivityList = LinkedList<Activity>()
    fun getCurrentActivity(): Activity? {
        return if (mActivityList.isEmpty()) null else mActivityList.last
    }

    /**
     * 如果Activity存在，则将其放到栈顶，否则，入栈
     * 方便弹出栈
     * @param activity
     */
    fun pushActivity(activity: Activity) {
        println("pushActivity-----" + activity.javaClass)
        // contains uses equals, so the same instance is never stored twice; re-pushing an existing
        // one only moves it to the top.
        if (mActivityList.contains(activity)) {
            if (mActivityList.last != activity) { // 如果栈顶的activity不是activity，则进行操作
                mActivityList.remove(activity)
                mActivityList.add(activity)
            }
        } else {
            mActivityList.add(activity)
        }
    }

    /**
     * 弹出一个指定的Activity（栈）
     *
     * @param activity
     */
    fun popActivity(activity: Activity?) {
        if (activity != null) {
            // Removal happens after finish, so the entry is gone before the next
            // getCurrentActivity call in the pop loops.
            activity.finish()
            mActivityList.remove(activity)
            println("activity-----" + activity.javaClass)
        }
    }

    /**
     * 结束栈顶的Activity
     */
    fun finishCurrentActivity() {
        val activity = getCurrentActivity()
        activity?.finish()
    }

    /**
     * 结束指定Activity
     */
    fun finishActivity(activity: Activity) {
        mActivityList.remove(activity)
        activity.finish()
    }

    /**
     * 结束指定的Activity(重载)
     */
    fun finishActivity(clazz: Class<*>) {
        // Only the oldest instance of clazz is removed; the break right after the remove keeps the
        // for-each iterator from advancing over the modified list.
        for (activity in mActivityList) {
            if (activity.javaClass == clazz) {
                mActivityList.remove(activity)
                activity.finish()
                break
            }
        }
    }

    fun hasActivity(clazz: Class<*>): Boolean {
        for (activity in mActivityList) {
            if (activity.javaClass == clazz) {
                return true
            }
        }
        return false
    }

    /**
     * 弹出所有Activity
     */
    fun finishAllActivity() {
        // Every activity is finished before the list is cleared in one step, so no removal happens
        // during the iteration.
        for (activity in mActivityList) {
            activity.finish()
        }
        mActivityList.clear()
    }

    /**
     * 弹出指定数量的Activity
     */
    fun popActivity(num: Int) {
        for (i in 0 until num) {
            // If the list empties before num pops, the loop stops.
            popActivity(getCurrentActivity() ?: break)
        }
    }

    fun popActivity(num: Int, cls: Class<*>) {
        try {
            for (i in 0 until num) {
                // If the list empties before num pops, !! throws and the catch below ends the
                // loop. For example, with [A, B, C], num 5 and cls A, C and B are popped and A
                // stays on top.
                val activity = getCurrentActivity()!!
                if (activity.javaClass == cls) {
                    break
                }
                popActivity(activity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun popActivity(num: Int, cls: String) {
        try {
            for (i in 0 until num) {
                val activity = getCurrentActivity()!!
                // Substring match on localClassName, so a cls of "Web" also stops at any name
                // containing it.
                if (activity.localClassName.contains(cls)) {
                    break
                }
                popActivity(activity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 弹出指定数量的Activity
     */
    fun popSpecial(num: Int) {
        for (i in 0 until num) {
            val activity = getCurrentActivity()
            if (activity != null) {
                // Checks run in this order on each pass. Most matches pop that activity and stop,
                // and OrderListActivity also sets the refresh flag. ServiceListActivity and
                // MainOuterActivity stop with the activity left on top. With [MainOuter, X, Y] and
                // num 5, Y and X are popped and MainOuter stays.
                if (activity.localClassName.contains("NotarizeOrderActivity")) {
                    popActivity(activity)
                    break
                }
                if (activity.localClassName.contains("OrderListActivity")) {
                    popActivity(activity)
                    CacheUtil.setOrderListRefresh(true)
                    break
                }
                if (activity.localClassName.contains("OrderListDetailActivity")) {
                    popActivity(activity)
                    break
                }
                if (activity.localClassName.contains("WebActivity")) {
                    popActivity(activity)
                    break
                }
                if (activity.localClassName.contains("ServiceListActivity")) {
                    break
                }
                if (activity.localClassName.contains("DepositListActivity")) {
                    popActivity(activity)
                    break
                }
                if (activity.localClassName.contains("MainOuterActivity")) {
                    break
                }
                popActivity(activity)
            }
        }
    }

    /**
     * 弹出Activity，直到栈顶为WebActivity
     */
    fun webActivityBack() {
        while (true) {
            // There is no catch here. With no WebActivity in the list, popping continues until the
            // list is empty and then the loop stops.
            val activity = getCurrentActivity() ?: break
            if (activity.localClassName.contains("WebActivity")) {
                break
            }
            popActivity(activity)
        }
    }

    /**
     * 弹出指定数量的Activity
     * 中间遇到MainOuterActivity就停下
     */
    fun popWebActivity(num: Int) {
        for (i in 0 until num) {
            val activity = getCurrentActivity()
            if (activity != null) {
                // The MainOuterActivity is never popped here, and on an empty list the remaining
                // passes do nothing.
                if (activity.localClassName.contains("MainOuterActivity")) {
                    break
                }
                popActivity(activity)
            }
        }
    }

    /**
     * 清除所有WebActivity
     */
    fun clearAllWebActivity() {
        try {
            while (true) {
                val activity = getCurrentActivity() ?: break
                // Only the unbroken run of web activities at the top is popped; one lower down
                // behind another activity stays.
                if (!activity.localClassName.contains("WebActivity")) {
                    break
                }
                popActivity(activity)
            }
        } catch (e: Exception) {
            Log.e("ActivityUtils", "清除WebActivity失败", e)
        }
    }

    fun hasActivityNum(clazz: Class<*>): Int {
        var count = 0
        for (activity in mActivityList) {
            // Exact class match; since pushActivity never stores an instance twice, each count is
            // a distinct instance.
            if (activity.javaClass == clazz) {
                count++
            }
        }
        return count
    }
}
