// Stand-in for Huawei AppGallery Connect's AGConnectInstance (a remote service, not rebuilt here):
// the one instance, made by initialize.
package com.huawei.agconnect;

import android.content.Context;

public final class AGConnectInstance {

    private static AGConnectInstance instance;

    private final Context context;

    private AGConnectInstance(Context context) {
        this.context = context;
    }

    public static synchronized void initialize(Context context) {
        if (instance == null) {
            instance = new AGConnectInstance(context);
        }
    }

    /** Null until initialize has run. */
    public static synchronized AGConnectInstance getInstance() {
        return instance;
    }

    public Context getContext() {
        return context;
    }
}
