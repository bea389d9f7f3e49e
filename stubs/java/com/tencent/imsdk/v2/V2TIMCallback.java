// Stand-in for the Tencent IM SDK's V2TIMCallback (its native library can't load on the JVM): the
// answer to a call that returns no value.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
