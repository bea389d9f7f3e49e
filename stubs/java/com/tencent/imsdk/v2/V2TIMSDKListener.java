// Stand-in for the Tencent IM SDK's V2TIMSDKListener (its native library can't load on the JVM):
// the connection events; the in-memory stand-in reports a connection at once on initSDK.
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    public void onConnecting() {}
    public void onConnectSuccess() {}
    public void onConnectFailed(int code, String error) {}
    public void onKickedOffline() {}
    public void onUserSigExpired() {}
    public void onSelfInfoUpdated(V2TIMUserFullInfo info) {}
}
