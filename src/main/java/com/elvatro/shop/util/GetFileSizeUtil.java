/*
 * Measures bytes in a file or a whole folder tree by summing file lengths recursively, and formats
 * a byte count in binary steps of 1024 as B, K, M or G with two decimals.
 */
package com.elvatro.shop.util;

import java.io.File;
import java.text.DecimalFormat;

public class GetFileSizeUtil {
    private static final GetFileSizeUtil INSTANCE = new GetFileSizeUtil();

    public static GetFileSizeUtil getInstance() {
        return INSTANCE;
    }

    /** Bytes in a file, or in everything under a folder. */
    public long getFileSize(File f) {
        if (f == null || !f.exists()) return 0;
        if (f.isFile()) return f.length();
        long size = 0;
        File[] files = f.listFiles();
        if (files != null) for (File c : files) size += getFileSize(c);
        return size;
    }

    public String FormetFileSize(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        // 1536 bytes gives 1536 / 1024 = 1.5, printed as 1.50K; below 1024 bytes no decimals are
        // shown.
        if (size < 1024) return size + "B";
        if (size < 1048576) return df.format(size / 1024.0) + "K";
        if (size < 1073741824) return df.format(size / 1048576.0) + "M";
        return df.format(size / 1073741824.0) + "G";
    }
}
