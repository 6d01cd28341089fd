/*
 * Stand-in for the ad SDK, which can't be had here: no network, one house ad, callbacks posted
 * to the main looper. Init and exit are logged.
 */
package com.heytap.msp.mobad.api;

import android.content.Context;
import android.util.Log;

public class MobAdManager {
    private static final MobAdManager INSTANCE = new MobAdManager();

    public static MobAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitParams params) {
        Log.i("MobAdManager", "init " + appId + " debug=" + params.debug);
    }

    public void exit(Context context) {
        Log.i("MobAdManager", "exit");
    }
}
