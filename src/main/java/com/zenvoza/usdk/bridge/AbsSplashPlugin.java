package com.zenvoza.usdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zenvoza.usdk.res.ResHelper;

/**
 * The channel's splash: the drawable cgx_img_splash_port or cgx_img_splash_land, by the activity's
 * orientation, over the whole screen for SPLASH_MILLIS; then it goes and the game goes on.
 */
public abstract class AbsSplashPlugin {
    public static final long SPLASH_MILLIS = 2000;

    public AbsSplashPlugin(Context context) {
        // The splash may be the first SDK code that the game runs.
        ResHelper.setContext(context.getApplicationContext());
    }

    public void showSplash(Activity activity, final Runnable onFinish) {
        boolean land = activity.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
        final ImageView splash = new ImageView(activity);
        splash.setScaleType(ImageView.ScaleType.FIT_XY);
        splash.setImageResource(ResHelper.getResId(
                land ? "cgx_img_splash_land" : "cgx_img_splash_port", "drawable", activity));
        activity.addContentView(splash, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                ((ViewGroup) splash.getParent()).removeView(splash);
                onFinish.run();
            }
        }, SPLASH_MILLIS);
    }
}
