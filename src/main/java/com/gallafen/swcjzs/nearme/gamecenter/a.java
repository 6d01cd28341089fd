/*
 * Loads the native library and, only if loading succeeds, logs the results of its two native entry
 * points; a load failure is printed and returned as false instead of thrown.
 */
package com.gallafen.swcjzs.nearme.gamecenter;

import android.util.Log;

public class a {

	private static final String LIBRARY_NAME = "kaiguan";

	public static final boolean loadNativeLibrary() {
		try {
			System.loadLibrary(LIBRARY_NAME);
			return true;
		} catch (Exception | UnsatisfiedLinkError e) {
			e.printStackTrace();
		}
		return false;
	}

	// JNI entry points; names are bound by the native library
	public native static int a(final String src);

	public native static int b();

	public static void test() {
		if (loadNativeLibrary()) {
			Log.e("====>", a("") + "");
			Log.e("====>", b() + "");
		}
	}

}
