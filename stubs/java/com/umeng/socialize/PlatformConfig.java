// Stands in for Umeng share's PlatformConfig (com.umeng.socialize), not served: the keys of the
// share platforms, kept in memory.
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

public class PlatformConfig {
    public static final Map<String, String[]> KEYS = new HashMap<>();

    public static void setWeixin(String appId, String secret) { KEYS.put("WEIXIN", new String[]{appId, secret}); }
    public static void setQQZone(String appId, String appKey) { KEYS.put("QQ", new String[]{appId, appKey}); }
    public static void setSinaWeibo(String appKey, String secret, String redirectUrl) { KEYS.put("SINA", new String[]{appKey, secret, redirectUrl}); }
}
