// Stands in for Umeng share's UMShareAPI (com.umeng.socialize), not served.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) instance = new UMShareAPI();
        return instance;
    }

    /**
     * Does nothing here; Umeng's passes share results back to the share listener.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) { }
    public void release() { }
}
