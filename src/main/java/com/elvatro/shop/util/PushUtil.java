package com.elvatro.shop.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class PushUtil {
    /** Opens a pushed link: a view intent in a new task. */
    public static void openPush(Context context, String url) {
        if (context == null || url == null || url.isEmpty()) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException ignored) {
        }
    }
}
