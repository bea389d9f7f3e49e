package com.elvatro.shop.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void showToast(String message) {
        if (appContext != null) Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show();
    }
}
