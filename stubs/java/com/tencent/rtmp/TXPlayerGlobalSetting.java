// Stand-in for Tencent LiteAV's TXPlayerGlobalSetting (the video SDK is not served): the cache
// settings shared by all players, kept here since the stand-in player caches nothing.
package com.tencent.rtmp;

public class TXPlayerGlobalSetting {
    private static String cacheFolderPath;
    private static int maxCacheSizeMb;

    public static void setCacheFolderPath(String path) {
        cacheFolderPath = path;
    }

    public static String getCacheFolderPath() {
        return cacheFolderPath;
    }

    public static void setMaxCacheSize(int sizeMb) {
        maxCacheSizeMb = sizeMb;
    }

    public static int getMaxCacheSize() {
        return maxCacheSizeMb;
    }
}
