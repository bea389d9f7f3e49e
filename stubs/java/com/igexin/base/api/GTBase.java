// Stands in for the Getui push SDK's GTBase (the SDK is not served): its static context is the
// running application, as the SDK keeps it once set up.
package com.igexin.base.api;

import android.app.Application;
import android.content.Context;

public class GTBase {
    public static Context context = currentApplication();

    private static Context currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
