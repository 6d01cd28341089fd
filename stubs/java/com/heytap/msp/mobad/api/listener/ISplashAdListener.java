/*
 * Stand-in for the ad SDK, which can't be had here: no network, one house ad, callbacks posted
 * to the main looper. What a splash ad reports.
 */
package com.heytap.msp.mobad.api.listener;

public interface ISplashAdListener {
    void onAdShow();

    void onAdShow(String adId);

    void onAdFailed(String message);

    void onAdFailed(int code, String message);

    void onAdClick();

    void onAdDismissed();
}
