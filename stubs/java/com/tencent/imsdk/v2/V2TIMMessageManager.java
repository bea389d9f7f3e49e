// Stand-in for the Tencent IM SDK's V2TIMMessageManager (its native library can't load on the
// JVM): makes custom messages and keeps, in memory, how messages from each user are received.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class V2TIMMessageManager {
    private final Map<String, Integer> receiveOpts = new HashMap<>();

    V2TIMMessageManager() {}

    public V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMManager im = V2TIMManager.getInstance();
        V2TIMMessage msg = new V2TIMMessage(im.nextMsgID(), im.loginUser(), null, null);
        msg.setCustomElem(new V2TIMCustomElem(data));
        return msg;
    }

    /**
     * Answers at once, on the calling thread, from memory. A user never set reads 0. The SDK asks
     * its server and calls back later.
     */
    public void getC2CReceiveMessageOpt(List<String> userIDList, V2TIMValueCallback<List<V2TIMReceiveMessageOptInfo>> callback) {
        if (userIDList == null || userIDList.isEmpty()) {
            callback.onError(6017, "userIDList is empty");
            return;
        }
        List<V2TIMReceiveMessageOptInfo> infos = new ArrayList<>();
        synchronized (receiveOpts) {
            for (String id : userIDList) infos.add(new V2TIMReceiveMessageOptInfo(id, receiveOpts.getOrDefault(id, 0)));
        }
        callback.onSuccess(infos);
    }

    public void setC2CReceiveMessageOpt(List<String> userIDList, int opt, V2TIMCallback callback) {
        if (userIDList == null || userIDList.isEmpty() || opt < 0 || opt > 2) {
            if (callback != null) callback.onError(6017, "invalid userIDList or opt");
            return;
        }
        synchronized (receiveOpts) {
            for (String id : userIDList) receiveOpts.put(id, opt);
        }
        if (callback != null) callback.onSuccess();
    }
}
