package com.elvatro.shop.http;

import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/**
 * Turns a JSON answer into the type named by the subclass (new JsonCallback<LzyResponse<X>>(){}); a String
 * callback gets the text as it came.
 * An LzyResponse whose code is neither 200 nor 401 becomes an error carrying the server's msg, so
 * onError sees that text as the exception message.
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {
    private static final Gson GSON = new Gson();

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        if (!response.isSuccessful()) {
            throw new IllegalStateException("HTTP " + response.code());
        }
        if (body == null) return null;
        String json = body.string();
        Type type = bodyType();
        if (type == String.class) return (T) json;
        T result = GSON.fromJson(json, type);
        if (result instanceof LzyResponse) {
            LzyResponse<?> lzy = (LzyResponse<?>) result;
            if (lzy.code != 200 && lzy.code != 401) {
                throw new IllegalStateException(lzy.msg);
            }
        }
        return result;
    }

    private Type bodyType() {
        Class<?> c = getClass();
        while (c != null && c != JsonCallback.class) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) superType).getActualTypeArguments()[0];
                if (!(arg instanceof java.lang.reflect.TypeVariable)) return arg;
            }
            c = c.getSuperclass();
        }
        return Object.class;
    }
}
