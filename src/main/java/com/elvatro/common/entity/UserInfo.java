package com.elvatro.common.entity;

/**
 * The signed-in IM user: id and signature for the chat login, and whether it logs in by itself.
 * One instance, kept in memory; cleanUserInfo forgets it (on log-out).
 */
public final class UserInfo {

    private static final UserInfo INSTANCE = new UserInfo();

    private String userId;
    private String userSig;
    private boolean autoLogin;
    private boolean debugLogin;

    private UserInfo() {
    }

    public static UserInfo getInstance() {
        return INSTANCE;
    }

    public synchronized String getUserId() {
        return userId;
    }

    public synchronized void setUserId(String userId) {
        this.userId = userId;
    }

    public synchronized String getUserSig() {
        return userSig;
    }

    public synchronized void setUserSig(String userSig) {
        this.userSig = userSig;
    }

    public synchronized boolean getAutoLogin() {
        return autoLogin;
    }

    public synchronized void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public synchronized boolean getDebugLogin() {
        return debugLogin;
    }

    public synchronized void setDebugLogin(boolean debugLogin) {
        this.debugLogin = debugLogin;
    }

    public synchronized void cleanUserInfo() {
        userId = null;
        userSig = null;
        autoLogin = false;
        debugLogin = false;
    }
}
