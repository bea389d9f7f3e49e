// Stand-in for the Tencent IM SDK's V2TIMValueCallback (its native library can't load on the JVM).
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
