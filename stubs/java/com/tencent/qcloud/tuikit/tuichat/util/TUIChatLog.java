// Stands in for the Tencent IM chat UI kit's TUIChatLog (tuichat): the kit's log, here Android's.
package com.tencent.qcloud.tuikit.tuichat.util;

import android.util.Log;

public final class TUIChatLog {
    private TUIChatLog() {}

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
