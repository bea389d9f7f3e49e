package com.elvatro.shop.util;

import android.view.View;

/** A click listener that drops a tap coming less than 500 ms after the last one it passed on. */
public abstract class CustomClickListener implements View.OnClickListener {
    private long lastClickTime;

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= 500) {
            lastClickTime = now;
            onSingleClick();
        }
    }

    protected abstract void onSingleClick();
}
