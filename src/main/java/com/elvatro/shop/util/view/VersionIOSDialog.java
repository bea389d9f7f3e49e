package com.elvatro.shop.util.view;

import android.app.Dialog;
import android.content.Context;

/** The new-version prompt: a dialog showing the given layout. */
public class VersionIOSDialog extends Dialog {
    public VersionIOSDialog(Context context, int theme, int layout) {
        super(context, theme);
        setContentView(layout);
        setCancelable(false);
    }
}
