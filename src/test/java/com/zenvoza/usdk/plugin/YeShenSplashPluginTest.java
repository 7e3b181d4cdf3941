/*
 * Shows the YeShen splash in portrait, then in landscape, checking that each picks its own image,
 * finishes exactly at SPLASH_MILLIS and removes itself.
 */
package com.zenvoza.usdk.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velvonex.cwxjl.zenvoza.yeshen.R;
import com.zenvoza.usdk.bridge.AbsSplashPlugin;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class YeShenSplashPluginTest {

    @Test
    public void showsTheImageForTheOrientationThenGoesOn() {
        assertSplash(R.drawable.cgx_img_splash_port);
        // Only activities built after this see landscape, so the second call builds a fresh one.
        RuntimeEnvironment.setQualifiers("+land");
        assertSplash(R.drawable.cgx_img_splash_land);
    }

    private static void assertSplash(int image) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicBoolean finished = new AtomicBoolean();
        new YeShenSplashPlugin(activity).showSplash(activity, () -> finished.set(true));
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The bare activity has no content of its own, so the splash is child 0.
        ImageView splash = (ImageView) content.getChildAt(0);
        assertEquals(image, shadowOf(splash.getDrawable()).getCreatedFromResId());
        // One millisecond short must not finish it; the final millisecond must.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AbsSplashPlugin.SPLASH_MILLIS - 1));
        assertFalse(finished.get());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(finished.get());
        // The splash is gone once onFinish has run.
        assertEquals(0, content.getChildCount());
    }
}
