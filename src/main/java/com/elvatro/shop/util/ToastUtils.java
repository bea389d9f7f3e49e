package com.elvatro.shop.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Shown on the context given to init, else on the program's Application (the shop's own isn't started). */
    public static void showToast(String message) {
        Context context = appContext != null ? appContext : com.elvatro.core.base.BaseApp.getAppContext();
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
