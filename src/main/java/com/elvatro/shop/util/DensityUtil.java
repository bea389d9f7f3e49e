package com.elvatro.shop.util;

import android.content.Context;

public class DensityUtil {
    /** dp to px. */
    public static int dip2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** A text size in sp for dp-sized text: dp scaled by density over the font scale. */
    public static int dip2px2(Context context, int dp) {
        android.util.DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return (int) (dp * dm.density / dm.scaledDensity + 0.5f);
    }
}
