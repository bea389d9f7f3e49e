// Stands in for NewbieGuide (com.app.hubert.guide), which no registry serves: shows guide pages
// over an activity, one after another on tap, at most setShowCounts times per label.
package com.app.hubert.guide;

import android.app.Activity;

import com.app.hubert.guide.core.Builder;

public class NewbieGuide {
    public static Builder with(Activity activity) {
        return new Builder(activity);
    }
}
