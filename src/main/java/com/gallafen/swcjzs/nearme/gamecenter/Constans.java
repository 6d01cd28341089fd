/*
 * Holds public static ad position IDs and VIVO app, interstitial and banner IDs; none is final, so
 * any code can reassign them while the app runs.
 */
package com.gallafen.swcjzs.nearme.gamecenter;

public class Constans {
public static String NATIVE_POSITION_ID = "";


    public static String SPLASH_POSITION_ID = "YOUR_SPLASH_POSITION_ID";
    public static String VIDEO_POSITION_ID = "YOUR_VIDEO_POSITION_ID";

    public static String VIVO_APPID = "YOUR_VIVO_APPID";
    public static String VIVO_INTERSTIAL_ID = "YOUR_VIVO_INTERSTIAL_ID";
    public static String VIVO_BANNER_ID = "YOUR_VIVO_BANNER_ID";
}
