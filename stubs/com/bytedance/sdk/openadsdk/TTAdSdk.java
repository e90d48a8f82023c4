// Stand-in for the Pangle ad SDK: no ad service can be reached here. It logs the config the
// app starts it with and hands out the one ad manager.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public class TTAdSdk {
    private static final TTAdManager sManager = new TTAdManager();

    public static void init(Context context, TTAdConfig config) {
        // This stub only logs the config; the SDK's init sets up the SDK for ad requests.
        Log.i(TTAdNative.TAG, "init appId " + config.appId + " appName " + config.appName);
    }

    public static TTAdManager getAdManager() {
        return sManager;
    }
}
