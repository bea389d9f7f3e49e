/*
 * Shows a progress dialog, which outside touches don't cancel, on the given Activity from request
 * start until finish. A null Activity leaves the dialog null, so both hooks do nothing.
 */
package com.elvatro.shop.http;

import android.app.Activity;
import android.app.ProgressDialog;

import com.lzy.okgo.request.Request;

/**
 * A JsonCallback that shows a progress dialog on its screen while the request runs.
 */
public abstract class DialogCallback<T> extends JsonCallback<T> {
    private final Activity activity;
    private ProgressDialog dialog;

    public DialogCallback(Activity activity) {
        this.activity = activity;
        if (activity != null) {
            dialog = new ProgressDialog(activity);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setMessage("请求网络中...");
        }
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        // The isShowing check avoids a second show, and isFinishing keeps the dialog off a screen
        // that is closing.
        if (dialog != null && !dialog.isShowing() && !activity.isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public void onFinish() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
