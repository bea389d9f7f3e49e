// Stand-in for the Tencent IM SDK's V2TIMCustomElem (its native library can't load on the JVM): the
// bytes a custom message carries (the app's cards send JSON).
package com.tencent.imsdk.v2;

public class V2TIMCustomElem {
    private final byte[] data;

    V2TIMCustomElem(byte[] data) {
        this.data = data == null ? new byte[0] : data;
    }

    public byte[] getData() { return data; }
}
