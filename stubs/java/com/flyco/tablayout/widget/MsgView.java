// Stands in for FlycoTabLayout's MsgView (com.flyco.tablayout.widget), not served: the small
// round badge with a count.
package com.flyco.tablayout.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class MsgView extends TextView {
    private final GradientDrawable background = new GradientDrawable();

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(0xFFFFFFFF);
        setTextSize(10);
        background.setColor(0xFFF43530);
        background.setCornerRadius(1000);
        setBackground(background);
    }

    public void setBackgroundColor(int color) {
        background.setColor(color);
        setBackground(background);
    }

    public void setStrokeWidth(int width) {
        background.setStroke(width, 0xFFFFFFFF);
    }
}
