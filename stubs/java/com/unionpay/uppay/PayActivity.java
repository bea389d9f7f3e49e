// Stands in for UnionPay's payment screen (com.unionpay.uppay.PayActivity), which no registry
// serves: billing. Nothing is paid: it finishes at once with "pay_result" = result ("cancel"
// unless a test sets another answer).
package com.unionpay.uppay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PayActivity extends Activity {
    /** The answer the next payment gets: "success", "fail" or "cancel". */
    public static volatile String result = "cancel";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra("pay_result", result));
        finish();
    }
}
