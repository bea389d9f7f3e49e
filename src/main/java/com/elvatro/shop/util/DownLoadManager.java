/*
 * Downloads a file over HTTP into the public downloads folder as update.apk, streaming it in 8 KB
 * chunks and reporting bytes written to an optional progress dialog.
 */
package com.elvatro.shop.util;

import android.app.ProgressDialog;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownLoadManager {
    /** Downloads path into the downloads folder, moving the dialog's progress; null when the server refuses. */
    public static File getFileFromServer(String path, ProgressDialog pd) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(path).openConnection();
        conn.setConnectTimeout(5000);
        // Non-200 answers return null before any file is touched.
        if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) return null;
        if (pd != null) pd.setMax(conn.getContentLength());
        // The name is fixed, so each download replaces the last one.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "update.apk");
        file.getParentFile().mkdirs();
        try (InputStream is = conn.getInputStream(); FileOutputStream fos = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len, total = 0;
            while ((len = is.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
                // Running total: reads of 8192, 8192 and 100 bytes set progress to 8192, 16384,
                // then 16484.
                total += len;
                if (pd != null) pd.setProgress(total);
            }
        }
        return file;
    }
}
