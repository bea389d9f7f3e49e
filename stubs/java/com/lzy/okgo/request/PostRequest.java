// Stands in for OkGo's PostRequest (com.lzy.okgo.request): the params go as a form, or as a
// multipart body when there are files or isMultipart(true) was asked for.
package com.lzy.okgo.request;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PostRequest<T> extends Request<T, PostRequest<T>> {
    private boolean multipart;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> isMultipart(boolean multipart) {
        this.multipart = multipart;
        return this;
    }

    @Override
    protected okhttp3.Request buildRequest(okhttp3.Request.Builder builder) {
        RequestBody body;
        if (multipart || !params.fileParamsMap.isEmpty()) {
            MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
                for (String value : e.getValue()) form.addFormDataPart(e.getKey(), value);
            }
            for (Map.Entry<String, List<File>> e : params.fileParamsMap.entrySet()) {
                for (File file : e.getValue()) {
                    // Each file part is sent as application/octet-stream here, while OkGo gives it
                    // the type it guesses from the file name.
                    form.addFormDataPart(e.getKey(), file.getName(),
                            RequestBody.create(file, MediaType.get("application/octet-stream")));
                }
            }
            body = form.build();
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
                for (String value : e.getValue()) form.add(e.getKey(), value);
            }
            body = form.build();
        }
        return builder.url(url).post(body).build();
    }
}
