/*
 * Stand-in for the Nox SDK's platform (sign-in and billing), which no registry serves. It answers at
 * once, logs under TAG what it is handed, and bills nothing: consume answers unpaid (1503) unless a
 * test's own call sets another status. Its state is static, like the real platform's; tests reset it.
 */
package com.bignox.sdk;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.bignox.sdk.export.entity.KSAppEntity;
import com.bignox.sdk.export.entity.KSConsumeEntity;
import com.bignox.sdk.export.entity.KSUserEntity;
import com.bignox.sdk.export.listener.NoxEvent;
import com.bignox.sdk.export.listener.OnConsumeListener;
import com.bignox.sdk.export.listener.OnInitListener;
import com.bignox.sdk.export.listener.OnLoginListener;
import com.bignox.sdk.export.listener.OnLogoutListener;

import java.util.UUID;

public class NoxSDKPlatform {
    public static final String TAG = "NoxSDKPlatform";
    private static final NoxSDKPlatform INSTANCE = new NoxSDKPlatform();
    private static boolean initialised;
    private static int logins;
    private static NoxEvent<KSUserEntity> nextLogin;
    private static int consumeStatus;
    private static OnLogoutListener logoutListener;

    static {
        reset();
    }

    /** Answers 1005 (initialised) when the app has an id and a key, else 1006 (init failed). */
    public static void init(KSAppEntity app, Activity activity, OnInitListener listener) {
        initialised = !TextUtils.isEmpty(app.getAppId()) && !TextUtils.isEmpty(app.getAppKey());
        Log.i(TAG, "init " + app.getAppId() + " " + app.getAppKey());
        listener.finish(new NoxEvent<>(initialised ? 1005 : 1006, null, app));
    }

    public static NoxSDKPlatform getInstance() {
        return INSTANCE;
    }

    /** 1003 before a successful init; after it 0, with a new uid and access token each time. */
    public void noxLogin(OnLoginListener listener) {
        NoxEvent<KSUserEntity> event = nextLogin;
        nextLogin = null;
        if (event == null && !initialised) {
            event = new NoxEvent<>(1003, "not initialised", null);
        } else if (event == null) {
            logins++;
            event = new NoxEvent<>(0, null, new KSUserEntity("nox" + logins, UUID.randomUUID().toString()));
        }
        listener.finish(event);
    }

    public void noxLogout(OnLogoutListener listener) {
        listener.finish(new NoxEvent<KSUserEntity>(0, null, null));
    }

    public void registerLogoutListener(OnLogoutListener listener) {
        logoutListener = listener;
    }

    public void noxConsume(KSConsumeEntity order, OnConsumeListener listener) {
        Log.i(TAG, "consume " + order);
        listener.finish(new NoxEvent<>(consumeStatus, null, order));
    }

    public void noxSendGameInfo(String roleId, String roleName, String roleLevel, String serverId,
            String serverName, String zoneName, String extra) {
        Log.i(TAG, "sendGameInfo " + roleId + " " + roleName + " " + roleLevel + " " + serverId + " "
                + serverName + " " + zoneName + " " + extra);
    }

    public void noxResume() {
        Log.i(TAG, "resume");
    }

    public void noxPause() {
        Log.i(TAG, "pause");
    }

    public void noxDestroy() {
        Log.i(TAG, "destroy");
    }

    /** A logout from the platform's side, as a user starts it in the platform's own UI. */
    public static void logoutFromPlatform() {
        logoutListener.finish(new NoxEvent<KSUserEntity>(0, null, null));
    }

    /** For tests only: the answer to the next login, in place of the stand-in's own. */
    public static void setNextLogin(int status, String message, KSUserEntity user) {
        nextLogin = new NoxEvent<>(status, message, user);
    }

    /** For tests only: the status that consume answers from now on. */
    public static void setConsumeStatus(int status) {
        consumeStatus = status;
    }

    /** For tests only: back to a platform that was never initialised. */
    public static void reset() {
        initialised = false;
        logins = 0;
        nextLogin = null;
        consumeStatus = 1503;
        logoutListener = null;
    }
}
