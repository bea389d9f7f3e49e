// Stand-in for QuickTracking's analytics agent (com.quick.qt.analytics.QtTrackAgent): a remote
// analytics service, so it only keeps the events and pages it is given, in memory, for the process.
package com.quick.qt.analytics;

import android.content.Context;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QtTrackAgent {

    /** Event names and page codes recorded so far, oldest first. */
    public static final List<String> recorded = Collections.synchronizedList(new ArrayList<>());
    private static String profileId;

    public static void onEventObject(Context context, String eventId, Map<String, ?> params) {
        recorded.add("event:" + eventId + (params == null ? "" : new HashMap<>(params).toString()));
    }

    public static void onEventObject(Context context, String eventId, Map<String, ?> params, String pageCode) {
        recorded.add("event:" + eventId + "@" + pageCode + (params == null ? "" : new HashMap<>(params).toString()));
    }

    public static void onPageStart(String pageCode) {
        recorded.add("pageStart:" + pageCode);
    }

    public static void onPageEnd(String pageCode) {
        recorded.add("pageEnd:" + pageCode);
    }

    public static void setPageProperty(Context context, String pageCode, Map<String, ?> params) {
        recorded.add("pageProperty:" + pageCode);
    }

    public static void onProfileSignIn(String userId) {
        profileId = userId;
    }

    public static void onProfileSignOff() {
        profileId = null;
    }

    public static String getProfileId() {
        return profileId;
    }
}
