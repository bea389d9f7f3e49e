// Stands in for OkGo's GetRequest (com.lzy.okgo.request): the params go in the query.
package com.lzy.okgo.request;

import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;

public class GetRequest<T> extends Request<T, GetRequest<T>> {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request buildRequest(okhttp3.Request.Builder builder) {
        HttpUrl.Builder httpUrl = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
            for (String value : e.getValue()) httpUrl.addQueryParameter(e.getKey(), value);
        }
        return builder.url(httpUrl.build()).get().build();
    }
}
