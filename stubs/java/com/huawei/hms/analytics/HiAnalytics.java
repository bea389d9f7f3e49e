// Stand-in for Huawei HMS Analytics' HiAnalytics (a remote analytics service, not rebuilt here):
// hands out the one in-memory instance.
package com.huawei.hms.analytics;

import android.content.Context;

public final class HiAnalytics {

    private static final HiAnalyticsInstance INSTANCE = new HiAnalyticsInstance();

    private HiAnalytics() {
    }

    public static HiAnalyticsInstance getInstance(Context context) {
        return INSTANCE;
    }
}
