package com.elvatro.shop.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Request signing: the parameters as a link string sorted by key, and its SHA-1 as lower-case hex.
 */
public class SHA1 {
    /** "a=1&b=2" from the entries sorted by key; empty values are left out. */
    public static String createLinkStringByGet(Map<String, ?> params) {
        List<String> keys = new ArrayList<>(params.keySet());
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            Object value = params.get(key);
            if (value == null || value.toString().isEmpty()) continue;
            if (sb.length() > 0) sb.append('&');
            sb.append(key).append('=').append(value);
        }
        return sb.toString();
    }

    public static String encode(String str) {
        if (str == null) return null;
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
