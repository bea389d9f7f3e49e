// Stands in for Baidu map's SDKInitializer (com.baidu.mapapi), not served: records the privacy
// consent and the start-up; there is no engine to start.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static boolean agreed, initialized;

    public static void setAgreePrivacy(Context context, boolean agree) { agreed = agree; }

    /** Like the SDK, refuses to start before the privacy consent. */
    public static void initialize(Context context) {
        if (!agreed) throw new IllegalStateException("privacy consent not given");
        initialized = true;
    }
}
