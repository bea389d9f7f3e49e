// Stands in for the Tencent IM chat UI kit's TUIChatService (tuichat): the kit's service, of which
// the app uses the application context it runs in.
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;

public final class TUIChatService {
    private TUIChatService() {}

    /** The running application (the kit starts itself with the app; here the framework is asked). */
    public static Context getAppContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application is running", e);
        }
    }
}
