package com.elvatro.shop.util.view.DropDownMenuUtil;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

/** The screen's size for the drop-down menus. */
public class DeviceUtils {
    /** Width (x) and height (y) of the screen in pixels. */
    public static Point getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new Point(dm.widthPixels, dm.heightPixels);
    }
}
