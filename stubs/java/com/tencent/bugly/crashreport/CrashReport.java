// Stands in for Bugly's CrashReport (com.tencent.bugly.crashreport): crash reporting to a remote
// service; here it only remembers that it was set up.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    private static String appId;

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        CrashReport.appId = appId;
    }

    public static String getAppId() { return appId; }
}
