// Stand-in for Huawei HMS Analytics' ReportPolicy (a remote analytics service, not rebuilt here):
// when events would be reported; a scheduled policy carries its period in seconds.
package com.huawei.hms.analytics.type;

public enum ReportPolicy {
    ON_APP_LAUNCH_POLICY,
    ON_MOVE_BACKGROUND_POLICY,
    ON_SCHEDULED_TIME_POLICY,
    ON_CACHE_THRESHOLD_POLICY;

    private long threshold;

    public long getThreshold() {
        return threshold;
    }

    public void setThreshold(long threshold) {
        this.threshold = threshold;
    }
}
