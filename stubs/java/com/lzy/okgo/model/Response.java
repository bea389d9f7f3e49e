// Stands in for OkGo's Response (com.lzy.okgo.model): the converted body or the failure of a call.
package com.lzy.okgo.model;

public class Response<T> {
    private T body;
    private Throwable throwable;
    private okhttp3.Response rawResponse;

    public static <T> Response<T> success(T body, okhttp3.Response rawResponse) {
        Response<T> response = new Response<>();
        response.body = body;
        response.rawResponse = rawResponse;
        return response;
    }

    public static <T> Response<T> error(Throwable throwable, okhttp3.Response rawResponse) {
        Response<T> response = new Response<>();
        response.throwable = throwable;
        response.rawResponse = rawResponse;
        return response;
    }

    public T body() { return body; }
    public Throwable getException() { return throwable; }
    public okhttp3.Response getRawResponse() { return rawResponse; }
    public void setBody(T body) { this.body = body; }
    public void setException(Throwable throwable) { this.throwable = throwable; }
    public boolean isSuccessful() { return throwable == null; }
    public int code() { return rawResponse == null ? -1 : rawResponse.code(); }
    public String message() { return rawResponse == null ? null : rawResponse.message(); }
}
