/*
 * Empties the app's internal cache folder, walking it depth first and deleting each file and
 * subfolder while keeping the cache folder itself.
 */
package com.elvatro.shop.util;

import android.content.Context;

import java.io.File;

public class DataCleanManager {
    /** Deletes everything in the app's internal cache folder. */
    public static void cleanInternalCache(Context context) {
        deleteChildren(context.getCacheDir());
    }

    private static void deleteChildren(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            // Contents go first because File.delete can't remove a folder that still holds
            // entries.
            if (f.isDirectory()) deleteChildren(f);
            f.delete();
        }
    }
}
