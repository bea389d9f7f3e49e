// Stands in for Alipay's PayTask (com.alipay.sdk.app), which no registry serves: billing. Nothing
// is paid here; every payment comes back as cancelled by the user (status 6001).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    public PayTask(Activity activity) { }

    public String pay(String orderInfo, boolean showLoading) {
        return pay(orderInfo);
    }

    public String pay(String orderInfo) {
        return "resultStatus={6001};memo={};result={}";
    }
}
