package com.elvatro.shop.activity.pay;

/** Decodes the Base64 order string the server hands over for an Alipay payment. */
public final class Base64 {
    private Base64() {
    }

    public static byte[] decode(String data) {
        return java.util.Base64.getMimeDecoder().decode(data);
    }
}
