// Stands in for Bugly's crash-reporting SDK (com.tencent.bugly.library.Bugly): it reports crashes to
// a remote service; here it only keeps the set-up and the user id, and sends nothing.
package com.tencent.bugly.library;

import android.content.Context;

public final class Bugly {
    private static BuglyBuilder builder;

    private Bugly() {}

    public static synchronized void init(Context context, BuglyBuilder builder) {
        Bugly.builder = builder;
    }

    public static synchronized void updateUserId(Context context, String userId) {
        if (builder != null) builder.userId = userId;
    }

    /** The set-up passed to init, or null before it. */
    public static synchronized BuglyBuilder getBuilder() { return builder; }
}
