package com.zenvoza.usdk.api;

/**
 * The logged-in user: the SDK's user id and the token that the verification server gave.
 */
public class UserInfo {
    private final String userId;
    private final String token;

    public UserInfo(String userId, String token) {
        this.userId = userId;
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }
}
