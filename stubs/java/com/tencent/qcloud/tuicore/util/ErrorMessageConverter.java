// Stand-in for TUICore's ErrorMessageConverter (part of the Tencent IM UI kit, not served): the
// text shown for an IM error.
package com.tencent.qcloud.tuicore.util;

public final class ErrorMessageConverter {
    private ErrorMessageConverter() {
    }

    public static String convertIMError(int code, String msg) {
        return msg == null || msg.isEmpty() ? "error " + code : msg;
    }
}
