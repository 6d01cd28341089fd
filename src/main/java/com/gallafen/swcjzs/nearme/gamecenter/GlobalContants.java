/*
 * Holds the string agree in a public, non-final static field.
 */
package com.gallafen.swcjzs.nearme.gamecenter;

public class GlobalContants {
    public static String AGREE ="agree";
}
