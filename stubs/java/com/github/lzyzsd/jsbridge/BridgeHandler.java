// Stand-in for the JsBridge library's BridgeHandler (the library is not served): Java code that a
// page calls by name through the bridge, answering through the given callback.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
