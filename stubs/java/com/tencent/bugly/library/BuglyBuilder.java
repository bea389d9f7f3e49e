// Stands in for Bugly's BuglyBuilder (com.tencent.bugly.library): the crash-reporting set-up
// handed to Bugly.init; plain fields, nothing is sent anywhere.
package com.tencent.bugly.library;

import java.util.ArrayList;
import java.util.List;

public class BuglyBuilder {
    public final String appId, appKey;
    public String serverHostType, uniqueId, userId, deviceModel, appVersion, buildNumber, appChannel;
    public int logLevel;
    public boolean enableAllThreadStackCrash, enableAllThreadStackAnr, enableCrashProtect, debugMode;
    public final List<String> monitors = new ArrayList<>();

    public BuglyBuilder(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public void setServerHostType(String host) { serverHostType = host; }

    public void addMonitor(String name) { monitors.add(name); }
}
