// Stand-in for the JsBridge library's BridgeWebView (the library is not served). A WebView whose
// page and Java call each other by handler name and answer through callbacks. The page side is
// window.WebViewJavascriptBridge (registerHandler, callHandler, send, init), installed by
// BridgeWebViewClient once a page has loaded; it posts JSON messages to Java through a
// JavascriptInterface, and Java hands messages to it with evaluateJavascript. Messages Java sends
// before the page side is there wait in a queue.
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BridgeWebView extends WebView {
    static final String CHANNEL = "AndroidJsBridgeChannel";

    private static final String PAGE_SIDE = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var handlers={},callbacks={},seq=0;"
            + "function post(m){window." + CHANNEL + ".postMessage(JSON.stringify(m));}"
            + "function call(name,data,cb){var m={handlerName:name,data:data};"
            + "if(typeof cb==='function'){var id='js_'+(++seq);callbacks[id]=cb;m.callbackId=id;}post(m);}"
            + "window.WebViewJavascriptBridge={"
            + "registerHandler:function(name,fn){handlers[name]=fn;},"
            + "callHandler:call,"
            + "send:function(data,cb){call('',data,cb);},"
            + "init:function(fn){handlers['']=fn;},"
            + "_fromNative:function(m){if(m.responseId){var cb=callbacks[m.responseId];"
            + "delete callbacks[m.responseId];if(cb)cb(m.responseData);return;}"
            + "var h=handlers[m.handlerName||''];"
            + "var reply=function(d){if(m.callbackId)post({responseId:m.callbackId,responseData:d});};"
            + "if(h)h(m.data,reply);}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "e.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(e);})();";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> callbacks = new HashMap<>();
    /** Messages for the page while its side of the bridge is not installed; null once it is. */
    private List<String> queue = new ArrayList<>();
    private long seq;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Channel(), CHANNEL);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    /** Registers the Java handler a page reaches with callHandler(name, …). */
    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) handlers.put(handlerName, handler);
    }

    /** Calls the page's handler registered under handlerName; its answer reaches callBack. */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            message.put("data", data);
            if (callBack != null) {
                String id = "java_" + (++seq) + "_" + System.currentTimeMillis();
                callbacks.put(id, callBack);
                message.put("callbackId", id);
            }
        } catch (JSONException ignored) {
        }
        deliver(message.toString());
    }

    void onBridgePageStarted() {
        if (queue == null) queue = new ArrayList<>();
    }

    void onBridgePageFinished() {
        evaluateJavascript(PAGE_SIDE, null);
        List<String> waiting = queue;
        queue = null;
        if (waiting != null) {
            for (String message : waiting) deliver(message);
        }
    }

    private void deliver(String json) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(() -> deliver(json));
            return;
        }
        if (queue != null) {
            queue.add(json);
            return;
        }
        String safe = json.replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
        evaluateJavascript("window.WebViewJavascriptBridge&&WebViewJavascriptBridge._fromNative(" + safe + ");", null);
    }

    /** A message from the page: an answer to an earlier Java call, or a call of a Java handler. */
    void receive(String json) {
        JSONObject message;
        try {
            message = new JSONObject(json);
        } catch (JSONException e) {
            return;
        }
        String responseId = text(message, "responseId");
        if (responseId != null) {
            CallBackFunction callBack = callbacks.remove(responseId);
            if (callBack != null) callBack.onCallBack(text(message, "responseData"));
            return;
        }
        final String callbackId = text(message, "callbackId");
        CallBackFunction reply = data -> {
            if (callbackId == null) return;
            JSONObject answer = new JSONObject();
            try {
                answer.put("responseId", callbackId);
                answer.put("responseData", data);
            } catch (JSONException ignored) {
            }
            deliver(answer.toString());
        };
        String name = text(message, "handlerName");
        BridgeHandler handler = handlers.get(name == null ? "" : name);
        if (handler != null) handler.handler(text(message, "data"), reply);
    }

    /** A string value as it is, any other JSON value as its JSON text, absent or null as null. */
    private static String text(JSONObject message, String key) {
        Object value = message.opt(key);
        return value == null || value == JSONObject.NULL ? null : value.toString();
    }

    private class Channel {
        @JavascriptInterface
        public void postMessage(String json) {
            mainHandler.post(() -> receive(json));
        }
    }
}
