// Stand-in for the Tencent IM SDK's V2TIMUserFullInfo (its native library can't load on the JVM):
// a user's profile, of which the stand-in keeps the nickname.
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo {
    private String nickName;

    public String getNickname() { return nickName; }
    public void setNickname(String nickName) { this.nickName = nickName; }
}
