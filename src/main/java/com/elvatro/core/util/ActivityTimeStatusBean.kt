package com.elvatro.core.util

/**
 * Where now stands against an activity's time span (see CalcUtil.activityTimeStatus): type 1 ended,
 * 2 running, 3 starts in more than a day, 4 starts within a day; time is the wait in milliseconds.
 */
data class ActivityTimeStatusBean(var type: Int = 0, var time: Long = 0)
