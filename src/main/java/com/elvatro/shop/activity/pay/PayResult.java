package com.elvatro.shop.activity.pay;

import android.text.TextUtils;

/**
 * Alipay's answer to PayTask.pay, a string of the form
 * "resultStatus={9000};memo={…};result={…}": its status and result.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) return;
        for (String part : rawResult.split(";")) {
            if (part.startsWith("resultStatus")) resultStatus = valueOf(part, "resultStatus");
            else if (part.startsWith("result")) result = valueOf(part, "result");
        }
    }

    private static String valueOf(String part, String key) {
        String prefix = key + "={";
        return part.substring(part.indexOf(prefix) + prefix.length(), part.lastIndexOf("}"));
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
