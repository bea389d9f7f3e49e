/*
 * Downloads a file from a URL into app-specific external storage while driving a ProgressDialog,
 * and returns the saved File, or null when external storage is not mounted. The caller supplies
 * the dialog and handles any network or I/O exception, which propagates out.
 */
package com.elvatro.common.apkupdate;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownLoadManager {

    public static File getFileFromServer(Activity mContext, String path, ProgressDialog pd) throws Exception {
        //如果相等的话表示当前的sdcard挂载在手机上并且是可用的
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            URL url = new URL(path);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                // Five-second limit on establishing the connection; it is set before
                // getContentLength, which opens the connection. getContentLength gives -1 when the
                // server sends no length.
                conn.setConnectTimeout(5000);
                //获取到文件的大小
                pd.setMax(conn.getContentLength());
                is = conn.getInputStream();
                // The name is fixed, so each download overwrites the file left by the previous
                // one.
                File file = new File(mContext.getExternalFilesDir("ErrorLog").toString() + File.separator, "/updata.apk");
                fos = new FileOutputStream(file);
                BufferedInputStream bis = new BufferedInputStream(is);
                byte[] buffer = new byte[1024];
                int len;
                int total = 0;
                while ((len = bis.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                    // Running byte count: after three full 1024-byte reads and one of 200 bytes,
                    // progress is 3272.
                    total += len;
                    //获取当前下载量
                    pd.setProgress(total);
                }
                fos.close();
                bis.close();
                return file;
            } finally {
                // Nested finally blocks make each cleanup step run even if the one before it
                // throws, ending with disconnect.
                try {
                    if (fos != null) {
                        fos.close();
                    }
                } finally {
                    try {
                        if (is != null) {
                            is.close();
                        }
                    } finally {
                        conn.disconnect();
                    }
                }
            }

        } else {
            return null;
        }

    }

}
