// Stand-in for the Tencent IM SDK's V2TIMSimpleMsgListener (its native library can't load on the
// JVM): what a listener hears of text messages sent to a group the user is in.
package com.tencent.imsdk.v2;

public abstract class V2TIMSimpleMsgListener {
    public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {}
}
