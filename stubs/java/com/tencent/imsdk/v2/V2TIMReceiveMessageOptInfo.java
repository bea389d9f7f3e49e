// Stand-in for the Tencent IM SDK's V2TIMReceiveMessageOptInfo (its native library can't load on
// the JVM): how messages from one user are received (0 receive and notify, 1 refuse, 2 receive
// without notifying).
package com.tencent.imsdk.v2;

public class V2TIMReceiveMessageOptInfo {
    private final String userID;
    private final int c2CReceiveMessageOpt;

    V2TIMReceiveMessageOptInfo(String userID, int opt) {
        this.userID = userID;
        this.c2CReceiveMessageOpt = opt;
    }

    public String getUserID() { return userID; }
    public int getC2CReceiveMessageOpt() { return c2CReceiveMessageOpt; }
}
