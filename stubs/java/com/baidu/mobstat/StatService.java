// Stands in for Baidu Mobile Statistics' StatService (com.baidu.mobstat), which no registry
// serves: an analytics SDK; events are kept in memory here and reach no network.
package com.baidu.mobstat;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class StatService {
    private static final List<String> EVENTS = Collections.synchronizedList(new ArrayList<String>());

    public static void autoTrace(Context context, boolean autoTrace, boolean autoTraceWebview) { }

    public static void onEvent(Context context, String eventId, String label, int acc) {
        EVENTS.add(eventId + ":" + label + ":" + acc);
    }

    public static void onEvent(Context context, String eventId, String label, int acc, Map<String, String> attributes) {
        EVENTS.add(eventId + ":" + label + ":" + acc + ":" + attributes);
    }

    public static void setSessionTimeOut(int seconds) { }

    public static void onResume(Context context) {
        EVENTS.add("resume:" + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        EVENTS.add("pause:" + context.getClass().getSimpleName());
    }

    public static List<String> recordedEvents() {
        return new ArrayList<>(EVENTS);
    }
}
