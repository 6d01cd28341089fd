/*
 * Application class that stores itself in a static field and, at process start, initializes the
 * game-center SDK and then the ad SDK.
 */
package com.gallafen.swcjzs.nearme.gamecenter;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.heytap.msp.mobad.api.InitParams;
import com.heytap.msp.mobad.api.MobAdManager;
import com.nearme.game.sdk.GameCenterSDK;

public class MyApp extends Application {
    public static MyApp mApp;
    public InitParams initParams;
    public Context appContext = this;

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this line has run.
        mApp = this;
        GameCenterSDK.init("", getApplicationContext());
        initParams = new InitParams.Builder()
                .setDebug(false)  //是否是调试模式，正式上线时，应该设置为false
                .build();
        MobAdManager.getInstance().init(appContext,"", initParams);

        // The result of a.a is logged at error level only when a.loadNativeLibrary() returns true.
        if (a.loadNativeLibrary()) {
            Log.e("", "" + a.a(""));
        }
    }

    public static MyApp getInstance() {
        return mApp;
    }
}
