/*
 * Stores and reads string values by key in a single private preferences file named COMPLAINT_FILE.
 * A value saved under a key is returned by a later get with the same key.
 */
package com.elvatro.shop.util;

import android.content.Context;
import android.content.SharedPreferences;

public class MySharedPreferencesUtil {

    public static final String COMPLAINT_FILE="elvatro_file";
    public static final String APPCONFIG="APPCONFIG";
    /**
     * Writes to the private "elvatro_file" store with commit, which blocks until the value is on
     * disk.
     */
    public static void saveSharedPrefrences(Context context, String key,String vale){
        String TAG_SETTING=COMPLAINT_FILE;
        SharedPreferences preferences=context.getSharedPreferences(TAG_SETTING,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=preferences.edit();
        editor.putString(key,vale);
        editor.commit();
    }
    /**
     * Returns null when the key has never been saved.
     */
    public static String getSharedPrefrences(Context context,String name){
        String TAG_SETTING=COMPLAINT_FILE;
        SharedPreferences preferences=context.getSharedPreferences(TAG_SETTING,Context.MODE_PRIVATE);
        return preferences.getString(name,null);
    }
}
