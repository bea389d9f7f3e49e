// Stand-in for the Tencent IM SDK's V2TIMSDKConfig (its native library can't load on the JVM): the
// set-up options; the stand-in keeps the log level only.
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
    private int logLevel;

    public void setLogLevel(int logLevel) { this.logLevel = logLevel; }
    public int getLogLevel() { return logLevel; }
}
