// Stands in for Umeng share's WBShareCallBackActivity (com.umeng.socialize.media), not served:
// the screen the Weibo share answers to; here it just closes.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class WBShareCallBackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
