/*
 * Hosts the Unity player inside a native activity and offers static ad, analytics and exit helpers
 * that reach the running activity through UnityPlayer.currentActivity. onCreate builds the player,
 * starts the analytics and ad SDKs and records the screen size, and the lifecycle, key and motion
 * callbacks pass events on to the player. The full-screen native ad and the bottom banner follow
 * the same path: an init method creates the loader, a load method requests an ad, and the success
 * callback keeps the first result, empties the old holder, then inflates, binds and attaches a new
 * one. All of this state sits in static fields, so only one set of ad views is tracked at a time.
 */
package com.gallafen.swcjzs.nearme.gamecenter;

import android.app.NativeActivity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.androidquery.AQuery;
import com.heytap.msp.mobad.api.InitParams;
import com.heytap.msp.mobad.api.MobAdManager;
import com.heytap.msp.mobad.api.ad.BannerAd;
import com.heytap.msp.mobad.api.ad.InterstitialAd;
import com.heytap.msp.mobad.api.ad.NativeAdvanceAd;
import com.heytap.msp.mobad.api.ad.NativeTempletAd;
import com.heytap.msp.mobad.api.ad.RewardVideoAd;
import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;
import com.heytap.msp.mobad.api.listener.INativeAdvanceInteractListener;
import com.heytap.msp.mobad.api.listener.INativeAdvanceLoadListener;
import com.heytap.msp.mobad.api.params.INativeAdvanceData;
import com.heytap.msp.mobad.api.params.INativeTempletAdView;
import com.heytap.msp.mobad.api.params.NativeAdvanceContainer;
import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.GameExitCallback;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.List;

public class gameActivity extends NativeActivity {
    private static final String REWARD_SCENE_INSTALL_COMPLETE_TIPS = "应用安装完成可以获取一次免费复活机会";
    private static final String REWARD_SCENE_LAUNCH_APP_TIPS = "应用安装完成点击打开可以获取一次免费复活机会";
    private static final String REWARD_SCENE_PLAY_COMPLETE_TIPS = "视频播放完成可以获取一次免费复活机会";
    /**
     * Set in onAttachedToWindow on API 28 and above when the root insets are available;
     * getStatusBarHeight returns 0 while it is null.
     */
    public static DisplayCutout cutoutDisp;
    public static gameActivity instance;
    public static RelativeLayout myBannerView;
    public static RelativeLayout myyuanshengView;
    public static BannerAd mBannerAd;
    public static gameActivity GetInstance() {
        return instance;
    }
    public static View view;
    public static View spview;
    public static View aaview;
    public static RelativeLayout nativeAdHolder;
    public static RelativeLayout willaddView;
    private static LinearLayout mllContent;
    public static int mRawX;
    public static int mRawY;
    public static View view1;
    public static RelativeLayout bannerHolder;
    public static boolean isFalsePoint = false;
    public static boolean isGone = false;
    /**
     * Both AQuery helpers are built when the class is first initialised, from whatever
     * UnityPlayer.currentActivity holds then; mAQuery fills the full-screen native ad and mAQuery1
     * fills the bottom banner.
     */
    public static AQuery mAQuery = new AQuery(UnityPlayer.currentActivity);
    public static AQuery mAQuery1 = new AQuery(UnityPlayer.currentActivity);
    private static ViewGroup mAdContainer;
    private static String mPosId;

    private static EditText mAdWidthET;
    private static EditText mAdHeightET;
    private static int mWidth;
    private static int mHeight;
    private static final String REWARD_TOAST_TEXT = "完成任务、恭喜成功获取一次免费复活机会";
    /**
     * The unsuffixed loader and data fields drive the full-screen native ad, and the fields ending
     * in 1 drive the bottom banner; each data field holds the first ad of that slot's latest
     * successful load.
     */
    private static NativeAdvanceAd mNativeAdvanceAd;
    private static NativeAdvanceAd mNativeAdvanceAd1;
    public static INativeAdvanceData mINativeAdData;
    public static INativeAdvanceData mINativeAdData1;
    private static final String REWARD_TOAST_TEXT11 = "完成任务、恭喜成功获取一次免费复活机会";
    private static INativeTempletAdView mINativeTempletAdView;

    private static RewardVideoAd mRewardVideoAd;
    private static String mRewardTips;
    private static NativeTempletAd mNativeTempletAd;
    private static InterstitialAd mInterstitialAd;

    private static String VTAG = "I/UnityRewardVideoActivity";
    private static String aaa = "I/UnityNativeTempletAd";
    public static LinearLayout mNativeWebSiteAdView;
    public static RelativeLayout mNativeAppDownloadAdView;

    /**
     * Built in onCreate with debug logging on and handed to the ad manager's init.
     */
    public static InitParams initParams;
    /**
     * Only ACTION_MULTIPLE events, such as repeated keys or a character string, go straight to the
     * player; every other key event takes the normal path and reaches onKeyDown or onKeyUp below.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE) {
            return mUnityPlayer.injectEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    // Setup activity layout
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before any content is set, so this comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // NativeActivity's own onCreate claims the window surface for native code; passing null
        // gives it back so the UnityPlayer view set below can draw.
        getWindow().takeSurface(null);
        getWindow().setFormat(PixelFormat.RGBX_8888);
        // Every lifecycle and input method below dereferences mUnityPlayer, so it has to exist
        // before any of them run.
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();
        // Starts the analytics SDK for a phone device type, then switches page tracking to
        // automatic collection.
        UMConfigure.init(UnityPlayer.currentActivity, "", "oppo", UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        Display display = this.getWindowManager().getDefaultDisplay();
        // pwidth and pheight are captured once, in pixels, and onConfigurationChanged does not
        // refresh them.
        pwidth = display.getWidth();
        pheight = display.getHeight();
        initParams = new InitParams.Builder()
                .setDebug(true)
                .build();
        MobAdManager.getInstance().init(UnityPlayer.currentActivity, "", initParams);
    }


    /**
     * Insets are read here rather than in onCreate because getRootWindowInsets returns null until
     * the decor view is attached.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // DisplayCutout and layoutInDisplayCutoutMode exist only from API 28, so older devices
        // skip all of this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                WindowInsets windowInsets = getWindow().getDecorView()
                        .getRootWindowInsets();
                if (windowInsets != null)
                    cutoutDisp = windowInsets.getDisplayCutout();
                else {
                    Log.i("aaaa", "windowInsets is null");
                }

            } catch (Exception e) {
                Log.i("aaaa", "error:" + e.toString());
            }

            if (cutoutDisp != null) {
                Log.i("aaaa", "" + cutoutDisp.toString());
                WindowManager.LayoutParams lp = getWindow().getAttributes();

                // SHORT_EDGES lets the window draw into the cutout area along the short screen
                // edges, so the game also covers the notch region.
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;

                getWindow().setAttributes(lp);
                Log.i("aaaa", "statusBar height:" + getStatusBarHeight());//显示状态栏的高度
            }

        }



    }
    //有刘海时返回状态栏高度,否则返回0

    public int getStatusBarHeight() {
        // The status bar height is looked up by resource name; getIdentifier returns 0 when the
        // name is not found, which also leaves height at 0. For example, a 24dp bar at density 3
        // gives 72 pixels.
        Context context = getApplicationContext();
        int height = 0;
        int resId = 0;
        if (cutoutDisp != null) {
            resId = context.getResources().getIdentifier("status_bar_height", "dimen",
                    "android");
            if (resId > 0) {
                height = context.getResources().getDimensionPixelSize(resId);
            }
        }

        return height;
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent ev) {
        return mUnityPlayer.injectEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return mUnityPlayer.injectEvent(ev);
    }

    /**
     * Stores the new intent so that later getIntent calls see it, because this path does not
     * recreate the activity.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        setIntent(intent);
    }

    @Override
    protected void onDestroy() {
        // The ad SDK is shut down before the player quits, and the base teardown runs last.
        MobAdManager.getInstance().exit(UnityPlayer.currentActivity);
        mUnityPlayer.quit();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The player resumes only after the base onResume; onPause below pauses it after the base
        // onPause.
        mUnityPlayer.resume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mUnityPlayer.pause();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    private UnityPlayer mUnityPlayer;
    public List<String> mNeedRequestPMSList = new ArrayList();

    protected String updateUnityCommandLineArguments(String cmdLine) {
        return cmdLine;
    }

    private static int pwidth;
    private static int pheight;


    /**
     * Hands exit handling to the game-center SDK. The ad SDK exit, the finish and System.exit(0)
     * run only when that SDK invokes exitGame, so the process stays alive until then.
     */
    public static void tuichu() {
        System.out.println("按下了back键11   onKeyDown()");
        GameCenterSDK.getInstance().onExit(UnityPlayer.currentActivity, new GameExitCallback() {
            @Override
            public void exitGame() {
                MobAdManager.getInstance().exit(UnityPlayer.currentActivity);
                UnityPlayer.currentActivity.finish();
                System.exit(0);
            }
        });
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return mUnityPlayer.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only BACK goes to the player, which lets game code decide what back does; other keys get
        // the default activity handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return mUnityPlayer.onKeyDown(keyCode, event);
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Empties the holder but leaves it attached to the content view; showadNativeAdvanceAd
     * detaches it before it builds a new one.
     */
    public static void xiaohuiNativeAd() {
        if (nativeAdHolder != null) {
            nativeAdHolder.removeAllViews();
        }
    }

    public static void showadNativeAdvanceAd() {
        // A fresh view is inflated on every call, but nothing is attached unless the stored ad
        // data is non-null and still valid.
        view = LayoutInflater.from(UnityPlayer.currentActivity).inflate(R.layout.activity_native_advance_text_img_640_320, null);
        if (mINativeAdData != null && mINativeAdData.isAdValid()) {
            view.findViewById(R.id.native_ad_container2).setVisibility(View.VISIBLE);
            // Only the first image is shown, and the list is checked for null and for being empty
            // before it is read.
            if (mINativeAdData.getImgFiles() != null && mINativeAdData.getImgFiles().size() > 0) {
                showImage(mINativeAdData.getImgFiles().get(0).getUrl(), view.findViewById(R.id.img_iv2));
            }

            if (mINativeAdData.getLogoFile() != null) {
                showImage(mINativeAdData.getLogoFile().getUrl(), view.findViewById(R.id.logo_iv2));
            }
            mAQuery.id(view.findViewById(R.id.desc_tv2)).text(mINativeAdData.getDesc() != null ? mINativeAdData.getDesc() : "");
            // Closing hides the container, empties the holder and releases the ad data's
            // resources; the data field itself keeps its reference.
            mAQuery.id(view.findViewById(R.id.close_iv2)).clicked(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    view.findViewById(R.id.native_ad_container2).setVisibility(View.GONE);
                    nativeAdHolder.removeAllViews();
                    if (mINativeAdData != null) {
                        // 回收所有资源
                        mINativeAdData.release();
                    }
                }
            });
            mAQuery.id(view.findViewById(R.id.click_bn2)).text(mINativeAdData.getClickBnText() != null ? mINativeAdData.getClickBnText() : "");
            mINativeAdData.setInteractListener(new INativeAdvanceInteractListener() {
                @Override
                public void onClick() {
                    Log.i(VTAG, "原生广告点击");
                }

                @Override
                public void onShow() {
                    Log.i(VTAG, "原生广告展示");
                }

                @Override
                public void onError(int code, String msg) {
                    Log.i(VTAG, "" + code + ",msg:" + msg);
                }
            });
            //添加到广告容器
            NativeAdvanceContainer nativeAdvanceContainer = view.findViewById(R.id.native_ad_container2);
            //可点击的视图
            List<View> clickViewList = new ArrayList<>();
            // The button, title, description and image register as ad clicks; the logo and close
            // icon are left out, so closing stays a plain dismiss.
            clickViewList.add(view.findViewById(R.id.click_bn2));
            clickViewList.add(view.findViewById(R.id.title_tv2));
            clickViewList.add(view.findViewById(R.id.desc_tv2));
            clickViewList.add(view.findViewById(R.id.img_iv2));
            mINativeAdData.bindToView(UnityPlayer.currentActivity, nativeAdvanceContainer, clickViewList);
            // The previous holder is detached from its parent first, so repeated shows do not
            // stack holders on the content view.
            if (nativeAdHolder != null && nativeAdHolder.getParent() != null) {
                ((ViewGroup) nativeAdHolder.getParent()).removeView(nativeAdHolder);
            }
            nativeAdHolder = new RelativeLayout(UnityPlayer.currentActivity.getApplicationContext());
            // The same match-parent, centred params are used both to place the ad view in the
            // holder and to add the holder to the content view.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // 设置RelativeLayout属性
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            nativeAdHolder.addView(view, params);
            UnityPlayer.currentActivity.addContentView(nativeAdHolder, params);
        }
    }

    /**
     * Does nothing until initNativeAdAD has created the loader; a successful load then shows the
     * ad through the listener registered there.
     */
    public static void NativeAdloadAd() {
        if (mNativeAdvanceAd != null) {
            mNativeAdvanceAd.loadAd();
        }
    }

    public static void initNativeAdAD() {
        // The image loader has to be configured before showImage runs, because displayImage throws
        // on an unconfigured loader; initBanner repeats this same init.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(UnityPlayer.currentActivity));
        mNativeAdvanceAd = new NativeAdvanceAd(UnityPlayer.currentActivity, "", new INativeAdvanceLoadListener() {
            @Override
            public void onAdSuccess(List<INativeAdvanceData> list) {
                // Only the first ad in the list is used; a null or empty list is ignored and
                // nothing is logged.
                if (list != null && list.size() > 0) {
                    mINativeAdData = list.get(0);
                    // The old ad views are cleared before the new data is shown in a new holder.
                    xiaohuiNativeAd();
                    showadNativeAdvanceAd();

                    Log.i(VTAG, "加载原生广告成功");
                }
            }

            @Override
            public void onAdFailed(int code, String msg) {
                Log.i(VTAG, "" + code + ",msg:" + msg);
            }
        });
    }

    //底部原生横幅
    public static void showabanner() {
        // Follows the same steps as showadNativeAdvanceAd but for mINativeAdData1, and it also
        // fills the title.
        view1 = LayoutInflater.from(UnityPlayer.currentActivity).inflate(R.layout.activity_native_banner, null);
        if (mINativeAdData1 != null && mINativeAdData1.isAdValid()) {
            view1.findViewById(R.id.native_ad_container1).setVisibility(View.VISIBLE);
            if (mINativeAdData1.getImgFiles() != null && mINativeAdData1.getImgFiles().size() > 0) {
                showImage(mINativeAdData1.getImgFiles().get(0).getUrl(), view1.findViewById(R.id.img_iv1));
            }

            if (mINativeAdData1.getLogoFile() != null) {
                showImage(mINativeAdData1.getLogoFile().getUrl(), view1.findViewById(R.id.logo_iv1));
            }
            mAQuery1.id(view1.findViewById(R.id.title_tv1)).text(mINativeAdData1.getTitle() != null ? mINativeAdData1.getTitle() : "");
            mAQuery1.id(view1.findViewById(R.id.desc_tv1)).text(mINativeAdData1.getDesc() != null ? mINativeAdData1.getDesc() : "");
            mAQuery1.id(view1.findViewById(R.id.close_iv1)).clicked(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    view1.findViewById(R.id.native_ad_container1).setVisibility(View.GONE);
                    bannerHolder.removeAllViews();
                    if (mINativeAdData1 != null) {
                        // 回收所有资源
                        mINativeAdData1.release();
                    }
                }
            });
            mINativeAdData1.setInteractListener(new INativeAdvanceInteractListener() {
                @Override
                public void onClick() {
                    Log.i(VTAG, "原生广告点击");
                }

                @Override
                public void onShow() {
                    Log.i(VTAG, "原生广告展示");
                }

                @Override
                public void onError(int code, String msg) {
                    Log.i(VTAG, "" + code + ",msg:" + msg);
                }
            });
            NativeAdvanceContainer nativeAdvanceContainer1 = view1.findViewById(R.id.native_ad_container1);
            List<View> clickViewList1 = new ArrayList<>();
            // Only the description and image register as ad clicks here; the title is filled but
            // left out of the list.
            clickViewList1.add(view1.findViewById(R.id.desc_tv1));
            clickViewList1.add(view1.findViewById(R.id.img_iv1));
            mINativeAdData1.bindToView(UnityPlayer.currentActivity, nativeAdvanceContainer1, clickViewList1);
            if (bannerHolder != null && bannerHolder.getParent() != null) {
                ((ViewGroup) bannerHolder.getParent()).removeView(bannerHolder);
            }
            // Unlike the native ad, the holder goes onto the content view at wrap-content size
            // first, and the banner view is then added inside it with match-parent width, aligned
            // to its bottom.
            bannerHolder = new RelativeLayout(UnityPlayer.currentActivity.getApplicationContext());
            ViewGroup.LayoutParams adapterParams1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // 设置RelativeLayout属性
            params1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            UnityPlayer.currentActivity.addContentView(bannerHolder, adapterParams1);
            bannerHolder.addView(view1, params1);
        }
    }

    /**
     * Passes the URL and target view to the image loader singleton, which fetches the image and
     * sets it into the view.
     */
    private static void showImage(String url, ImageView imageview) {
        ImageLoader.getInstance().displayImage(url, imageview);
    }

    /**
     * Does nothing until initBanner has created the banner loader.
     */
    public static void loadBannerAd() {
        if (mNativeAdvanceAd1 != null) {
            mNativeAdvanceAd1.loadAd();
        }
    }

    /**
     * Empties the banner holder but leaves it attached; showabanner detaches it before building a
     * new one.
     */
    public static void xiaohuiBanner() {
        if (bannerHolder != null) {
            bannerHolder.removeAllViews();
        }
    }

    /**
     * Works like initNativeAdAD but creates the banner loader, whose success callback stores
     * mINativeAdData1 and calls showabanner.
     */
    public static void initBanner() {
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(UnityPlayer.currentActivity));
        mNativeAdvanceAd1 = new NativeAdvanceAd(UnityPlayer.currentActivity, "", new INativeAdvanceLoadListener() {
            @Override
            public void onAdSuccess(List<INativeAdvanceData> list) {
                if (list != null && list.size() > 0) {
                    mINativeAdData1 = list.get(0);
                    xiaohuiBanner();
                    showabanner();
                    Log.i(VTAG, "加载原生广告成功");
                }
            }

            @Override
            public void onAdFailed(int code, String msg) {
                Log.i(VTAG, "" + code + ",msg:" + msg);
            }
        });
    }

    /**
     * Creates an interstitial, registers its listener and starts loading in a single call. The ad
     * is shown as soon as it is ready and destroyed when closed, so each call builds a new
     * instance.
     */
    public static void initchaping() {
        //获取并开始加载插屏
        mInterstitialAd = new InterstitialAd(UnityPlayer.currentActivity, "");
        mInterstitialAd.setAdListener(new IInterstitialAdListener() {
            @Override
            public void onAdShow() {
                Log.d("chapingunity", "");
            }

            @Override
            public void onAdFailed(String s) {
                Log.d("chapingunity", "onAdFailed=" + s);
            }

            @Override
            public void onAdFailed(int i, String s) {
                Log.d("chapingunity" + i, "onAdFailed=" + s);
            }

            @Override
            public void onAdClick() {
                Log.d("chapingunity", "");
            }

            @Override
            public void onAdReady() {
               // The interstitial is shown as soon as it finishes loading, so calling initchaping
               // is enough to display it.
               mInterstitialAd.showAd();
                Log.d("chapingunity", "");
            }

            @Override
            public void onAdClose() {
                Log.d("chapingunity", "");
                // After this the field still points at the destroyed ad until the next initchaping
                // call replaces it.
                mInterstitialAd.destroyAd();
            }
        });
        mInterstitialAd.loadAd();
    }

}
