/*
 * Pairs a token record with a user record in one serializable holder; both references start null
 * and are stored exactly as the setters receive them.
 */
package com.elvatro.shop.model;

import java.io.Serializable;

public class NewUser implements Serializable {
    private TokenInfo token_info;
    private User user_info;

    public TokenInfo getToken_info() {
        return token_info;
    }

    public void setToken_info(TokenInfo token_info) {
        this.token_info = token_info;
    }

    public User getUser_info() {
        return user_info;
    }

    public void setUser_info(User user_info) {
        this.user_info = user_info;
    }
}
