// Stands in for OkGo's Request (com.lzy.okgo.request): url, headers, params and tag of a call;
// execute sends it through OkHttp and reports to the callback on the main thread.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Headers;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    protected final String url;
    protected final HttpParams params = new HttpParams();
    protected final HttpHeaders headers = new HttpHeaders();
    protected Object tag;

    protected Request(String url) {
        // The request starts with no headers or params here, while OkGo's constructor adds
        // Accept-Language and User-Agent headers and copies the common params and headers set on
        // OkGo.
        this.url = url == null ? "" : url.trim();
    }

    public R tag(Object tag) { this.tag = tag; return (R) this; }
    public R headers(HttpHeaders headers) { this.headers.put(headers); return (R) this; }
    public R headers(String key, String value) { headers.put(key, value); return (R) this; }
    public R params(HttpParams params) { this.params.put(params); return (R) this; }
    public R params(Map<String, String> params, boolean... isReplace) { this.params.put(params, isReplace); return (R) this; }
    public R params(String key, String value, boolean... isReplace) { params.put(key, value, isReplace); return (R) this; }
    public R params(String key, int value, boolean... isReplace) { params.put(key, value, isReplace); return (R) this; }
    public R params(String key, long value, boolean... isReplace) { params.put(key, value, isReplace); return (R) this; }
    public R params(String key, float value, boolean... isReplace) { params.put(key, value, isReplace); return (R) this; }
    public R params(String key, double value, boolean... isReplace) { params.put(key, value, isReplace); return (R) this; }
    public R params(String key, boolean value, boolean... isReplace) { params.put(key, value, isReplace); return (R) this; }
    public R params(String key, File file) { params.put(key, file); return (R) this; }

    public String getUrl() { return url; }
    public HttpParams getParams() { return params; }
    public HttpHeaders getHeaders() { return headers; }
    public Object getTag() { return tag; }

    protected abstract okhttp3.Request buildRequest(okhttp3.Request.Builder builder);

    public void execute(final Callback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().headers(Headers.of(headers.headersMap));
        if (tag != null) builder.tag(Object.class, tag);
        final okhttp3.Request request;
        try {
            request = buildRequest(builder);
        } catch (final RuntimeException e) {
            main.post(() -> { callback.onError(Response.<T>error(e, null)); callback.onFinish(); });
            return;
        }
        callback.onStart(this);
        OkGo.getClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> { callback.onError(Response.<T>error(e, null)); callback.onFinish(); });
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                Response<T> result;
                try {
                    // Every status code, 404 and 5xx included, goes to convertResponse and then
                    // onSuccess here, while OkGo reports a 404 or any 5xx as an error without
                    // converting the body.
                    result = Response.success(callback.convertResponse(raw), raw);
                } catch (Throwable t) {
                    result = Response.error(t, raw);
                } finally {
                    raw.close();
                }
                final Response<T> done = result;
                main.post(() -> {
                    if (done.isSuccessful()) callback.onSuccess(done); else callback.onError(done);
                    callback.onFinish();
                });
            }
        });
    }
}
