// Stands in for Umeng's UMConfigure (com.umeng.commonsdk), not served: analytics set-up, kept
// in memory, reaching no network.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;
    private static String appKey;
    private static boolean debugLog;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appKey;
    }

    public static void setLogEnabled(boolean enabled) { debugLog = enabled; }
    public static boolean isDebugLog() { return debugLog; }
    public static String getAppKey() { return appKey; }
}
