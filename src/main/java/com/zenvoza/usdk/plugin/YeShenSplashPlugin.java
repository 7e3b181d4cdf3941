/*
 * Splash plugin that only hands its context to AbsSplashPlugin and adds no behaviour of its own.
 */
package com.zenvoza.usdk.plugin;

import android.content.Context;

import com.zenvoza.usdk.bridge.AbsSplashPlugin;

public class YeShenSplashPlugin extends AbsSplashPlugin {

    public YeShenSplashPlugin(Context context) {
        super(context);
    }
}
