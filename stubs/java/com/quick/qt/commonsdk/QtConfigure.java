// Stand-in for the QT analytics SDK's QtConfigure (an analytics service, not rebuilt here): it
// records that the SDK was set up, and with which app key.
package com.quick.qt.commonsdk;

import android.content.Context;

public final class QtConfigure {

    private static String appKey;

    private QtConfigure() {
    }

    public static synchronized void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        QtConfigure.appKey = appKey;
    }

    public static synchronized String getAppKey() {
        return appKey;
    }
}
