package com.zenvoza.usdk.api;

/**
 * How the game hears the plug-in's results. Login results may come from a worker thread.
 */
public interface SDKListener {
    void onLoginSuccess(UserInfo user);

    void onLoginFailed(String msg);

    void onPaySuccess();

    void onPayFailed(String msg);
}
