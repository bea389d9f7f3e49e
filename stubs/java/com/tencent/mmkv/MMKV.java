// Stand-in for Tencent's MMKV (its native library can't load on the JVM): a key-value store kept
// in the app's SharedPreferences, one file per MMKV id.
package com.tencent.mmkv;

import android.content.Context;

public class MMKV {

    private static String rootDir;

    public static String initialize(Context context) {
        rootDir = context.getFilesDir().getAbsolutePath() + "/mmkv";
        return rootDir;
    }
}
