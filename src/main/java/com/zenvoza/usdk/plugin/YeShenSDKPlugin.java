/*
 * Connects the plugin framework's login, logout, pay, game-info and lifecycle calls to
 * NoxSDKPlatform. onApplicationCreate reads the app credentials, and onCreate starts init with
 * them. login either reuses a finished init or runs init first and continues into loginAction from
 * its callback, with both paths sharing the mIsInit flag. A platform login only counts once
 * tokenVerify, run on a background thread, reports success; the verified user is then stored and
 * announced. A logout started by either the player or the platform restarts the app.
 */
package com.zenvoza.usdk.plugin;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.bignox.sdk.NoxSDKPlatform;
import com.bignox.sdk.export.entity.KSAppEntity;
import com.bignox.sdk.export.entity.KSConsumeEntity;
import com.bignox.sdk.export.entity.KSUserEntity;
import com.bignox.sdk.export.listener.NoxEvent;
import com.bignox.sdk.export.listener.OnConsumeListener;
import com.bignox.sdk.export.listener.OnInitListener;
import com.bignox.sdk.export.listener.OnLoginListener;
import com.bignox.sdk.export.listener.OnLogoutListener;
import com.zenvoza.usdk.api.GameInfo;
import com.zenvoza.usdk.api.PayParams;
import com.zenvoza.usdk.api.UserInfo;
import com.zenvoza.usdk.bridge.AbsSDKPlugin;

import java.util.Hashtable;

import org.json.JSONObject;

public class YeShenSDKPlugin extends AbsSDKPlugin {
    /**
     * Set only in the init callback on status 1005 and never cleared afterwards; it decides
     * whether login reuses init and whether onResume forwards.
     */
    private boolean mIsInit;
    private String mAppId;
    private String mAppKey;

    public YeShenSDKPlugin(Context context) {
        super(context);
    }

    @Override
    public void onApplicationCreate(Application application) {
        try {
            // getSDKParams must hold a JSON object with "appid" and "appkey", and getString throws
            // on a missing key. A missing appid leaves both fields null, a missing appkey leaves
            // only mAppKey null, and init then runs with those values because the error is only
            // printed.
            JSONObject job = new JSONObject(getSDKParams());
            mAppId = job.getString("appid");
            mAppKey = job.getString("appkey");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When invokeLogin is true, login runs only after a successful init callback. Any other status
     * fails that login and leaves mIsInit false, and the next login call retries init.
     */
    private void init(final boolean invokeLogin, Activity activity) {
        KSAppEntity appInfo = new KSAppEntity();
        appInfo.setAppId(mAppId);
        appInfo.setAppKey(mAppKey);
        NoxSDKPlatform.init(appInfo, activity, new OnInitListener(){

            @Override
            public void finish(NoxEvent<KSAppEntity> event) {
                // Registered on every init result, whatever the status, so a logout started on the
                // platform side restarts the app through getContext().
                NoxSDKPlatform.getInstance().registerLogoutListener(new OnLogoutListener() {
                    @Override
                    public void finish(NoxEvent<KSUserEntity> event) {
                        restartApp(getContext());
                    }
                });
                // Only status 1005 counts as initialised.
                switch(event.getStatus()){
                    // 初始化成功
                    case 1005:
                        mIsInit = true;
                        if (invokeLogin) {
                            loginAction();
                        }
                        break;
                    default:
                        if (invokeLogin) {
                            notifyLoginFailed("初始化失败,状态码：" + event.getStatus());
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void login(Activity activity) {
        // If the init started from onCreate has not yet reported 1005, or has failed, this starts
        // another init that continues into loginAction.
        if (!mIsInit) {
            init(true, activity);
        } else {
            loginAction();
        }
    }

    /**
     * On status 0 the returned uid and access token are checked with tokenVerify before success is
     * reported. Every other status ends in notifyLoginFailed: 1116, 1003, 1004 and 1006 get their
     * own messages, and any other status passes on the event's own message.
     */
    private void loginAction() {
        NoxSDKPlatform.getInstance().noxLogin(new OnLoginListener() {
            @Override
            public void finish(NoxEvent<KSUserEntity> event) {
                if(event.getStatus() == 0){
                    // 登录成功
                    KSUserEntity user = event.getObject();
                    final String uid = user.getUid();
                    final String accessToken = user.getAccessToken();
                    // Verification runs on a new thread, so notifyLoginSuccess and
                    // notifyLoginFailed are called from that thread rather than from the SDK
                    // callback.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The same derived id goes to tokenVerify and, on success, into
                                // UserInfo together with the returned uSdkToken.
                                String userid = createUSDKUserId(uid);
                                Hashtable<String, Object> params = new Hashtable<>();
                                params.put("uid", uid);
                                params.put("accessToken", accessToken);
                                TokenVerifyResponse resp =
                                        tokenVerify(getCurrentActivity(), userid, params);
                                // A null response and a thrown exception both report the same
                                // generic message; only a non-success response passes on its own
                                // message.
                                if (resp != null) {
                                    if (resp.isSuccess()) {
                                        UserInfo ui = new UserInfo(userid, resp.uSdkToken);
                                        setCurrentUser(ui);
                                        notifyLoginSuccess(ui);
                                    } else {
                                        notifyLoginFailed(resp.getRespMsg());
                                    }
                                } else {
                                    notifyLoginFailed("登录失败.");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                notifyLoginFailed("登录失败.");
                            }
                        }
                    }).start();
                }else if(event.getStatus() == 1116){
                    notifyLoginFailed("登录取消,状态码：" + event.getStatus());
                    // 登录取消
                } else if(event.getStatus() == 1003){
                    notifyLoginFailed("未初始化,状态码：" + event.getStatus());
                    // 未初始化
                }else if(event.getStatus() == 1004){
                    notifyLoginFailed("正在初始化中,状态码：" + event.getStatus());
                    // 正在初始化中
                }else if(event.getStatus() == 1006){
                    notifyLoginFailed("初始化失败,状态码：" + event.getStatus());
                    // 初始化失败
                }else{
                    notifyLoginFailed(event.getMessage());
                    // 登录失败
                }
            }
        });
    }

    @Override
    public void logout(final Activity activity) {
        NoxSDKPlatform.getInstance().noxLogout(new OnLogoutListener() {
            @Override
            public void finish(NoxEvent<KSUserEntity> event) {
                // Restarts through the activity passed to logout, while the listener registered in
                // init restarts through getContext().
                restartApp(activity);
            }
        });
    }

    @Override
    public void pay(Activity activity, PayParams payParams) {
        // serverPayData must be a JSON object whose goodsTitle, goodsDescs, goodsOrderId,
        // orderCoin, notifyUrl and privateInfo keys fill the consume order; every key except
        // orderCoin becomes an empty string when missing.
        String serverPayData = payParams.getServerPayData();
        // An empty serverPayData, like any parse error, fails the pay.
        if (TextUtils.isEmpty(serverPayData)) {
            notifyPayFailed("支付失败");
            return;
        }
        try {
            JSONObject job = new JSONObject(serverPayData);

            KSConsumeEntity ksConsumeEntity = new KSConsumeEntity();
            ksConsumeEntity.setGoodsTitle(job.optString("goodsTitle"));
            ksConsumeEntity.setGoodsDesc(job.optString("goodsDescs"));
            ksConsumeEntity.setGoodsOrderId(job.optString("goodsOrderId"));
            // optString gives "" for a missing key, so a missing or non-numeric orderCoin throws
            // here and fails the payment. For example, "600" becomes 600L.
            ksConsumeEntity.setOrderCoin(Long.parseLong(job.optString("orderCoin")));
            ksConsumeEntity.setNotifyUrl(job.optString("notifyUrl"));
            ksConsumeEntity.setPrivateInfo(job.optString("privateInfo"));

            NoxSDKPlatform.getInstance().noxConsume(ksConsumeEntity, new OnConsumeListener() {
                @Override
                public void finish(NoxEvent<KSConsumeEntity> noxEvent) {
                    // Only status 0 is a success; 1510, 1509 and 1503 get their own messages, and
                    // any other status gets the generic one.
                    if(noxEvent.getStatus() == 0){
                        notifyPaySuccess();
                        // 充值成功
                    }else if(noxEvent.getStatus() == 1510){
                        notifyPayFailed("消费金额不合法,status:" + noxEvent.getStatus());
                        // 消费金额不合法
                    }else if(noxEvent.getStatus() == 1509){
                        notifyPayFailed("您取消了购买,status:" + noxEvent.getStatus());
                        // 充值取消
                    }else if(noxEvent.getStatus() == 1503){
                        notifyPayFailed("购买失败,status:" + noxEvent.getStatus());
                        // 充值失败
                    }else {
                        notifyPayFailed("支付失败");
                    }
                }
            });
        } catch (Exception e) {
            // Catches bad JSON and an unparsable orderCoin; the consume callback runs later,
            // outside this try.
            notifyPayFailed("支付失败");
        }
    }

    @Override
    public void onSubmitGameInfo(GameInfo gameInfo) {
        // Role and server fields come from gameInfo, while the last two arguments are fixed values
        // that never depend on it.
        NoxSDKPlatform.getInstance().noxSendGameInfo(gameInfo.getRoleId(),
            gameInfo.getRoleName(),
            gameInfo.getRoleLevel(),
            gameInfo.getServerId(),
            gameInfo.getServerName(),
            "未知",
            "");
    }

    @Override
    public void onCreate(Activity activity) {
        // Starts init early without logging in, so a later login can go straight to loginAction
        // once status 1005 has arrived.
        init(false, activity);
    }

    @Override
    public void onResume(Activity activity) {
        // Resume is forwarded only after a successful init, while pause and destroy are forwarded
        // whether or not init succeeded.
        if (mIsInit) {
            NoxSDKPlatform.getInstance().noxResume();
        }
    }

    @Override
    public void onPause(Activity activity) {
        NoxSDKPlatform.getInstance().noxPause();
    }

    @Override
    public void onDestroy(Activity activity) {
        NoxSDKPlatform.getInstance().noxDestroy();
    }
}
