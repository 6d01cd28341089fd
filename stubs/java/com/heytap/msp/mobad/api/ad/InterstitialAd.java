/*
 * Stand-in for the ad SDK, which can't be had here: no network, one house ad, callbacks posted
 * to the main looper. A load reports ready; the first showAd after it shows the house ad in a dialog and
 * reports onAdShow, later calls while it is shown do nothing; closing the dialog reports onAdClose,
 * and destroyAd ends the ad.
 */
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;

public class InterstitialAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private IInterstitialAdListener listener;
    private boolean ready;
    private AlertDialog shown;

    public InterstitialAd(Activity activity, String posId) {
        this.activity = activity;
    }

    public void setAdListener(IInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        main.post(() -> {
            ready = true;
            listener.onAdReady();
        });
    }

    public void showAd() {
        if (!ready || shown != null) {
            return;
        }
        shown = new AlertDialog.Builder(activity)
                .setMessage("本店推荐：更多好玩的游戏等你来")
                .setPositiveButton("关闭", null)
                .setOnDismissListener(dialog -> listener.onAdClose())
                .show();
        main.post(listener::onAdShow);
    }

    public void destroyAd() {
        ready = false;
        if (shown != null && shown.isShowing()) {
            shown.dismiss();
        }
    }
}
