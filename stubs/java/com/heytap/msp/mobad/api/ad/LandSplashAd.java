/*
 * Stand-in for the ad SDK, which can't be had here: no network, one house ad, callbacks posted
 * to the main looper. The splash ad shows, then is dismissed; with the device offline the request
 * fails with a code and a message.
 */
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.heytap.msp.mobad.api.listener.ISplashAdListener;
import com.heytap.msp.mobad.api.params.SplashAdParams;

public class LandSplashAd {
    public LandSplashAd(Activity activity, String posId, ISplashAdListener listener, SplashAdParams params) {
        Handler main = new Handler(Looper.getMainLooper());
        NetworkInfo network = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            main.post(() -> listener.onAdFailed(-1, "no network"));
            return;
        }
        main.post(listener::onAdShow);
        main.post(listener::onAdDismissed);
    }
}
