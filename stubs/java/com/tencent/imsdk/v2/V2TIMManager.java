// Stand-in for the Tencent IM SDK's V2TIMManager (its native library can't load on the JVM): hands
// out the in-memory managers, and logs in and keeps group chats in memory: a message sent to a group
// is kept there and reaches the other listeners of that group (none but this process's own).
package com.tencent.imsdk.v2;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;
    /** The error a send gets from a group the user has not joined. */
    public static final int ERR_NOT_GROUP_MEMBER = 10007;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    private final List<V2TIMSimpleMsgListener> msgListeners = new CopyOnWriteArrayList<>();
    private final Map<String, List<V2TIMMessage>> groupMessages = new HashMap<>();
    private final Set<String> joinedGroups = new LinkedHashSet<>();
    private final AtomicLong nextMsgId = new AtomicLong(1);
    private int loginStatus = V2TIM_STATUS_LOGOUT;
    private String loginUser;
    private boolean initialized;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        initialized = true;
        return true;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.add(listener);
        if (initialized) {
            // A listener added after initSDK hears onConnectSuccess at once, on the caller's
            // thread. The SDK reports connection events as its server link changes, not when a
            // listener is registered.
            listener.onConnectSuccess();
        }
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.remove(listener);
    }

    /**
     * Any non-empty userSig is accepted, and the callback runs before login returns. The SDK
     * checks the signature with its server and answers later, so V2TIM_STATUS_LOGINING, which this
     * stub never sets, is seen meanwhile.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
            callback.onError(6017, "invalid userID or userSig");
            return;
        }
        loginUser = userID;
        loginStatus = V2TIM_STATUS_LOGINED;
        callback.onSuccess();
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        loginStatus = V2TIM_STATUS_LOGOUT;
        synchronized (joinedGroups) {
            joinedGroups.clear();
        }
        if (callback != null) callback.onSuccess();
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        for (V2TIMSDKListener listener : sdkListeners) listener.onSelfInfoUpdated(info);
        if (callback != null) callback.onSuccess();
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        if (loginStatus != V2TIM_STATUS_LOGINED || groupID == null || groupID.isEmpty()) {
            callback.onError(6014, "not logged in or no group");
            return;
        }
        synchronized (joinedGroups) {
            joinedGroups.add(groupID);
        }
        callback.onSuccess();
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        boolean was;
        synchronized (joinedGroups) {
            was = joinedGroups.remove(groupID);
        }
        if (callback == null) return;
        if (was) callback.onSuccess();
        else callback.onError(ERR_NOT_GROUP_MEMBER, "not a member of " + groupID);
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        msgListeners.add(listener);
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        msgListeners.remove(listener);
    }

    /** Keeps the message in the group; the sender's own listeners don't hear it, as in the SDK. */
    public String sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        boolean member;
        synchronized (joinedGroups) {
            member = loginStatus == V2TIM_STATUS_LOGINED && joinedGroups.contains(groupID);
        }
        if (!member) {
            if (callback != null) callback.onError(ERR_NOT_GROUP_MEMBER, "not a member of " + groupID);
            return "";
        }
        V2TIMMessage msg = new V2TIMMessage(String.valueOf(nextMsgId.getAndIncrement()), loginUser, groupID, text);
        synchronized (groupMessages) {
            groupMessages.computeIfAbsent(groupID, k -> new ArrayList<>()).add(msg);
        }
        if (callback != null) callback.onSuccess(msg);
        return msg.getMsgID();
    }

    private static final V2TIMFriendshipManager FRIENDSHIP = new V2TIMFriendshipManager();
    private static final V2TIMConversationManager CONVERSATION = new V2TIMConversationManager();

    public static V2TIMFriendshipManager getFriendshipManager() {
        return FRIENDSHIP;
    }

    private static final V2TIMMessageManager MESSAGE = new V2TIMMessageManager();

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE;
    }

    /** The user logged in, or null (for the messages the message manager makes). */
    String loginUser() {
        return loginUser;
    }

    String nextMsgID() {
        return String.valueOf(nextMsgId.getAndIncrement());
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION;
    }
}
