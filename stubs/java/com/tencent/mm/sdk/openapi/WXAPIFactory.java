// Stands in for the old WeChat SDK's WXAPIFactory (com.tencent.mm.sdk.openapi), not served:
// billing through WeChat. No WeChat app is here, so requests are not sent (sendReq is false).
package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class WXAPIFactory {
    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override public boolean registerApp(String id) { return true; }
            @Override public boolean sendReq(BaseReq req) { return false; }
            @Override public boolean isWXAppInstalled() { return false; }
        };
    }
}
