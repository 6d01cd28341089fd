/*
 * Stand-in for the ad SDK, which can't be had here: no network, one house ad, callbacks posted
 * to the main looper. The stand-in's splash ad needs no fetch, so the timeout is taken and not kept.
 */
package com.heytap.msp.mobad.api.params;

public class SplashAdParams {
    public static class Builder {
        public Builder setFetchTimeout(long fetchTimeout) {
            return this;
        }

        public SplashAdParams build() {
            return new SplashAdParams();
        }
    }
}
