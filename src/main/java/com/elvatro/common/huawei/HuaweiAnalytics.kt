/*
 * Sets up the HMS Analytics instance for the given context. It uploads on a timer and on moving to
 * background, and sets one user profile entry. Both policies go into one set that is passed to
 * setReportPolicies in a single call.
 */
package com.elvatro.common.huawei

import android.content.Context
import com.huawei.hms.analytics.HiAnalytics
import com.huawei.hms.analytics.HiAnalyticsInstance
import com.huawei.hms.analytics.type.ReportPolicy

object HuaweiAnalytics {

    fun initialize(context: Context) {
        val instance: HiAnalyticsInstance = HiAnalytics.getInstance(context);
        /**
         * 注意
         * ON_MOVE_BACKGROUND_POLICY表示进入后台上报。
         * ON_SCHEDULED_TIME_POLICY表示定时上报。
         */
        val backgroundPolicy = ReportPolicy.ON_MOVE_BACKGROUND_POLICY;

        /** 表示定时上报 ，单位是秒 */
        val scheduledPolicy = ReportPolicy.ON_SCHEDULED_TIME_POLICY;
        // 600 seconds gives a timed upload every ten minutes.
        scheduledPolicy.threshold = 600;
        val policyList: MutableSet<ReportPolicy> = HashSet();
        policyList.add(scheduledPolicy);

        /** 表示进入后台上报 */
        policyList.add(backgroundPolicy);
        instance.setReportPolicies(policyList);

        /** 需要根据自己的需求来指定key和value */
        instance.setUserProfile("userKey", "value");
    }

}
