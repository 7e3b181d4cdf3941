/*
 * Tests the YeShen plugin through AbsSDKPlugin.load against the Nox platform classes and the
 * verify server. Every listener result is queued as a string that result() takes back, and
 * whatever the platform logs under its tag is read through ShadowLog. setUp resets the platform's
 * static state before each test, so one test's login or consume status cannot leak into the next.
 * It also loads the plugin, sets the listener and sends onApplicationCreate, but leaves onCreate
 * to each test.
 */
package com.zenvoza.usdk.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.bignox.sdk.NoxSDKPlatform;
import com.bignox.sdk.export.entity.KSUserEntity;
import com.velvonex.cwxjl.zenvoza.yeshen.R;
import com.zenvoza.usdk.api.GameInfo;
import com.zenvoza.usdk.api.PayParams;
import com.zenvoza.usdk.api.SDKListener;
import com.zenvoza.usdk.api.UserInfo;
import com.zenvoza.usdk.bridge.AbsSDKPlugin;
import com.zenvoza.usdk.res.ResHelper;
import com.zenvoza.usdk.server.VerifyServer;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class YeShenSDKPluginTest {
    /**
     * The tests expect goodsDescs to reach the consume order as its description and the string
     * "600" to become 600 coins.
     */
    private static final String ORDER = "{\"goodsTitle\":\"Gems\",\"goodsDescs\":\"60 gems\","
            + "\"goodsOrderId\":\"o-1\",\"orderCoin\":\"600\",\"notifyUrl\":\"n\",\"privateInfo\":\"p\"}";
    /**
     * A blocking queue, because login results may arrive from a worker thread.
     */
    private final BlockingQueue<String> results = new LinkedBlockingQueue<>();
    private Application app;
    private Activity activity;
    private AbsSDKPlugin plugin;
    /**
     * Success becomes "user <id> <token>" or "paid", and failures queue their message as given, so
     * each assertion compares plain strings.
     */
    private final SDKListener listener = new SDKListener() {
        @Override
        public void onLoginSuccess(UserInfo user) {
            results.add("user " + user.getUserId() + " " + user.getToken());
        }

        @Override
        public void onLoginFailed(String msg) {
            results.add(msg);
        }

        @Override
        public void onPaySuccess() {
            results.add("paid");
        }

        @Override
        public void onPayFailed(String msg) {
            results.add(msg);
        }
    };

    @Before
    public void setUp() throws Exception {
        NoxSDKPlatform.reset();
        VerifyServer.start();
        app = RuntimeEnvironment.getApplication();
        // Only created, not resumed.
        activity = Robolectric.buildActivity(Activity.class).create().get();
        plugin = AbsSDKPlugin.load(app);
        plugin.setListener(listener);
        plugin.onApplicationCreate(app);
    }

    private String result() throws InterruptedException {
        // Null after 10 seconds with no result, so a missing answer fails the assertion instead of
        // hanging the test.
        return results.poll(10, TimeUnit.SECONDS);
    }

    private static List<String> noxLog() {
        return ShadowLog.getLogsForTag(NoxSDKPlatform.TAG).stream().map(log -> log.msg)
                .collect(Collectors.toList());
    }

    @Test
    public void loadsThePluginThatInitsWithTheChannelParams() {
        assertTrue(plugin instanceof YeShenSDKPlugin);
        plugin.onCreate(activity);
        plugin.onResume(activity);
        // Init is expected to carry the app id and key from the channel params, then resume, and
        // nothing else.
        assertEquals(List.of("init 100001 sample-yeshen-app-key", "resume"), noxLog());
    }

    @Test
    public void resourcesResolveToTheAppsIds() throws Exception {
        // getInt(null) reads each public static field of ResHelper's nested classes; any field
        // that is still 0 fails, with its name as the message.
        for (Class<?> type : ResHelper.class.getClasses()) {
            for (Field field : type.getFields()) {
                assertNotEquals(field.getName(), 0, field.getInt(null));
            }
        }
        assertEquals(R.style.CgxSDK_Divider, ResHelper.Style.cgxSdkDivider);
    }

    @Test
    public void loginBeforeInitInitsThenVerifiesTheToken() throws Exception {
        // No onCreate ran, so login is expected to init first; "yeshen_nox1" is the channel name,
        // "_" and the uid of the first login.
        plugin.login(activity);
        String user = result();
        assertTrue(user, user.matches("user yeshen_nox1 \\S+"));
        // The queued token must equal the current user's, so the verified user is the one stored.
        assertEquals(user, "user yeshen_nox1 " + plugin.getCurrentUser().getToken());
    }

    @Test
    public void loginFailuresGiveTheirMessages() throws Exception {
        plugin.onCreate(activity);
        // Paired by index with statuses; the unlisted 1100 falls back to the platform's own
        // message, "refused".
        String[] expected = {"登录取消,状态码：1116", "未初始化,状态码：1003", "正在初始化中,状态码：1004",
                "初始化失败,状态码：1006", "refused"};
        int[] statuses = {1116, 1003, 1004, 1006, 1100};
        for (int i = 0; i < statuses.length; i++) {
            NoxSDKPlatform.setNextLogin(statuses[i], "refused", null);
            plugin.login(activity);
            assertEquals(expected[i], result());
        }
        // Status 0 with an empty access token is expected to fail before any verification.
        NoxSDKPlatform.setNextLogin(0, null, new KSUserEntity("nox9", ""));
        plugin.login(activity);
        assertEquals("accessToken is missing", result());
    }

    @Test
    public void logoutAndPlatformLogoutRestartTheApp() {
        ComponentName launcher = new ComponentName(app, Activity.class);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        // Without a launcher entry the restart's launch intent would be null.
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, filter);
        plugin.onCreate(activity);
        plugin.logout(activity);
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(launcher, restart.getComponent());
        // The flags must be exactly these two, no more.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
        assertTrue(activity.isFinishing());
        // A logout started from the platform's side must restart the app as well.
        NoxSDKPlatform.logoutFromPlatform();
        assertEquals(launcher, shadowOf(app).getNextStartedActivity().getComponent());
    }

    @Test
    public void payTurnsServerPayDataIntoAConsumeOrder() throws Exception {
        // Without this, consume answers 1503, as the next test relies on.
        NoxSDKPlatform.setConsumeStatus(0);
        plugin.pay(activity, new PayParams(ORDER));
        assertEquals("paid", result());
        assertEquals(List.of("consume order o-1 'Gems' (60 gems) 600 coins, notify n, private p"), noxLog());
    }

    @Test
    public void payFailuresGiveTheirMessages() throws Exception {
        plugin.pay(activity, new PayParams(ORDER));
        assertEquals("购买失败,status:1503", result());
        String[] expected = {"消费金额不合法,status:1510", "您取消了购买,status:1509", "支付失败"};
        // 1100 has no message of its own and gets the generic failure.
        int[] statuses = {1510, 1509, 1100};
        for (int i = 0; i < statuses.length; i++) {
            NoxSDKPlatform.setConsumeStatus(statuses[i]);
            plugin.pay(activity, new PayParams(ORDER));
            assertEquals(expected[i], result());
        }
    }

    @Test
    public void emptyOrBadPayDataFailsThePay() {
        NoxSDKPlatform.setConsumeStatus(0);
        plugin.pay(activity, new PayParams(""));
        // "six" cannot be read as a coin count.
        plugin.pay(activity, new PayParams(ORDER.replace("\"600\"", "\"six\"")));
        plugin.pay(activity, new PayParams("not json"));
        // Read without polling, so each failure is expected to be queued before pay returns.
        assertEquals(List.of("支付失败", "支付失败", "支付失败"), List.copyOf(results));
        // Bad pay data must never reach consume.
        assertTrue(noxLog().isEmpty());
    }

    @Test
    public void gameInfoAndLifecycleReachNox() {
        plugin.onSubmitGameInfo(new GameInfo("r1", "Hero", "12", "s1", "Server1"));
        plugin.onPause(activity);
        plugin.onDestroy(activity);
        // The expected line holds a fixed zone name and an empty extra, hence the trailing space.
        assertEquals(List.of("sendGameInfo r1 Hero 12 s1 Server1 未知 ", "pause", "destroy"), noxLog());
    }

    @Test
    public void aFailedInitFailsLoginAndForwardsNoResume() throws Exception {
        // The loaded plugin has had no onCreate, so this resume, too, must reach no "resume" log.
        plugin.onResume(activity);
        AbsSDKPlugin withoutParams = new YeShenSDKPlugin(app);
        withoutParams.setListener(listener);
        withoutParams.login(activity);
        assertEquals("初始化失败,状态码：1006", result());
        withoutParams.onResume(activity);
        assertFalse(noxLog().contains("resume"));
    }
}
