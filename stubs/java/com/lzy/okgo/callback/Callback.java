// Stands in for OkGo's Callback (com.lzy.okgo.callback): what a request reports to, on the main
// thread, after convertResponse turned the HTTP answer into the body type.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.Request;

public interface Callback<T> {
    void onStart(Request<T, ? extends Request> request);
    void onSuccess(Response<T> response);
    void onError(Response<T> response);
    void onFinish();
    /** Runs on the network thread; throwing makes the call an error. */
    T convertResponse(okhttp3.Response response) throws Throwable;
}
