package com.zenvoza.usdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.zenvoza.usdk.api.GameInfo;
import com.zenvoza.usdk.api.PayParams;
import com.zenvoza.usdk.api.SDKListener;
import com.zenvoza.usdk.api.UserInfo;
import com.zenvoza.usdk.res.ResHelper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The base of every channel plug-in. The game gets its channel's plug-in from load, hands it the
 * application's and activities' events and its requests, and hears the results on its SDKListener.
 * The channel's settings come from the raw resource cy_channel: the channel's name ("channel"), the
 * token-verification URL ("verifyUrl") and the channel SDK's params ("sdkParams").
 */
public abstract class AbsSDKPlugin {
    private final Context context;
    private final JSONObject settings;
    private SDKListener listener;
    private UserInfo currentUser;
    private Activity currentActivity;

    public AbsSDKPlugin(Context context) {
        this.context = context;
        settings = readSettings(context);
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(
                new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                currentActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (currentActivity == activity) {
                    currentActivity = null;
                }
            }
        });
    }

    /**
     * Gives ResHelper the app's context and makes the plug-in that the string resource
     * platformClass names, with its (Context) constructor.
     */
    public static AbsSDKPlugin load(Context context) throws ReflectiveOperationException {
        ResHelper.setContext(context.getApplicationContext());
        String platformClass = context.getString(ResHelper.getResId("platformClass", "string", context));
        return (AbsSDKPlugin) Class.forName(platformClass).getConstructor(Context.class).newInstance(context);
    }

    private static JSONObject readSettings(Context context) {
        try (InputStream in = context.getResources().openRawResource(
                ResHelper.getResId("cy_channel", "raw", context))) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("unreadable channel settings raw/cy_channel", e);
        }
    }

    public abstract void onApplicationCreate(Application application);

    public abstract void onCreate(Activity activity);

    public abstract void onResume(Activity activity);

    public abstract void onPause(Activity activity);

    public abstract void onDestroy(Activity activity);

    public abstract void login(Activity activity);

    public abstract void logout(Activity activity);

    public abstract void pay(Activity activity, PayParams payParams);

    public abstract void onSubmitGameInfo(GameInfo gameInfo);

    public void setListener(SDKListener listener) {
        this.listener = listener;
    }

    protected void notifyLoginSuccess(UserInfo user) {
        listener.onLoginSuccess(user);
    }

    protected void notifyLoginFailed(String msg) {
        listener.onLoginFailed(msg);
    }

    protected void notifyPaySuccess() {
        listener.onPaySuccess();
    }

    protected void notifyPayFailed(String msg) {
        listener.onPayFailed(msg);
    }

    public Context getContext() {
        return context;
    }

    public UserInfo getCurrentUser() {
        return currentUser;
    }

    protected void setCurrentUser(UserInfo user) {
        currentUser = user;
    }

    protected Activity getCurrentActivity() {
        return currentActivity;
    }

    /** The channel SDK's params from the settings, as a JSON string; null when there are none. */
    protected String getSDKParams() {
        JSONObject params = settings.optJSONObject("sdkParams");
        return params == null ? null : params.toString();
    }

    /** The SDK's user id for a channel uid: the channel's name, "_", the uid. */
    protected String createUSDKUserId(String uid) {
        return settings.optString("channel") + "_" + uid;
    }

    /**
     * Posts userId, the channel and each entry of params as form fields to the verify URL, and reads
     * the server's JSON answer: {"code": 0, "token": ...} or {"code": non-zero, "msg": ...}.
     */
    protected TokenVerifyResponse tokenVerify(Activity activity, String userId, Map<String, Object> params)
            throws IOException, JSONException {
        Uri.Builder form = new Uri.Builder()
                .appendQueryParameter("userId", userId)
                .appendQueryParameter("channel", settings.getString("channel"));
        for (Map.Entry<String, Object> param : params.entrySet()) {
            form.appendQueryParameter(param.getKey(), String.valueOf(param.getValue()));
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(settings.getString("verifyUrl")).openConnection();
        try {
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(form.build().getEncodedQuery().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = conn.getInputStream()) {
                return new TokenVerifyResponse(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
            }
        } finally {
            conn.disconnect();
        }
    }

    /** Starts the package's launch activity in a new, cleared task, and finishes an activity context. */
    protected void restartApp(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    public static class TokenVerifyResponse {
        public final String uSdkToken;
        private final int code;
        private final String respMsg;

        TokenVerifyResponse(JSONObject json) {
            code = json.optInt("code", -1);
            uSdkToken = json.optString("token");
            respMsg = json.optString("msg");
        }

        public boolean isSuccess() {
            return code == 0;
        }

        public String getRespMsg() {
            return respMsg;
        }
    }
}
