// Stand-in for the support library's ActivityCompat, which arouter-api 1.5.2 (built for
// support-library apps) calls to start the activity a route names; the app is an androidx one, so
// the start is handed to the platform directly.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ActivityCompat {
    public static void startActivity(Context context, Intent intent, Bundle options) {
        context.startActivity(intent, options);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
        activity.startActivityForResult(intent, requestCode, options);
    }
}
