// Stands in for OkGo (com.lzy.okgo), which no registry serves: the request builders do the HTTP
// through OkHttp and hand the results to the callbacks on the main thread.
package com.lzy.okgo;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public class OkGo {
    private static OkHttpClient client;

    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS);
            // the app's setting elvatro.server points every host it calls at that server, as its own network layer does
            String server = System.getProperty("elvatro.server", "").trim();
            if (!server.isEmpty()) {
                HttpUrl target = HttpUrl.get(server);
                builder.addInterceptor(chain -> chain.proceed(chain.request().newBuilder().url(chain.request().url().newBuilder()
                        .scheme(target.scheme()).host(target.host()).port(target.port()).build()).build()));
            }
            client = builder.build();
        }
        return client;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    /** Cancels every queued or running call made with this tag. */
    public static void cancelTag(Object tag) {
        if (tag == null) return;
        for (Call call : getClient().dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : getClient().dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }
}
