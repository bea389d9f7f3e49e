package com.elvatro.shop.http;

import android.app.Activity;

/**
 * A JsonCallback that keeps the screen it serves; the request runs without a progress dialog.
 */
public abstract class Callback<T> extends JsonCallback<T> {
    protected final Activity activity;

    public Callback(Activity activity) {
        this.activity = activity;
    }
}
