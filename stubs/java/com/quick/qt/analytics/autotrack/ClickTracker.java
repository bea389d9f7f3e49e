// Stand-in for QuickTracking's click auto-tracker (com.quick.qt.analytics.autotrack.ClickTracker):
// a remote analytics service, so a tracked click is only counted.
package com.quick.qt.analytics.autotrack;

import android.view.View;
import java.util.concurrent.atomic.AtomicInteger;

public class ClickTracker {

    public static final AtomicInteger clicks = new AtomicInteger();

    public static void trackViewOnClick(View view) {
        clicks.incrementAndGet();
    }
}
