// Stand-in for the QT analytics SDK's SpmAgent (page-to-page tracking ids; an analytics service,
// not rebuilt here): properties a page hands on with updateNextPageProperties become the
// "transferred" properties of the next page started, kept in memory.
package com.quick.qt.spm;

import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

public final class SpmAgent {

    /** Names the kind of property getPageProperty reads: the ones handed on by the previous page. */
    public static final String transProperties = "trans_properties";

    private static final Map<String, Map<String, Object>> PAGES = new HashMap<>();
    private static Map<String, Object> next = new HashMap<>();
    private static WebView attached;

    private SpmAgent() {
    }

    public static synchronized void updateNextPageProperties(Map<String, Object> properties) {
        next = properties == null ? new HashMap<>() : new HashMap<>(properties);
    }

    /** Called when a page starts: it takes the properties the previous page handed on. */
    public static synchronized void enterPage(String pageCode) {
        PAGES.put(pageCode, next);
        next = new HashMap<>();
    }

    public static synchronized Map<String, Object> getPageProperties(String pageCode) {
        Map<String, Object> properties = PAGES.get(pageCode);
        return properties == null ? new HashMap<>() : new HashMap<>(properties);
    }

    public static synchronized Object getPageProperty(String pageCode, String key, String kind) {
        Map<String, Object> properties = PAGES.get(pageCode);
        return properties == null ? null : properties.get(key);
    }

    /** Pages in a web view are tracked through it; the stand-in only remembers which one. */
    public static synchronized void attach(WebView webView) {
        attached = webView;
    }

    public static synchronized void detach() {
        attached = null;
    }

    public static synchronized WebView getAttached() {
        return attached;
    }
}
