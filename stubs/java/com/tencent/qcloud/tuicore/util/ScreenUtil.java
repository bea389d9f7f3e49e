// Stand-in for TUICore's ScreenUtil (part of the Tencent IM UI kit, not served): dp to pixels.
package com.tencent.qcloud.tuicore.util;

import android.content.res.Resources;

public final class ScreenUtil {
    private ScreenUtil() {}

    public static int dip2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
