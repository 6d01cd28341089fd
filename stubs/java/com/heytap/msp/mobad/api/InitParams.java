/*
 * Stand-in for the ad SDK, which can't be had here: no network, one house ad, callbacks posted
 * to the main looper. Holds the settings given to MobAdManager.init.
 */
package com.heytap.msp.mobad.api;

public class InitParams {
    public final boolean debug;

    private InitParams(boolean debug) {
        this.debug = debug;
    }

    public static class Builder {
        private boolean debug;

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public InitParams build() {
            return new InitParams(debug);
        }
    }
}
