// Stands in for Qiyu's Unicorn (com.qiyukf.unicorn.api), which no registry serves: an IM SDK
// for customer service. No chat is opened and no network is reached; the calls are recorded.
package com.qiyukf.unicorn.api;

import android.content.Context;

public class Unicorn {
    private static YSFOptions options;
    private static boolean initialized;
    private static ConsultSource lastSource;

    public static boolean init(Context context, String appKey, YSFOptions options, UnicornImageLoader loader) {
        Unicorn.options = options;
        initialized = true;
        return true;
    }

    public static void updateOptions(YSFOptions options) { Unicorn.options = options; }
    public static YSFOptions getOptions() { return options; }
    public static boolean isInit() { return initialized; }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        lastSource = source;
    }

    public static ConsultSource lastOpenedSource() { return lastSource; }
    public static void clearCache() { }
}
