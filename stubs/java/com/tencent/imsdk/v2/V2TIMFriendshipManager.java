// Stand-in for the Tencent IM SDK's V2TIMFriendshipManager (its native library can't load on the
// JVM): keeps the friend list in memory and answers at once.
package com.tencent.imsdk.v2;

import java.util.LinkedHashSet;
import java.util.Set;

public class V2TIMFriendshipManager {
    /** The result code for "already a friend" (with the result info below). */
    public static final int ERR_FRIEND_EXIST = 30001;

    private final Set<String> friends = new LinkedHashSet<>();

    V2TIMFriendshipManager() {
    }

    public void addFriend(V2TIMFriendAddApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        String userID = application.getUserID();
        if (userID == null || userID.isEmpty()) {
            callback.onError(6017, "invalid userID");
            return;
        }
        boolean added;
        synchronized (friends) {
            added = friends.add(userID);
        }
        callback.onSuccess(added
                ? new V2TIMFriendOperationResult(userID, 0, "")
                : new V2TIMFriendOperationResult(userID, ERR_FRIEND_EXIST, "Err_SNS_FriendAdd_Friend_Exist"));
    }

    public Set<String> getFriends() {
        synchronized (friends) {
            return new LinkedHashSet<>(friends);
        }
    }
}
