// Stands in for Alipay's PayTask (com.alipay.sdk.app), which no registry serves: billing. Nothing
// is paid here; every payment comes back as cancelled by the user (status 6001), unless a test
// sets another status in {@link #resultStatus}.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** The status the next payment answers with: "6001" (cancelled) unless a test sets e.g. "9000". */
    public static volatile String resultStatus = "6001";

    public PayTask(Activity activity) { }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", resultStatus);
        answer.put("result", "");
        answer.put("memo", "9000".equals(resultStatus) ? "" : "用户取消");
        return answer;
    }

    public String pay(String orderInfo, boolean showLoading) {
        return pay(orderInfo);
    }

    public String pay(String orderInfo) {
        return "resultStatus={" + resultStatus + "};memo={};result={}";
    }
}
