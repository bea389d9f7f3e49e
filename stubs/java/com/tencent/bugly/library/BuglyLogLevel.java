// Stands in for Bugly's BuglyLogLevel (com.tencent.bugly.library): the SDK's log levels.
package com.tencent.bugly.library;

public final class BuglyLogLevel {
    private BuglyLogLevel() {}

    public static final int LEVEL_DEBUG = 3;
}
