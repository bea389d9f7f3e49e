/*
 * Base for countdown timers that adds a HH:mm:ss formatter for remaining milliseconds. Subclasses
 * supply onTick, and onFinish does nothing unless overridden.
 */
package com.elvatro.shop.util.view;

import android.os.CountDownTimer;

import java.util.Locale;

/** A countdown that shows what is left as HH:mm:ss. */
public abstract class Couterdown extends CountDownTimer {
    public Couterdown(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public String toClock(long mss) {
        // 3725000 ms gives 01:02:05; hours are not wrapped at 24.
        long s = mss / 1000;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    @Override
    public void onFinish() {
    }
}
