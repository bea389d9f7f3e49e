/*
 * Builds folder paths under an "MC_DGY" folder at the root of external storage, creating each
 * folder if it is absent. The root path is fixed once, when the class initializes. Each method
 * then creates one level with mkdir and returns the path string even if creation failed. Nested
 * folders therefore need their parent created first. externalPublicPictures only returns the
 * shared Pictures path and creates nothing.
 */
package com.elvatro.shop.util;

import android.os.Environment;

import java.io.File;

public class PathUtils {

    /**
     * This runs at class initialization, so the first use of PathUtils already tries to create the
     * root folder.
     */
    public static final String GLOBAL_EXTERNAL = globalExternal();

    public static String externalPublicPictures() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .getAbsolutePath();
    }

    private static String globalExternal(){
        File file = new File(Environment.getExternalStorageDirectory()
                .getAbsolutePath() + "/MC_DGY");
        // mkdir creates only the last path element, and its result is ignored.
        if (!file.exists() && !file.isDirectory()) {
            file.mkdir();
        }
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/MC_DGY";
    }

    public static String externalFCLog() {
        File file = new File(GLOBAL_EXTERNAL + "/FC");
        if (!file.exists() && !file.isDirectory()) {
            file.mkdir();
        }
        return GLOBAL_EXTERNAL + "/FC";
    }
    public static String externalPictures() {
        File file = new File(GLOBAL_EXTERNAL + "/Cache");
        if (!file.exists() && !file.isDirectory()) {
            file.mkdir();
        }
        // Cache is created first because mkdir will not create a missing parent.
        File filesec = new File(GLOBAL_EXTERNAL + "/Cache/Pictures");
        if (!filesec.exists() && !filesec.isDirectory()) {
            filesec.mkdir();
        }
        return GLOBAL_EXTERNAL + "/Cache/Pictures";
    }
    public static String externalCache() {
        File file = new File(GLOBAL_EXTERNAL + "/Cache");
        if (!file.exists() && !file.isDirectory()) {
            file.mkdir();
        }
        File filesec = new File(GLOBAL_EXTERNAL + "/Cache/disk_cache");
        if (!filesec.exists() && !filesec.isDirectory()) {
            filesec.mkdir();
        }
        return GLOBAL_EXTERNAL + "/Cache/disk_cache";
    }
    /**
     * Returns the same folder as externalUploadImage.
     */
    public static String savelPictures(){
        File file = new File(GLOBAL_EXTERNAL + "/Pictures");
        if (!file.exists() && !file.isDirectory()) {
            file.mkdir();
        }
        return GLOBAL_EXTERNAL + "/Pictures";
    }
    public static String saveVideo(){
        File file = new File(GLOBAL_EXTERNAL + "/Videos");
        if (!file.exists() && !file.isDirectory()) {
            file.mkdir();
        }
        return GLOBAL_EXTERNAL + "/Videos";
    }
    public static String externalEnteredLog() {
        File file = new File(GLOBAL_EXTERNAL + "/Entered");
        if (!file.exists() && !file.isDirectory()) {
            file.mkdir();
        }
        return GLOBAL_EXTERNAL + "/Entered";
    }
    public static String camera() {
        File file = new File(GLOBAL_EXTERNAL + "/Camera");
        if (!file.exists() && !file.isDirectory()) {
            file.mkdir();
        }
        return GLOBAL_EXTERNAL + "/Camera";
    }

    public static String externalUploadImage() {
        File file = new File(GLOBAL_EXTERNAL + "/Pictures");
        if (!file.exists() && !file.isDirectory()) {
            file.mkdir();
        }
        return GLOBAL_EXTERNAL + "/Pictures";
    }
}
