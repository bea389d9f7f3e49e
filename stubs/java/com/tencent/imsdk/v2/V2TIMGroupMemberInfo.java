// Stand-in for the Tencent IM SDK's V2TIMGroupMemberInfo (its native library can't load on the
// JVM): the sender of a group message.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo {
    private final String userID;
    private final String nickName;

    public V2TIMGroupMemberInfo(String userID, String nickName) {
        this.userID = userID;
        this.nickName = nickName;
    }

    public String getUserID() { return userID; }
    public String getNickName() { return nickName; }
}
