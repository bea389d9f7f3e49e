// Stands in for Umeng share's Config (com.umeng.socialize), not served.
package com.umeng.socialize;

public class Config {
    public static boolean DEBUG = false;
}
