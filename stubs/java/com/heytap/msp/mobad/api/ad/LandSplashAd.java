/*
 * Stand-in for the ad SDK, which can't be had here: no network, one house ad, callbacks posted
 * to the main looper. The splash ad shows, then is dismissed.
 */
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.heytap.msp.mobad.api.listener.ISplashAdListener;
import com.heytap.msp.mobad.api.params.SplashAdParams;

public class LandSplashAd {
    public LandSplashAd(Activity activity, String posId, ISplashAdListener listener, SplashAdParams params) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(listener::onAdShow);
        main.post(listener::onAdDismissed);
    }
}
