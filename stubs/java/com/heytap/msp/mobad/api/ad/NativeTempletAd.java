/*
 * Stand-in for the ad SDK, which can't be had here: no network, one house ad, callbacks posted
 * to the main looper. A bare type: the app declares it but never creates one.
 */
package com.heytap.msp.mobad.api.ad;

public class NativeTempletAd {
}
