/*
 * Drives the SDK in the order a game would, then prints every result it gets. It runs the splash,
 * loads the channel plugin and sets its listener. It then feeds the plugin the application and
 * activity events, logs in, pays, submits game info, pauses, logs out and destroys. Only login is
 * awaited, because its answer may come from another thread.
 */
package com.zenvoza.usdk.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.zenvoza.usdk.api.GameInfo;
import com.zenvoza.usdk.api.PayParams;
import com.zenvoza.usdk.api.SDKListener;
import com.zenvoza.usdk.api.UserInfo;
import com.zenvoza.usdk.bridge.AbsSDKPlugin;
import com.zenvoza.usdk.bridge.AbsSplashPlugin;
import com.zenvoza.usdk.plugin.YeShenSplashPlugin;
import com.zenvoza.usdk.server.VerifyServer;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays the game's part under Robolectric and prints what comes back: mvn -q test -Dtest=GameExample.
 * It is run, not tested, and left out of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

    @Test
    public void run() throws Exception {
        // Started before login, which the plugin answers only after its token check against the
        // verify URL.
        VerifyServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // setup() takes the activity through create, start and resume, so it is showing when the
        // splash adds its view.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Sends Log output, including what the plugin and platform log, to standard out with the
        // rest.
        ShadowLog.stream = System.out;
        // restartApp adds flags to getLaunchIntentForPackage's result, which is null unless some
        // activity is the package's MAIN/LAUNCHER entry, so logout needs this registration.
        ComponentName launcher = new ComponentName(app, Activity.class);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, filter);

        new YeShenSplashPlugin(app).showSplash(activity, () -> System.out.println("splash over, game goes on"));
        // The splash ends from a main-looper post delayed by SPLASH_MILLIS, which Robolectric runs
        // only once the looper is idled that far.
        shadowOf(Looper.getMainLooper()).idleFor(AbsSplashPlugin.SPLASH_MILLIS, TimeUnit.MILLISECONDS);

        // The plugin class is whatever the platformClass string resource names.
        AbsSDKPlugin plugin = AbsSDKPlugin.load(app);
        // Success and failure both count down, so the wait ends on either result.
        CountDownLatch login = new CountDownLatch(1);
        plugin.setListener(new SDKListener() {
            @Override
            public void onLoginSuccess(UserInfo user) {
                System.out.println("login: " + user.getUserId() + ", token " + user.getToken());
                login.countDown();
            }

            @Override
            public void onLoginFailed(String msg) {
                System.out.println("login failed: " + msg);
                login.countDown();
            }

            @Override
            public void onPaySuccess() {
                System.out.println("pay: success");
            }

            @Override
            public void onPayFailed(String msg) {
                System.out.println("pay failed: " + msg);
            }
        });
        plugin.onApplicationCreate(app);
        plugin.onCreate(activity);
        plugin.onResume(activity);
        plugin.login(activity);
        // The await's result is ignored, so a login that never answers only delays the run by 10
        // seconds.
        login.await(10, TimeUnit.SECONDS);
        plugin.pay(activity, new PayParams("{\"goodsTitle\":\"Gems\",\"goodsDescs\":\"60 gems\","
                + "\"goodsOrderId\":\"o-1\",\"orderCoin\":\"600\",\"notifyUrl\":\"\",\"privateInfo\":\"\"}"));
        plugin.onSubmitGameInfo(new GameInfo("r1", "Hero", "12", "s1", "Server1"));
        plugin.onPause(activity);
        plugin.logout(activity);
        // Reads the intent that logout's restart started.
        System.out.println("logout restarts " + shadowOf(app).getNextStartedActivity().getComponent());
        plugin.onDestroy(activity);
    }
}
