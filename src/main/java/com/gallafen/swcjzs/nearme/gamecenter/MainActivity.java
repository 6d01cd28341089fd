/*
 * Launch splash screen that goes full-screen and initializes the ad SDK. On Android 6.0 and later
 * it first asks for whichever phone-state, storage and location permissions are not yet granted,
 * then requests a landscape splash ad. Every branch of the permission callback calls
 * fetchSplashAd, so the ad is fetched whatever the user answers. An ad failure, an ad dismissal or
 * an exception while building the ad all end in toNextActivity, which opens qdyActivity and
 * finishes this screen.
 */
package com.gallafen.swcjzs.nearme.gamecenter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.heytap.msp.mobad.api.InitParams;
import com.heytap.msp.mobad.api.MobAdManager;
import com.heytap.msp.mobad.api.ad.LandSplashAd;
import com.heytap.msp.mobad.api.listener.ISplashAdListener;
import com.heytap.msp.mobad.api.params.SplashAdParams;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity {

    private static final String TAG = "LandSplashActivity";
    public InitParams initParams;
    // 权限请求状态码
    private static final int REQUEST_PERMISSIONS_CODE = 100;
    private static final String APP_TITLE = "";
    private static final String APP_DESC = "让天下没有难做的广告";
    private List<String> mNeedRequestPMSList = new ArrayList<>();

    /**
     * Holds the permissions that checkAndRequestPermission finds missing. It starts empty for each
     * instance and is filled only once, from onCreate, before being copied into the request array.
     */
    private List<String> lackedPermission=new ArrayList<String>();
    /**
     * Timeout handed to SplashAdParams.setFetchTimeout for the splash request.
     */
    private static final int FETCH_TIME_OUT = 3000;

    /**
     * Set true by onResume and cleared by onPause. next() jumps to the next screen when the flag
     * is already true, and otherwise sets it.
     */
    private boolean mCanJump = false;

    private LandSplashAd mLandSplashAd;

    /**
     * 广告SDK初始化
     */
    public void initVivoAdManager() {
        // Builds release-mode init params and keeps them in the public field before passing them
        // to MobAdManager with this activity as context.
        initParams = new InitParams.Builder()
                .setDebug(false)  //是否是调试模式，正式上线时，应该设置为false
                .build();
        MobAdManager.getInstance().init(this, "", initParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK is initialized before the permission check, so it is ready when fetchSplashAd
        // runs from either branch below.
        initVivoAdManager();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // Hides the status and navigation bars and lays content out behind them.
            // IMMERSIVE_STICKY lets a swipe show the bars briefly before they hide again.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
        // Runtime permissions exist only from API 23; older devices were granted them at install,
        // so they go straight to the ad.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //检查权限
            checkAndRequestPermission();
        } else {
            //展示广告
            fetchSplashAd();
        }
    }

    // 请求广告
    private void fetchSplashAd() {
        try {
            //广告参数
            SplashAdParams splashAdParams = new SplashAdParams.Builder()
                    .setFetchTimeout(FETCH_TIME_OUT)
                    .build();
            // The ad is built with this activity, the params above and a listener that decides
            // when to leave. Both onAdFailed overloads and onAdDismissed go to toNextActivity,
            // while the show and click callbacks only log.
            mLandSplashAd = new LandSplashAd(MainActivity.this, "", new ISplashAdListener() {
                @Override
                public void onAdShow() {
                    Log.d(TAG, "");
                }

                @Override
                public void onAdFailed(String message) {
                    Log.d(TAG, "onAdFailed errMsg=" + message);
                    toNextActivity();
                }

                @Override
                public void onAdFailed(int code, String message) {
                    Log.d(TAG, "onAdFailed errMsg=" + code + "," + message);
                    toNextActivity();
                }

                @Override
                public void onAdClick() {
                    Log.d(TAG, "");
                }

                @Override
                public void onAdDismissed() {
                    Log.d(TAG, "onAdDismissed");
                    toNextActivity();
                }

                @Override
                public void onAdShow(String adId) {
                    Log.d(TAG, "" + adId);
                }
            }, splashAdParams);
        } catch (Exception e) {
            // Any exception from building the params or the ad is logged as a warning and handled
            // like an ad failure, so the user still reaches the next screen.
            Log.w(TAG, "", e);
            //跳转下个页面
            toNextActivity();
        }
    }

    /**
     * Android6.0以上动态检查权限，缺少时调用requestPermissions申请
     */
    private void checkAndRequestPermission() {
        // READ_PHONE_STATE is checked only on API 23 to 27. The P bound is tighter than the Q
        // bound, so the Q test adds nothing. For example, on API 26 with nothing granted all four
        // permissions are added; on API 29 only storage and the two location permissions can be.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P && ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
                }
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ){
            if(ContextCompat.checkSelfPermission(this.getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED){
                lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ){
            if (ContextCompat.checkSelfPermission(this.getApplicationContext(),Manifest.permission.ACCESS_FINE_LOCATION)!= PackageManager.PERMISSION_GRANTED){
                lackedPermission.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ){
            if (ContextCompat.checkSelfPermission(this.getApplicationContext(),Manifest.permission.ACCESS_COARSE_LOCATION)!= PackageManager.PERMISSION_GRANTED){
                lackedPermission.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
        }
        // With nothing missing, the ad is fetched at once. Otherwise the system permission dialog
        // is shown, and the ad is fetched later from onRequestPermissionsResult.
        if (lackedPermission.size() == 0){
            fetchSplashAd();
        }else{
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            ActivityCompat.requestPermissions(this, requestPermissions, REQUEST_PERMISSIONS_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results for this activity's own request code are handled; any other code gets just
        // the super call.
        if (requestCode == REQUEST_PERMISSIONS_CODE) {
            // An empty grantResults array, as when the request is interrupted, goes to the else
            // branch. The first denied entry shows a toast and fetches the ad, and the return
            // stops fetchSplashAd from being called a second time after the loop.
            if (grantResults.length > 0) {
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(MainActivity.this, "未拥有相应权限", Toast.LENGTH_LONG).show();
                        fetchSplashAd();
                        return;
                    }
                }
                fetchSplashAd();
            } else {
                Toast.makeText(MainActivity.this, "应用缺少SDK运行必须的READ_PHONE_STATE、WRITE_EXTERNAL_STORAGE两个权限！" +
                        "请点击\"应用权限\"，打开所需要的权限。", Toast.LENGTH_LONG).show();
                //开启展示广告
                fetchSplashAd();
            }
        }
    }

    /**
     * If the flag is already set, it leaves for the next screen; otherwise it only sets the flag,
     * so a jump needs two arrivals here.
     */
    private void next() {
        if (mCanJump) {
            toNextActivity();
        } else {
            mCanJump = true;
        }
    }

    private void toNextActivity() {
        // finish() removes the splash from the back stack, so pressing back in qdyActivity does
        // not return to it.
        startActivity(new Intent(MainActivity.this, qdyActivity.class));
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the flag here means a normal pause and resume cycle reaches onResume with the
        // flag false.
        mCanJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // next() runs only if the flag stayed true since the last onResume with no onPause in
        // between. Either way the flag ends true.
        if (mCanJump) {
            next();
        }
        mCanJump = true;
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Returning true consumes back and home key presses so the user cannot leave the splash by
        // key; all other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK|| keyCode == KeyEvent.KEYCODE_HOME) {
            System.out.println("按下了back键   onKeyDown()");
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        System.out.println("执行 onDestroy()");
    }

}
