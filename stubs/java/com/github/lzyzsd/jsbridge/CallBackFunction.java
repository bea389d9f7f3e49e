// Stand-in for the JsBridge library's CallBackFunction (the library is not served): carries one
// answer back across the bridge, to the page or to Java.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
