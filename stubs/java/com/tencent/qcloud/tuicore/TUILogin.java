// Stands in for the Tencent IM UI kit's TUILogin (tuicore): signs the user in to the IM service.
// Here no IM server is reached: it keeps who is signed in and reports success at once.
package com.tencent.qcloud.tuicore;

import android.content.Context;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

public final class TUILogin {
    private static String loginUser;
    private static int sdkAppId;

    private TUILogin() {}

    public static synchronized void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
        if (userId == null || userId.isEmpty() || userSig == null || userSig.isEmpty()) {
            if (callback != null) callback.onError(6017, "userID or userSig is empty");
            return;
        }
        TUILogin.sdkAppId = sdkAppId;
        loginUser = userId;
        if (callback != null) callback.onSuccess();
    }

    public static synchronized void logout(TUICallback callback) {
        loginUser = null;
        if (callback != null) callback.onSuccess();
    }

    /** The signed-in IM user id, or null. */
    public static synchronized String getLoginUser() { return loginUser; }

    public static synchronized int getSdkAppId() { return sdkAppId; }
}
