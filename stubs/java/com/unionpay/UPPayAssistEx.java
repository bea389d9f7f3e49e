// Stands in for UnionPay's payment SDK entry point (com.unionpay.UPPayAssistEx), which no registry
// serves: billing. It reaches no bank; it opens the stand-in PayActivity, which answers at once.
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.unionpay.uppay.PayActivity;

public class UPPayAssistEx {
    /** The request code the payment comes back under in onActivityResult. */
    public static final int REQUEST_CODE = 10;

    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        return startPayByJAR(context, PayActivity.class, spId, sysProvider, orderInfo, mode);
    }

    public static int startPayByJAR(Context context, Class<?> payActivity, String spId, String sysProvider,
                                    String orderInfo, String mode) {
        Intent intent = new Intent(context, payActivity).putExtra("tn", orderInfo).putExtra("mode", mode);
        if (context instanceof Activity) ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
        else context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return 0;
    }
}
