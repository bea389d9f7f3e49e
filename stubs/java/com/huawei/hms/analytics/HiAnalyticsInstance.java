// Stand-in for Huawei HMS Analytics' HiAnalyticsInstance (a remote analytics service, not rebuilt
// here): keeps the report policies and user profile it is given, and sends nothing.
package com.huawei.hms.analytics;

import com.huawei.hms.analytics.type.ReportPolicy;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class HiAnalyticsInstance {

    private final Set<ReportPolicy> policies = new HashSet<>();
    private final Map<String, String> userProfile = new HashMap<>();

    HiAnalyticsInstance() {
    }

    public synchronized void setReportPolicies(Set<ReportPolicy> policies) {
        this.policies.clear();
        this.policies.addAll(policies);
    }

    public synchronized void setUserProfile(String name, String value) {
        userProfile.put(name, value);
    }

    public synchronized Set<ReportPolicy> getReportPolicies() {
        return new HashSet<>(policies);
    }

    public synchronized Map<String, String> getUserProfile() {
        return new HashMap<>(userProfile);
    }
}
