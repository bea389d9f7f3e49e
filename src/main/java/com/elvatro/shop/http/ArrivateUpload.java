/*
 * Builds one multipart form from the field and file maps and posts it synchronously through OkGo's
 * shared OkHttp client on this thread. It parses the body with Gson as an LzyResponse<DBUpPicUrl>
 * and reports through a single Message from the handler. The caller constructs it and calls
 * start(), so the blocking call stays off the handler's thread and the result reaches the handler
 * on its own looper. Every path, success or exception, ends in exactly one sendToTarget.
 */
package com.elvatro.shop.http;

import android.os.Handler;
import android.os.Message;

import com.elvatro.shop.model.DBUpPicUrl;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts form fields and files as one multipart request on its own thread. An answer with code
 * 200 goes to the handler as what 18 with the DBUpPicUrl; anything else as what -1 with the
 * server's text (or the failure's message).
 */
public class ArrivateUpload extends Thread {
    private final String url;
    private final Map<String, String> fields;
    private final Map<String, File> files;
    private final Handler handler;

    public ArrivateUpload(String url, Map<String, String> fields, Map<String, File> files, Handler handler) {
        this.url = url;
        this.fields = fields;
        this.files = files;
        this.handler = handler;
    }

    @Override
    public void run() {
        // The message is obtained before the try so both the answer path and the catch fill and
        // send the same one.
        Message message = handler.obtainMessage();
        try {
            MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : fields.entrySet()) {
                // Null values are skipped, so such a key is not sent at all.
                if (e.getValue() != null) body.addFormDataPart(e.getKey(), e.getValue());
            }
            for (Map.Entry<String, File> e : files.entrySet()) {
                // Each part is named by the map key and carries the file's own name as its
                // filename; a null File throws here and ends in the catch as what -1.
                body.addFormDataPart(e.getKey(), e.getValue().getName(),
                        RequestBody.create(e.getValue(), MediaType.get("image/*")));
            }
            Request request = new Request.Builder().url(url).post(body.build()).build();
            // execute() blocks until the server answers, and try-with-resources closes the
            // response once it is read.
            try (Response response = OkGo.getClient().newCall(request).execute()) {
                // A missing body becomes "", which Gson turns into null, so it ends as what -1
                // with a null obj.
                String json = response.body() == null ? "" : response.body().string();
                LzyResponse<DBUpPicUrl> result = new Gson().fromJson(json,
                        new TypeToken<LzyResponse<DBUpPicUrl>>() { }.getType());
                if (result != null && result.code == 200) {
                    message.what = 18;
                    message.obj = result.data;
                } else {
                    message.what = -1;
                    message.obj = result == null ? null : result.msg;
                }
            }
        } catch (Exception e) {
            message.what = -1;
            // Network and JSON failures land here, and the message text may itself be null.
            message.obj = e.getMessage();
        }
        message.sendToTarget();
    }
}
